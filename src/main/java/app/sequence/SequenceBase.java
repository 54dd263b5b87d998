/*
 * An abstract class with no members of its own, extending UtilBase.
 */
package app.sequence;

import app.common.UtilBase;

public abstract class SequenceBase extends UtilBase {
}

/*
 * Extends c_2 and adds a single three-argument untyped apply method.
 */
package app.callbacks;

import d8.c_2;

public interface TripleAction extends c_2 {
    Object apply(Object obj, Object obj2, Object obj3);
}

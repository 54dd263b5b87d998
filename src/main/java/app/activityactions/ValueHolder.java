/*
 * Holds one okio Source in a final field that the constructor assigns once.
 */
package app.activityactions;

import okio.Source;

public final class ValueHolder {

    public final Source delegate;

    public ValueHolder(Source source){
        this.delegate = source;
    }
}

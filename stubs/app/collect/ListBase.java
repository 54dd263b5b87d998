package app.collect;

/** Stands in for Kotlin's read-only AbstractList under a shrunk name (subclasses give getSize and get). */
public abstract class ListBase extends kotlin.collections.AbstractList {
    protected ListBase(int unused) {
    }
}

package t8;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under a shrunk name: one mutable slot a lambda shares. */
public final class p {
    public Object element;
}

package binding;

/** Stands in for androidx.viewbinding.ViewBinding under a shrunk name. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {}

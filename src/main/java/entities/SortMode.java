package entities;

/** How an import ended: failed, done, partly failed, or nothing new to add. */
public enum SortMode {
    IMPORT_FAIL,
    IMPORT_OK,
    IMPORT_PARTIAL,
    IMPORT_NOTHING_NEW
}

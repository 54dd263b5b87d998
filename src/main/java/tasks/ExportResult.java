package tasks;

/** How an export ended. */
public enum ExportResult {
    EXPORT_OK,
    EXPORT_FAIL
}

package app.ui.attachment;

/**
 * Two outcomes only; IMPORT_FAIL is first, so its ordinal is 0.
 */
public enum ImportResult {
	IMPORT_FAIL,  // failed to import
	IMPORT_OK,    // imported successfully
}

package contracts;

/**
 * Stands in for ActivityResultContracts.CreateDocument(mimeType) under another shrunk name (see
 * OpenDocumentContract).
 */
public final class TextDocumentContract extends OpenDocumentContract {
    public TextDocumentContract(String mimeType) {
        super(mimeType);
    }
}

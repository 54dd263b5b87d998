/*
 * Singleton marker, a subclass of c_2 built with 8, that stands for one storage request kind. All
 * instances compare equal by type.
 */
package app.dialogs;

public final class CreateDocumentSdk30 extends com.bumptech.glide.c_2 {
    public static final CreateDocumentSdk30 INSTANCE = new CreateDocumentSdk30(8);

    public CreateDocumentSdk30(int i) {
        super(i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateDocumentSdk30)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed because all instances are equal; this keeps hashCode consistent with equals.
        return -1725760394;
    }

    @Override
    public String toString() {
        return "CreateDocumentSDK30";
    }
}

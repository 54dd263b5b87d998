package vcardio;

import java.io.IOException;
import java.io.Writer;

import ezvcard.io.text.VCardWriter;

import vcard.Card;
import vcard.CardVersion;
import vobject.ObjectWriter;
import vobjectrules.EscapeMode;

/**
 * Stands in for ez-vcard's VCardWriter with its settings as fields; write hands each card to
 * ez-vcard's own writer with those settings.
 */
public final class CardWriter {
    public final ObjectWriter objectWriter;
    public CardVersion targetVersion;
    /**
     * Defaults to false here, while ez-vcard defaults to adding PRODID.
     */
    public boolean addProdId;
    public boolean versionStrict;
    private final VCardWriter writer;

    public CardWriter(Writer out, CardVersion version) {
        this.writer = new VCardWriter(out, version.real());
        this.targetVersion = version;
        this.objectWriter = new ObjectWriter(version.syntaxStyle);
    }

    public void write(Card card) throws IOException {
        writer.setTargetVersion(targetVersion.real());
        writer.setAddProdId(addProdId);
        writer.setVersionStrict(versionStrict);
        // Caret encoding is on only for CARET, and escapeMode starts null.
        writer.setCaretEncodingEnabled(objectWriter.escapeMode == EscapeMode.CARET);
        writer.write(card);
    }

    public void flush() throws IOException {
        writer.flush();
    }
}

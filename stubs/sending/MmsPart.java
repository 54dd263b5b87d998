package sending;

/**
 * Stands in for com.klinker.android.send_message.Message.Part under a shrunk name, with settable
 * fields (the real part is built from them when the message is sent).
 */
public final class MmsPart {
    public byte[] data;
    public String contentType;
    public String filename;
}

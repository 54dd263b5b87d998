package messages.message.messanger.messaging;

/**
 * A failed SMS send or store. The code says which step failed: -1 no recipient left after the
 * separators are stripped, -2 the SMS provider took no row, -3 the text could not be split or
 * sent.
 */
public final class SmsException extends Exception {
    public final int errorCode;

    public SmsException(int errorCode) {
        super("SMS error " + errorCode);
        this.errorCode = errorCode;
    }
}

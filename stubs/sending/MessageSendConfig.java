package sending;

import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.klinker.android.send_message.Message;
import com.klinker.android.send_message.Settings;
import com.klinker.android.send_message.Transaction;

/**
 * Stands in for the MMS library's Transaction and Message (com.klinker.android.send_message),
 * which the shrinker merged into one class with shared fields. As a transaction: target is the
 * context, text and parts the sent and delivered actions, extra the explicit broadcast for a sent
 * MMS, useMms whether the message is saved; the static callback is Transaction.settings and
 * notifyFailureAction Transaction.NOTIFY_SMS_FAILURE. As a message: text is the body, target the
 * addresses, extra the images, parts the MmsPart list, useMms whether it is saved. send hands the
 * message to a real Transaction.
 */
public final class MessageSendConfig {
    public static Settings callback;
    public static String notifyFailureAction = ".NOTIFY_SMS_FAILURE";

    public final int kind;
    public boolean useMms;
    public Object text;
    public Object parts;
    public Object target;
    public Object extra;

    public MessageSendConfig(int kind) {
        this.kind = kind;
    }

    public void send(MessageSendConfig message) {
        Transaction.NOTIFY_SMS_FAILURE = notifyFailureAction;
        Transaction transaction = new Transaction((Context) target, callback);
        transaction.SMS_SENT = (String) text;
        transaction.SMS_DELIVERED = (String) parts;
        if (extra instanceof Intent) {
            transaction.setExplicitBroadcastForSentMms((Intent) extra);
        }
        Message real = new Message((String) message.text, (String[]) message.target, (Bitmap[]) message.extra);
        real.setSave(message.useMms);
        if (message.parts != null) {
            for (Object item : (List) message.parts) {
                MmsPart part = (MmsPart) item;
                real.addMedia(part.data, part.contentType, part.filename);
            }
        }
        transaction.sendNewMessage(real, Transaction.NO_THREAD_ID);
    }
}

/*
 * The shared base of the lock tabs. It builds a vertical column with a title, stores the hash to
 * match and the choice listener from initTab, and decides what a finished entry means. With a
 * required hash, an entry is checked against it. With none, the tab runs a set-new-secret flow
 * that needs the same entry twice before it reports.
 */
package com.message.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tabpages.TabChoiceListener;
import tabpages.TabPage;

/** What the PIN, pattern and fingerprint tabs share: the hash to match and who to tell. */
public abstract class SecurityTab extends ConstraintLayout implements TabPage {
    public String requiredHash = "";
    public TabChoiceListener listener;
    /** While setting a new secret: the first entry's hash, waiting for the repeat. */
    public String firstHash = "";
    public final MyTextView title;
    public final LinearLayout content;

    public SecurityTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        title = new MyTextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        content.addView(title);
    }

    /** The tab's index in the security dialog. */
    public abstract int tabIndex();

    @Override
    public void initTab(String requiredHash, TabChoiceListener listener) {
        // null becomes empty so onEntry can test isEmpty; an empty required hash switches the tab
        // to setting a new secret.
        this.requiredHash = requiredHash == null ? "" : requiredHash;
        this.listener = listener;
    }

    @Override
    public void setActive(boolean active) {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest non-negative, and %040x pads to forty hex digits. A digest
            // that starts with a zero byte therefore still gives a forty-character string with
            // leading zeros.
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An entry is done: check it, or take a new secret once it was entered twice alike. */
    public void onEntry(String entry) {
        String entered = hash(entry);
        if (!requiredHash.isEmpty()) {
            if (entered.equals(requiredHash)) {
                // Success reports the hash itself, never the raw entry.
                listener.onChoice(tabIndex(), entered);
            } else {
                Toast.makeText(getContext(), messages.message.messanger.R.string.wrong_password, Toast.LENGTH_SHORT).show();
            }
        } else if (firstHash.isEmpty()) {
            // The first entry is only stored; nothing is reported until the repeat matches.
            firstHash = entered;
            title.setText(messages.message.messanger.R.string.repeat_password);
        } else if (entered.equals(firstHash)) {
            listener.onChoice(tabIndex(), entered);
        } else {
            // On a mismatch the first entry is discarded, so both entries have to be made again.
            firstHash = "";
            title.setText(messages.message.messanger.R.string.enter_password);
            Toast.makeText(getContext(), messages.message.messanger.R.string.password_mismatch, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * A numeric keypad whose digits build a PIN of up to ten characters, shown masked as stars. The
 * action key passes a PIN of four or more digits to SecurityTab.onEntry and clears the field.
 */
package com.message.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.ui.PinKeyClickListener;

/** The PIN tab: a keypad; the action key takes the PIN. */
public class PinTab extends SecurityTab {
    public static final int KEY_MODE = 0;
    /** Keypad order, by PinKeyClickListener's key index. */
    private static final int[][] KEYS = {{5, 6, 7}, {8, 9, 10}, {11, 1, 2}, {3, 0, 4}};
    /**
     * LABELS is indexed by key number, and KEYS places those numbers on screen. The top row 5,6,7
     * shows 1 2 3, and the bottom row 3,0,4 shows the delete mark, 0 and OK.
     */
    private static final String[] LABELS = {"0", "8", "9", "\u232b", "OK", "1", "2", "3", "4", "5", "6", "7"};

    public String pin = "";
    public final MyTextView pinView;

    public PinTab(Context context) {
        this(context, null);
    }

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        title.setText(messages.message.messanger.R.string.enter_pin);
        pinView = new MyTextView(context);
        pinView.setGravity(Gravity.CENTER);
        pinView.setTextSize(24);
        content.addView(pinView);
        for (int[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (int key : row) {
                MyTextView button = new MyTextView(context);
                button.setText(LABELS[key]);
                button.setTextSize(22);
                button.setGravity(Gravity.CENTER);
                button.setPadding(0, 24, 0, 24);
                // Each button is tied to its key number rather than to its text.
                button.setOnClickListener(new PinKeyClickListener(this, key));
                line.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            content.addView(line);
        }
    }

    @Override
    public int tabIndex() {
        return 1;
    }

    public void addDigit(String digit) {
        // At ten characters further digits are dropped, yet the haptic feedback below still plays
        // on every press.
        if (pin.length() < 10) {
            pin += digit;
            onPinChanged();
        }
        performHapticFeedback(1, 2);
    }

    public void onPinChanged() {
        // Masks the PIN, so four digits show as ****.
        pinView.setText("*".repeat(pin.length()));
    }

    /** The action key: a PIN of at least four digits is taken, then the field clears. */
    public static void onActionKey(PinTab tab) {
        if (tab.pin.length() >= 4) {
            String entry = tab.pin;
            tab.pin = "";
            tab.onPinChanged();
            tab.onEntry(entry);
        }
    }
}

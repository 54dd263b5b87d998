/*
 * Handles a tap on one PIN-pad key. Each instance is bound at construction to a PinTab and a fixed
 * key index. onClick turns that index into one of three things: a digit passed to addDigit, a
 * backspace applied to the tab's pin string, or the tab's action key.
 */
package app.ui;

import android.view.View;

import com.message.commons.views.PinTab;

public final class PinKeyClickListener implements View.OnClickListener {
    public final PinTab pinTab;
    public final int keyIndex;

    public PinKeyClickListener(PinTab pinTab, int keyIndex) {
        this.keyIndex = keyIndex;
        this.pinTab = pinTab;
    }

    @Override
    public void onClick(View view) {
        PinTab currentTab = this.pinTab;
        // The index does not follow digit order. Indexes 0, 1 and 2 add "0", "8" and "9", and
        // indexes 5 to 10 add "1" to "6". Index 3 is backspace and index 4 is the action key.
        // Every other index, including negative ones, falls to the default and adds "7".
        switch (this.keyIndex) {
            case 0:
                int keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("0");
                break;
            case 1:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("8");
                break;
            case 2:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("9");
                break;
            case 3:
                // Backspace trims the last character and calls onPinChanged only when the pin is
                // non-empty, so "123" becomes "12". The haptic feedback below runs even when the
                // pin is empty.
                if (currentTab.pin.length() > 0) {
                    String value = currentTab.pin;
                    currentTab.pin = value.substring(0, value.length() - 1);
                    currentTab.onPinChanged();
                }

                currentTab.performHapticFeedback(1, 2);
                break;
            case 4:
                PinTab.onActionKey(currentTab);
                break;
            case 5:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("1");
                break;
            case 6:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("2");
                break;
            case 7:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("3");
                break;
            case 8:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("4");
                break;
            case 9:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("5");
                break;
            case 10:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("6");
                break;
            default:
                keyMode = PinTab.KEY_MODE;
                currentTab.addDigit("7");
        }

    }
}

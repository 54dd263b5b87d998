/*
 * Only afterTextChanged does any work, so the callback receives the whole text once per edit. The
 * other two methods are required by TextWatcher and are left empty.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/** Hands a text field's text to the callback after each change. */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function1 callback;

    public TextWatcherAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.invoke(s.toString());
    }
}

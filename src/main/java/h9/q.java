package h9;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import messages.message.messanger.R;

/**
 * Binding of the small dialog layouts: kind 1 the message dialog (b the ScrollView root, c its
 * MyTextView), kind 2 the rename dialog (b the ConstraintLayout root, c its TextInputEditText).
 */
public final class q implements ViewBinding {
    public final View b;
    public final View c;
    public final int kind;

    public q(View root, View child, int kind) {
        this.b = root;
        this.c = child;
        this.kind = kind;
    }

    public static q e(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_message, null, false);
        return new q(root, root.findViewById(R.id.message_text), 1);
    }

    @Override
    public View getRoot() {
        return b;
    }
}

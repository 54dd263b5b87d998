package app.billing;

import consent.FormDismissListener;
import consent.FormError;

/**
 * Stand-in for the User Messaging Platform's form-error listener: a form that cannot load or show
 * ends the consent flow with its error.
 */
public class FormErrorRelay {
    public final Object callback;
    public final int kind;

    public FormErrorRelay(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onFailure(FormError error) {
        ((FormDismissListener) callback).onComplete(error);
    }
}

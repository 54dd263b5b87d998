package consent;

import android.app.AlertDialog;

import app.billing.FormErrorRelay;

/**
 * Stand-in for the User Messaging Platform's form load and show (no network, no real form): it
 * shows a plain placeholder form, a dialog over the activity. Closing it counts as consent given
 * (status 3, obtained) and the form's dismiss listener hears of it with no error.
 */
public class FormLoadTask {
    public void load(FormShowCallback onLoaded, FormErrorRelay onError) {
        new AlertDialog.Builder(onLoaded.activity).setTitle("Consent").setMessage("Placeholder consent form")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    consentinfo.ConsentState state = ConsentComponent.forContext(onLoaded.activity).state;
                    synchronized (state.lock) {
                        state.status = 3;
                    }
                    ((FormDismissListener) onLoaded.dismissListener).onComplete(null);
                }).show();
    }
}

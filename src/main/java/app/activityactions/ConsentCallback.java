package app.activityactions;

import consent.FormDismissListener;
import consent.FormError;

/** Kind 1: the consent form of the privacy menu closed or could not be shown; the host hears it. */
public final class ConsentCallback implements FormDismissListener {
    public final ConsentHost host;
    public final int kind;

    public ConsentCallback(ConsentHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onComplete(FormError error) {
        host.onConsentFormDismissed(error);
    }
}

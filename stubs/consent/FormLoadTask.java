package consent;

import com.google.android.gms.internal.consent_sdk.zzg;

import app.billing.FormErrorRelay;

/** Stand-in for the User Messaging Platform's form load: there is no form to load without network. */
public class FormLoadTask {
    public void load(FormShowCallback onLoaded, FormErrorRelay onError) {
        onError.onFailure(new zzg(2, "No consent form is available offline.").a());
    }
}

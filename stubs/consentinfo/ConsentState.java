package consentinfo;

import android.app.Activity;

import java.util.ArrayList;

import requests.ConsentRequestParams;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation (consent is not rebuilt; no
 * network). A consent-info update records the request and sets the status to updateStatus, which
 * is NOT_REQUIRED (1) unless a test changes it; status is the current consent status (0 unknown,
 * 1 not required, 2 required, 3 obtained). The other consent names the code uses are views of
 * this one object.
 */
public class ConsentState implements consent.ConsentState, billing.BillingState, billing.SettingsItem,
        settings.SettingsItem, app.settings.SettingsItem {
    /** What the next update reports; a test may set 2 (form required) or 3 (obtained). */
    public static int updateStatus = 1;

    public final Object lock = new Object();
    public final Requester requester = new Requester(this);
    public final ArrayList<ConsentRequestParams> requests = new ArrayList<>();
    public boolean isRequesting;
    public ConsentRequestParams requestParameters;
    public int status;

    /** Sends consent-info updates; here it only records them. */
    public static class Requester {
        public final ConsentState state;
        public final ConsentExecutor executor = new ConsentExecutor();

        public Requester(ConsentState state) {
            this.state = state;
        }

        public void request(Activity activity, ConsentRequestParams params) {
            synchronized (state.lock) {
                state.requests.add(params);
                state.status = updateStatus;
                state.isRequesting = false;
            }
        }
    }

    public int getConsentStatus() {
        synchronized (lock) {
            return status;
        }
    }

    public boolean canRequestAds() {
        int current = getConsentStatus();
        return current == 1 || current == 3;
    }

    /** No form needs showing unless consent is required. */
    @Override
    public boolean isResolved() {
        return getConsentStatus() != 2;
    }

    @Override
    public Object getSettingsItem() {
        return this;
    }

    @Override
    public int getStatus() {
        return getConsentStatus();
    }

    @Override
    public boolean isAllowed() {
        return canRequestAds();
    }

    @Override
    public boolean isEnabled() {
        return canRequestAds();
    }
}

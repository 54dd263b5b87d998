package bridge;

import com.facebook.u_2;

/** Stand-in for the Facebook SDK's conversions-API bridge settings callback: keeps the settings response, if any. */
public final class BridgeSettingsCallback implements u_2.Callback {
    public final int kind;
    public Object settings;

    public BridgeSettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(Object response) {
        settings = response;
    }
}

package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** Stand-in for Play Billing's proxy activity; X is the receiver its result goes to. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver X;
}

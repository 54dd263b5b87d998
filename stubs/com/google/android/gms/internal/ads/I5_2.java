package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's content hash thread: A started, C its lock. */
public class I5_2 extends Thread {
    public final Object C = new Object();
    public boolean A;

    @Override
    public void run() {
    }
}

package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's event target: k1 takes an event. */
public class yB {
    public final List<Object> events = new ArrayList<>();

    public void k1(Object event) {
        events.add(event);
    }
}

package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's immutable list: q copies a list into an unmodifiable one. */
public class C_2 {
    public static List q(ArrayList list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}

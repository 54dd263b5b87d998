package com.google.android.gms.internal.ads;

import android.app.role.RoleManager;
import android.content.Intent;

/** RoleManager calls for the SMS role, merged by the shrinker under this SDK name. */
public class GE {
    public static boolean m(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_SMS);
    }

    public static boolean t(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
    }

    public static Intent b(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
    }
}

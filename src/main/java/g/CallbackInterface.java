/*
 * Binder interface whose DESCRIPTOR resolves to android.support.customtabs.ICustomTabsCallback.
 */
package g;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}

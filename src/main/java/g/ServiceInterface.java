/*
 * Binder interface whose DESCRIPTOR resolves to android.support.customtabs.ICustomTabsService;
 * ServiceProxy writes it as the interface token of each request.
 */
package g;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}

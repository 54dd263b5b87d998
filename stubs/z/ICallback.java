package z;

import android.os.IInterface;

/** Stands in for androidx.browser's ICustomTabsCallback binder interface. */
public interface ICallback extends IInterface {
}

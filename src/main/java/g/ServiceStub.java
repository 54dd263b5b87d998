/*
 * Abstract Binder base implementing ServiceInterface, with a TRANSACTION constant of 0.
 */
package g;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {
    public static final int TRANSACTION;

    static {
        TRANSACTION = 0;
    }
}

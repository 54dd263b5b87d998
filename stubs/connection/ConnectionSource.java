package connection;

import android.os.DeadObjectException;

/** Stands in for Play services' connected client: getService hands out the bound service. */
public interface ConnectionSource {
    Object getService() throws DeadObjectException;
}

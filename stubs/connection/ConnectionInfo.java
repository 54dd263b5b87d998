package connection;

import android.os.IInterface;

/** Stands in for the bound Play services interface a client hands out. */
public interface ConnectionInfo extends IInterface {
}

package app.gesture;

import android.view.GestureDetector;

/** Stands in for a gesture listener under the name the detector holder takes. */
public interface GestureCallbacks extends GestureDetector.OnGestureListener {
}

/*
 * Pinch listener for a MyRecyclerView that it reaches through the handler's state field. onScale
 * subtracts the gesture's factor from the view's stored scaleFactor. It stores the new factor only
 * when the stored value is exactly 1.0 and the difference crosses one of the two thresholds.
 */
package app.ui;

import android.view.ScaleGestureDetector;

import app.registry.ResponseHandler;

import com.message.commons.views.MyRecyclerView;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final float lowerThreshold = -0.4f;
    public final ResponseHandler host;
    public final float upperThreshold = 0.15f;

    public ZoomGestureListener(ResponseHandler illustrationViewHost) {
        this.host = illustrationViewHost;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        t8.h_2.f(detector, "detector");

        // Prevent rapid scaling
        if (System.currentTimeMillis() - ((MyRecyclerView) this.host.state).lastScaleTime < 1000) {
            return false;
        }

        // Zoom in
        float scale = ((MyRecyclerView) this.host.state).scaleFactor - detector.getScaleFactor();
        // For example, a stored 1.0 and a gesture factor of 1.5 give -0.5, which is below -0.4, so
        // 1.5 is stored.
        if (scale < this.lowerThreshold && ((MyRecyclerView) this.host.state).scaleFactor == 1.0f) {
            int scaleStep = MyRecyclerView.SCALE_STEP;
            ((MyRecyclerView) this.host.state).scaleFactor = detector.getScaleFactor();
            return false;
        }

        // Zoom out
        if (scale > this.upperThreshold && ((MyRecyclerView) this.host.state).scaleFactor == 1.0f) {
            int scaleStep = MyRecyclerView.SCALE_STEP;
            ((MyRecyclerView) this.host.state).scaleFactor = detector.getScaleFactor();
        }

        // Returning false means the detector treats the event as unhandled and keeps accumulating,
        // so getScaleFactor stays relative to the last handled event.
        return false;
    }
}

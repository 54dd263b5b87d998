package window;

import androidx.activity.ComponentActivity;

/** Stands in for androidx.activity.EdgeToEdge.enable under another name (see edgetoedge.EdgeToEdgeKt). */
public final class WindowStyler {
    private WindowStyler() {}

    public static void apply(ComponentActivity activity) {
        edgetoedge.EdgeToEdgeKt.enable(activity);
    }
}

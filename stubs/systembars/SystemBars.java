package systembars;

import androidx.activity.ComponentActivity;

/** Stands in for androidx.activity.EdgeToEdge.enable under another name (see edgetoedge.EdgeToEdgeKt). */
public final class SystemBars {
    private SystemBars() {}

    public static void setup(ComponentActivity activity) {
        edgetoedge.EdgeToEdgeKt.enable(activity);
    }
}

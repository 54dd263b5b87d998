package edgetoedge;

import android.graphics.Color;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.view.WindowCompat;

/**
 * Stands in for androidx.activity.EdgeToEdge.enable, which the activity library used here (1.2.4)
 * does not have yet: the window draws behind transparent system bars, and the screens pad
 * themselves through their insets listeners. window.WindowStyler and systembars.SystemBars hand on
 * to it.
 */
public final class EdgeToEdgeKt {
    private EdgeToEdgeKt() {}

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}

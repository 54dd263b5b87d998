package views;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/** View visibility and layout helpers (also under extensions and app.views). */
public class ViewUtils {
    protected ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void collapse(View view) {
        hide(view);
    }

    public static boolean invert(boolean value) {
        return !value;
    }

    /** Shows the list of attachments waiting to be sent. */
    public static void setupRecyclerView(View view) {
        show(view);
    }

    /** Shows a row that an earlier state may have hidden. */
    public static void resetView(View view) {
        show(view);
    }

    /** Tabs of a dialog fixed on one page are not shown. */
    public static void configureTabs(View tabs) {
        hide(tabs);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Runs action once, after view's next layout. */
    public static void awaitLayout(View view, Function0 action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.invoke();
            }
        });
    }

    /** Runs action once the pager has laid out its pages. */
    public static void bindPager(View pager, Function0 action) {
        awaitLayout(pager, action);
    }

    /** Underlines the text, the look of the clickable texts. */
    public static void applyStyle(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}

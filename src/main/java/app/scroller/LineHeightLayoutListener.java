/*
 * A one-shot layout callback: on the first global layout after registration it stores in
 * scroller.G the label's line height times the number of labels, e.g. 48 px and 26 labels gives
 * 1248. It then unregisters itself from measureView's tree observer so later layout passes don't
 * run it again.
 */
package app.scroller;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.ArrayList;

public final class LineHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FastScrollerView scroller;
    public final TextView label;
    public final ArrayList labels;
    public final TextView measureView;


    public LineHeightLayoutListener(FastScrollerView scroller2, TextView label2, ArrayList labels2, TextView me) {
        scroller=scroller2;
        label=label2;
        labels=labels2;
        measureView=me;
    }



    @Override
    public final void onGlobalLayout() {
        scroller.G = label.getLineHeight() * labels.size();

        measureView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
    }

}

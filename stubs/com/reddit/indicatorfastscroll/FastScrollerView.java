package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the indicator fast scroller's FastScrollerView (no registry serves it): a column of
 * the list's section indicators; touching one scrolls the list to that section's first item.
 */
public class FastScrollerView extends LinearLayout {
    /** Height the indicators take, set by the app's layout listener. */
    public int G;
    public RecyclerView recyclerView;
    public Function1 getItemIndicator;
    public final List<String> indicators = new ArrayList<>();
    public final List<Integer> firstPositions = new ArrayList<>();
    public ColorStateList iconColor;
    public ColorStateList textColor;
    public int textAppearanceRes;
    public float textPadding;

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /** setupWithRecyclerView: indicators come from getItemIndicator for each adapter position. */
    public static void e(FastScrollerView view, RecyclerView recyclerView, Function1 getItemIndicator) {
        view.recyclerView = recyclerView;
        view.getItemIndicator = getItemIndicator;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    view.d();
                }
            });
        }
        view.d();
    }

    /** Rebuilds the indicators from the list. */
    public void d() {
        indicators.clear();
        firstPositions.clear();
        removeAllViews();
        if (recyclerView == null || recyclerView.getAdapter() == null || getItemIndicator == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            Object indicator = getItemIndicator.invoke(position);
            if (indicator == null) continue;
            String text = String.valueOf(indicator);
            if (!indicators.contains(text)) {
                indicators.add(text);
                firstPositions.add(position);
            }
        }
        for (int i = 0; i < indicators.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(indicators.get(i));
            if (textColor != null) label.setTextColor(textColor);
            label.setPadding(0, (int) textPadding, 0, (int) textPadding);
            int position = firstPositions.get(i);
            // Here a click on a label scrolls the list; the library's view picks the indicator
            // under a touch that moves along the column.
            label.setOnClickListener(v -> scrollTo(position));
            addView(label);
        }
    }

    public void scrollTo(int position) {
        if (recyclerView != null) recyclerView.scrollToPosition(position);
    }

    public void setIconColor(ColorStateList color) {
        iconColor = color;
    }

    /**
     * Only stored; d() never applies it to the labels, unlike the library, which styles its text
     * indicators with it.
     */
    public void setTextAppearanceRes(int res) {
        textAppearanceRes = res;
    }

    public void setTextColor(ColorStateList color) {
        textColor = color;
        d();
    }

    public void setTextPadding(float padding) {
        textPadding = padding;
        d();
    }
}

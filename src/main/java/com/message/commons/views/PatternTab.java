/*
 * A 3×3 grid of tappable dots builds a pattern as a string of dot indices in tap order. OK clears
 * the grid, and when at least four dots were tapped it hands the string to SecurityTab.onEntry for
 * hashing and checking.
 */
package com.message.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/** The pattern tab: dots tapped in order; OK takes a pattern of at least four dots. */
public class PatternTab extends SecurityTab {
    public String pattern = "";
    public final MyTextView[] dots = new MyTextView[9];

    public PatternTab(Context context) {
        this(context, null);
    }

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        title.setText(messages.message.messanger.R.string.enter_pattern);
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                // The row-major index runs 0 to 8, one digit each, so the pattern string has one
                // character per dot.
                int index = row * 3 + column;
                MyTextView dot = new MyTextView(context);
                dot.setText("\u25cb");
                dot.setTextSize(32);
                dot.setGravity(Gravity.CENTER);
                dot.setOnClickListener(view -> addDot(index));
                dots[index] = dot;
                line.addView(dot, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            content.addView(line);
        }
        MyTextView confirm = new MyTextView(context);
        confirm.setText(messages.message.messanger.R.string.ok);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 24, 0, 24);
        confirm.setOnClickListener(view -> confirm());
        content.addView(confirm);
    }

    @Override
    public int tabIndex() {
        return 0;
    }

    public void addDot(int index) {
        // Each index is a single digit, so contains catches a repeated tap and each dot counts
        // only once.
        if (!pattern.contains(String.valueOf(index))) {
            pattern += index;
            dots[index].setText("\u25cf");
        }
    }

    public void confirm() {
        String entry = pattern;
        // State is reset before the length test. A short pattern such as 0,4,8 (three dots) is
        // dropped without a message, and the user starts again.
        pattern = "";
        for (MyTextView dot : dots) {
            dot.setText("\u25cb");
        }
        if (entry.length() >= 4) {
            onEntry(entry);
        }
    }
}

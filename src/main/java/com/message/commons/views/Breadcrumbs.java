package com.message.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.ui.BreadcrumbClickListener;
import models.FileItem;

/**
 * Shows a folder path as a row of tappable crumbs, one per folder, each tagged with the FileItem
 * of the folder it leads to. A tap goes to the listener through BreadcrumbClickListener; with
 * showUpButton set, taps on later crumbs come back to handleItemClick, which goes up one folder.
 */
public class Breadcrumbs extends HorizontalScrollView {
    public final LinearLayout itemsLayout;
    public final ViewGroup container;
    public Object listener;
    public boolean showUpButton;
    public int firstItemLeft;

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        container = itemsLayout;
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the crumbs with one per folder of fullPath ("/" first) and scrolls to the last. */
    public void setBreadcrumb(String fullPath) {
        itemsLayout.removeAllViews();
        String[] parts = fullPath.split("/");
        String path = "";
        for (int i = 0; i < parts.length; i++) {
            if (i > 0 && parts[i].isEmpty()) {
                continue;
            }
            path = i == 0 ? parts[0] : path + "/" + parts[i];
            String name = i == 0 && parts[0].isEmpty() ? "/" : parts[i];
            addBreadcrumb(name, new FileItem(path.isEmpty() ? "/" : path, name, true, 0, 0L, 0L));
        }
        post(() -> {
            firstItemLeft = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getLeft() : 0;
            fullScroll(FOCUS_RIGHT);
        });
    }

    private void addBreadcrumb(String name, FileItem item) {
        MyTextView crumb = new MyTextView(getContext());
        int index = itemsLayout.getChildCount();
        crumb.setText(index == 0 ? name : " > " + name);
        crumb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        crumb.setPadding(pad / 2, pad, pad / 2, pad);
        crumb.setTag(item);
        crumb.setOnClickListener(new BreadcrumbClickListener(this, index, showUpButton));
        itemsLayout.addView(crumb);
    }

    public int getItemCount() {
        return itemsLayout.getChildCount();
    }

    public FileItem getLastItem() {
        return (FileItem) itemsLayout.getChildAt(itemsLayout.getChildCount() - 1).getTag();
    }

    /** Goes up one folder: acts as a tap on the crumb of the parent folder. */
    public void handleItemClick() {
        int parent = getItemCount() - 2;
        if (parent >= 0) {
            new BreadcrumbClickListener(this, parent, false).onClick(itemsLayout.getChildAt(parent));
        }
    }
}

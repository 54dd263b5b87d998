package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsListener;

/** Stands in for Crashlytics' breadcrumb receiver: keeps each Analytics event as a breadcrumb. */
public final class BreadcrumbReceiver implements AnalyticsListener {
    public final List<String> breadcrumbs = new ArrayList<>();

    @Override
    public void onEvent(String name, Bundle params) {
        breadcrumbs.add(name + " " + params);
    }
}

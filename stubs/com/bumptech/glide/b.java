package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stands in for com.bumptech.glide.Glide under a shrunk name: d(context) and e(view) are
 * Glide.with; b(context) is the request-manager retriever, whose d(activity) is Glide.with(activity).
 */
public final class b {
    private b() {}

    public static Retriever b(Context context) {
        return new Retriever();
    }

    public static m_2 d(Context context) {
        return new m_2(Glide.with(context));
    }

    public static m_2 e(View view) {
        return new m_2(Glide.with(view));
    }

    /** Stands in for com.bumptech.glide.manager.RequestManagerRetriever: d is get(activity). */
    public static final class Retriever {
        public m_2 d(Activity activity) {
            return new m_2(Glide.with(activity));
        }
    }
}

package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

/** The package-private RequestManager member the shrunk runnable uses, reached from its own package. */
public final class GlideAccess {
    private GlideAccess() {}

    public static Lifecycle lifecycle(RequestManager manager) {
        return manager.lifecycle;
    }
}

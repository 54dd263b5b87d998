package com.bumptech.glide;

/**
 * Stands in for com.bumptech.glide.RequestManager under a shrunk name: c is as(class), l load,
 * d clears the view of a k_2 target.
 */
public final class m_2 {
    public final RequestManager manager;

    public m_2(RequestManager manager) {
        this.manager = manager;
    }

    public j_2 c(Class resourceClass) {
        return new j_2(manager.as(resourceClass));
    }

    public j_2 l(Object model) {
        return new j_2(manager.load(model));
    }

    public void d(k_2 target) {
        manager.clear(target.view);
    }
}

package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stands in for com.bumptech.glide.RequestBuilder under a shrunk name: E load, a apply, F
 * transition, j override, k placeholder, D listener, C into. E loads a Uri through load(Uri),
 * which already applies the theme and signature that y adds for android.resource URIs, so y hands
 * the request back as it is.
 */
public final class j_2 {
    public final RequestBuilder builder;

    public j_2(RequestBuilder builder) {
        this.builder = builder;
    }

    public j_2 E(Object model) {
        return new j_2(model instanceof Uri ? builder.load((Uri) model) : builder.load(model));
    }

    public j_2 y(j_2 request) {
        return request;
    }

    public j_2 a(BaseRequestOptions options) {
        return new j_2(builder.apply(options));
    }

    public j_2 F(TransitionOptions options) {
        return new j_2(builder.transition(options));
    }

    public j_2 j(int width, int height) {
        return new j_2((RequestBuilder) builder.override(width, height));
    }

    public j_2 k(Drawable placeholder) {
        return new j_2((RequestBuilder) builder.placeholder(placeholder));
    }

    public j_2 D(z2.f listener) {
        return new j_2(builder.listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                listener.d(e, new A2.e_2(target));
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                listener.c(resource, model, new A2.e_2(target), dataSource.ordinal());
                return false;
            }
        }));
    }

    public void C(ImageView view) {
        builder.into(view);
    }
}

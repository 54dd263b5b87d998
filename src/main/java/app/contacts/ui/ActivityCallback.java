package app.contacts.ui;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import ui.binding.MessageBinding;
import ui.binding.ProgressBinding;

/** Follows the loading of a picture in a message: a picture that cannot be loaded is hidden. */
public final class ActivityCallback implements z2.f {
    public final MessageBinding row;
    public final ProgressBinding image;

    public ActivityCallback(MessageBinding row, ProgressBinding image) {
        this.row = row;
        this.image = image;
    }

    @Override
    public void d(GlideException e, A2.e_2 target) {
        image.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void c(Object resource, Object model, A2.e_2 target, int dataSource) {
        image.getRoot().setVisibility(View.VISIBLE);
    }
}

/*
 * Reacts to the result of one thread item's thumbnail load. On failure it removes the item from
 * the ThreadAdapter and shows a message. On success it reveals the image, hides the progress view
 * and sets the icon's visibility from the item's MIME type.
 */
package app.contacts.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.internal.measurement.t1_2;

import models.ThreadItem;
import ui.binding.ThreadBinding;
import views.ViewUtils;

public final class ImageLoadListener implements z2.f
{
    public final ThreadAdapter adapter;
    public final ThreadItem item;
    public final ThreadBinding binding;

    public ImageLoadListener(ThreadAdapter adapter, ThreadItem threadItem, ThreadBinding threadBinding)
    {
        this.adapter = adapter;
        this.item = threadItem;
        this.binding = threadBinding;
    }

    @Override
    public final void d(GlideException glideException, A2.e_2 target)
    {
        t8.h_2.f(target, "target");
        // A failed load drops the whole item from the adapter's list, not just its thumbnail.
        this.adapter.removeItem(this.item);
        t1_2.e0(this.adapter.activity, 2131952392, 0);
    }

    @Override
    public final void c(Object object, Object model, A2.e_2 target, int i)
    {
        Drawable resource = (Drawable)object;
        t8.h_2.f(model, "a");
        t8.h_2.f(target, "t");
        t.d_2.n(i, "d");
        ThreadBinding binding = this.binding;
        ViewUtils.show(binding.image);
        // String.valueOf turns a null mimeType into "null", which doesn't start with "image". The
        // icon's visibility is the inverted result of that check.
        ViewUtils.setVisible(binding.icon, ViewUtils.invert(String.valueOf(this.item.mimeType).startsWith("image")));
        ViewUtils.hide(binding.progress);
    }
}

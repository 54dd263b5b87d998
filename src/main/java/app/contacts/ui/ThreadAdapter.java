/*
 * Shows the items of a thread in a RecyclerView, with one of three row layouts picked by each
 * ThreadItem's viewType (7, 8 or 9). Binding delegates to ItemBindCallback mode 0. loadThumbnail
 * fills a ThreadBinding (the type 8 layout) through Glide, and its ImageLoadListener calls
 * removeItem when a load fails. removeItem edits this adapter's own items list and resubmits it.
 * Once the list empties, it submits e8.q.A and runs ThreadAdapterCallback mode 0 after the
 * recycler view's next layout. Preferences, resources and the accent colour are captured once in
 * the constructor.
 */
package app.contacts.ui;

import P0.p0_2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.A1_2;

import app.activityactions.ThreadActivityAction;
import app.ads2.AppHelpers;
import app.ui.attachment.PreferenceStore;
import messages.message.messanger.activities.ThreadActivity;
import models.ThreadItem;
import ui.binding.AttachmentCardBinding;
import ui.binding.FingerprintBinding;
import ui.binding.HolderBinding;
import ui.binding.ProgressBinding;
import ui.binding.ThreadBinding;
import ui.binding.ThreadLayoutBinding;
import views.ViewUtils;

import java.util.ArrayList;

public final class ThreadAdapter extends P0.K_2
{
    public final ThreadActivity activity;
    public final RecyclerView recyclerView;
    public final ThreadActivityAction clickAction;
    public final ThreadActivityAction longClickAction;
    public final PreferenceStore preferences;
    public final Resources resources;
    public final int accentColor;
    /**
     * Wraps ThreadAdapterCallback mode 1 in a d8.m_2 instead of calling it in the constructor.
     */
    public final d8.m_2 lazyThumbnails;
    /**
     * The list removeItem filters and resubmits; removeItem edits this list, not the list the
     * adapter currently shows.
     */
    public final ArrayList<ThreadItem> items;

    public ThreadAdapter(ThreadActivity activity, RecyclerView recyclerView, ThreadActivityAction clickAction,
                         ThreadActivityAction longClickAction)
    {
        super(new ItemDiffCallback(0));
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.clickAction = clickAction;
        this.longClickAction = longClickAction;
        this.preferences = AppHelpers.getPreferences(activity);
        this.resources = activity.getResources();
        this.accentColor = A1_2.i(activity);
        ThreadAdapterCallback triggerPreload = new ThreadAdapterCallback(this, 1);
        lazyThumbnails = new d8.m_2(triggerPreload);
        items = new ArrayList<>();
    }

    @Override
    public final int c(int position)
    {
        // g picks the row layout from this value, so every item must carry a viewType of 7, 8 or
        // 9.
        return ((ThreadItem)k(position)).viewType;
    }

    @Override
    public final p0_2 g(ViewGroup parent, int viewType)
    {
        t8.h_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        androidx.viewbinding.ViewBinding binding;

        switch (viewType)
        {
            case 7:
            {
                View inflated = inflater.inflate(2131558517, parent, false);
                // vid holds the id about to be looked up, so when a lookup returns null the
                // exception names that view; the same pattern repeats in each case.
                int vid = 2131362150;
                View fp = j4.a_2.p(inflated, 2131362150);
                if (fp != null)
                {
                    FingerprintBinding fpBinding = FingerprintBinding.bindLinear(fp);
                    vid = 2131362601;
                    View prog = j4.a_2.p(inflated, 2131362601);
                    if (prog != null)
                    {
                        binding = new HolderBinding((ConstraintLayout) inflated, fpBinding,
                                ProgressBinding.bindCoordinator(prog));
                        // Reaching break leaves the switch with binding set; every path that
                        // misses a break throws.
                        break;
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources()
                        .getResourceName(vid));
            }
            case 8:
            {
                View inflated = inflater.inflate(2131558519, parent, false);
                int vid = 2131362060;
                ProgressBar pb = (ProgressBar) j4.a_2.p(inflated, 2131362060);
                if (pb != null)
                {
                    vid = 2131362409;
                    CoordinatorLayout coord = (CoordinatorLayout) j4.a_2.p(inflated, 2131362409);
                    if (coord != null)
                    {
                        vid = 2131362559;
                        AppCompatImageView icon = (AppCompatImageView) j4.a_2.p(inflated, 2131362559);
                        if (icon != null)
                        {
                            vid = 2131362601;
                            View prog = j4.a_2.p(inflated, 2131362601);
                            if (prog != null)
                            {
                                vid = 2131362881;
                                AppCompatImageView image = (AppCompatImageView) j4.a_2.p(inflated, 2131362881);
                                if (image != null)
                                {
                                    binding = new ThreadBinding((ConstraintLayout) inflated, pb, coord, icon,
                                            ProgressBinding.bindCoordinator(prog), image);
                                    break;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources()
                        .getResourceName(vid));
            }
            case 9:
            {
                View inflated = inflater.inflate(2131558521, parent, false);
                int vid = 2131362601;
                View prog = j4.a_2.p(inflated, 2131362601);
                if (prog != null)
                {
                    ProgressBinding progBinding = ProgressBinding.bindCoordinator(prog);
                    vid = 2131362932;
                    View attach = j4.a_2.p(inflated, 2131362932);
                    if (attach != null)
                    {
                        AttachmentCardBinding cardBinding = AttachmentCardBinding.bind(attach);
                        vid = 2131362934;
                        ProgressBar pb = (ProgressBar) j4.a_2.p(inflated, 2131362934);
                        if (pb != null)
                        {
                            binding = new ThreadLayoutBinding((ConstraintLayout) inflated, progBinding, cardBinding, pb);
                            break;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + inflated.getResources()
                        .getResourceName(vid));
            }
            default:
            {
                // Any view type other than 7, 8 or 9 is rejected.
                throw new IllegalArgumentException(t.d_2.k(viewType, "Unknown view type: "));
            }
        }

        return new ThreadItemHolder(binding);
    }

    public final void loadThumbnail(ThreadBinding binding, ThreadItem item)
    {
        Resources res = this.resources;
        // Corner radius and thumbnail size come from dimension resources, truncated to whole
        // pixels.
        int cornerRadius = (int) res.getDimension(2131165266);
        int thumbnailSize = (int) res.getDimension(2131165274);
        z2.a_2 preferencesOptions = (z2.g_2) new z2.g_2().e(j2.j_2.b);
        // The two transformations go to h2.f together, in array order, as one transform.
        h2.m_2[] centerCropRoundCorner = new h2.m_2[]{new q2.h_2(), new q2.z_2(cornerRadius)};
        z2.g_2 options = (z2.g_2) preferencesOptions.s(
                new h2.f(centerCropRoundCorner), true);
        t8.h_2.e(options, "transform(...)");

        com.bumptech.glide.j_2 request = com.bumptech.glide.b.e(binding.image).c(Drawable.class);
        Uri uri = item.uri;
        // The item's uri is the source. The final request is sized to a thumbnailSize square, uses
        // s2.c_2.b() and applies options. It reports its outcome to an ImageLoadListener before
        // loading into binding.image.
        com.bumptech.glide.j_2 uriRequest = request.E(uri);

        // Only android.resource URIs are passed through request.y(uriRequest); a null uri or any
        // other scheme uses uriRequest as it is.
        if (uri != null && "android.resource".equals(uri.getScheme()))
        {
            uriRequest = request.y(uriRequest);
        }

        ((com.bumptech.glide.j_2) uriRequest.F(s2.c_2.b()).j(thumbnailSize, thumbnailSize))
                .a(options).D(new ImageLoadListener(this, item, binding))
                .C(binding.image);
    }

    @Override
    public final void e(p0_2 holder, int position)
    {
        ThreadItemHolder vh = (ThreadItemHolder)holder;
        ThreadItem item = (ThreadItem)k(position);

        ItemBindCallback bindAction = new ItemBindCallback(0, item, this);
        // The bind callback receives the holder's own vh.b() value, not the position argument.
        Integer pos = vh.b();
        bindAction.invoke(vh.binding, pos);
    }

    public final void removeItem(ThreadItem item)
    {
        ArrayList<ThreadItem> list = this.items;
        // Removes from items every entry that ItemPredicate mode 1 matches for the given item.
        e8.o_2.I(list, new ItemPredicate(item, 1));

        // An emptied list submits e8.q.A and defers ThreadAdapterCallback mode 0 until the
        // recycler view has laid out. Otherwise e8.i_2.e0 of the remaining items is submitted.
        if (list.isEmpty())
        {
            list.clear();
            l(e8.q.A);
            ThreadAdapterCallback postLoad = new ThreadAdapterCallback(this, 0);
            ViewUtils.awaitLayout(this.recyclerView, postLoad);
            return;
        }

        l(e8.i_2.e0(list));
    }
}

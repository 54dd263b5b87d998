/*
 * Binds each ChatTheme in themes to a ThemeViewHolder row and loads its image through Glide with a
 * q2.z_2(32) transform. A row's binding.third shows only for the theme whose id equals
 * selectedThemeId. binding.first shows only for a premium theme when the user isn't premium.
 * Clicking a row goes to ActionClickListener mode 8 with that theme and this adapter. g builds
 * each row's PatternBinding and throws if the layout lacks one of its three required image views.
 */
package app.contacts.ui;

import P0.p0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;

import app.activityactions.ActionClickListener;
import messages.message.messanger.activities.ChatThemeActivity;
import messages.message.messanger.models.ChatTheme;
import ui.binding.PatternBinding;
import views.ViewUtils;

public final class ChatThemeAdapter extends P0.P_2
{
    public final ChatThemeActivity activity;
    public final ArrayList themes;
    /**
     * Rows compare against this id only while being bound, so a new value appears after the rows
     * rebind, e.g. through notifyThemesChanged.
     */
    public int selectedThemeId;

    public ChatThemeAdapter(ChatThemeActivity activity, ArrayList themes, int selectedThemeId)
    {
        this.activity = activity;
        this.themes = themes;
        this.selectedThemeId = selectedThemeId;
    }

    @Override
    public final int a()
    {
        return this.themes.size();
    }

    @Override
    public final void e(p0_2 holder, int position)
    {
        ThemeViewHolder vh = (ThemeViewHolder)holder;
        ChatTheme theme = (ChatTheme)this.themes.get(position);
        PatternBinding binding = vh.binding;

        ViewUtils.setVisible((ImageView)binding.third, theme.getThemeId() == this.selectedThemeId);
        ImageView premiumIcon = (ImageView)binding.first;
        boolean isPremium = theme.isPremiumTheme();
        Context context = this.activity;

        // The badge needs both conditions: a premium theme and a user for whom
        // t1_2.s(context).isPremium() is false.
        ViewUtils.setVisible(premiumIcon, isPremium && !t1_2.s(context).isPremium());
        // The load is started from the application context rather than the activity.
        com.bumptech.glide.j_2 request = com.bumptech.glide.b.d(context.getApplicationContext()).l(theme.getThemeImage());
        q2.z_2 transform = new q2.z_2(32);
        z2.g_2 requestOptions = (z2.g_2) new z2.g_2().s(transform, true);

        request.a(requestOptions).C((ImageView)binding.second);
        ActionClickListener clickAction = new ActionClickListener(8, theme, this);
        vh.a.setOnClickListener(clickAction);
    }

    @Override
    public final p0_2 g(ViewGroup parent, int viewType)
    {
        t8.h_2.f(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558523, parent, false);
        ImageView premium = (ImageView)j4.a_2.p(inflate, 2131362296);
        PatternBinding binding;

        // The children are looked up in turn. viewType is reused to hold the id of the first one
        // missing, so the exception names exactly that view.
        if (premium != null)
        {
            ImageView preview = (ImageView)j4.a_2.p(inflate, 2131362298);
            if (preview != null)
            {
                ImageView selected = (ImageView)j4.a_2.p(inflate, 2131362299);

                if (selected != null)
                {
                    binding = new PatternBinding(
                        (ConstraintLayout)inflate,
                        premium,
                        preview,
                        selected,
                        1);
                    return new ThemeViewHolder(binding);
                }
                viewType = 2131362299;
            }
            else
            {
                viewType = 2131362298;
            }
        }
        else
        {
            viewType = 2131362296;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewType)));
    }

    /** The chosen theme changed: every theme's row shows whether it is the chosen one. */
    public final void notifyThemesChanged()
    {
        notifyDataSetChanged();
    }
}

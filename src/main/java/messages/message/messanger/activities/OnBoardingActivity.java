/*
 * Shows a three-page introduction in a ViewPager2 with a worm dots indicator. Four parallel lists
 * hold, per page position, an icon, a title, a description and a button label. The adapter draws
 * the icons, while showPage fills the three text views from the other lists. onCreate connects the
 * dots indicator to the pager, shows page 0, then registers a page-change callback and a click
 * handler on the next button.
 */
package messages.message.messanger.activities;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;

import app.collect.ListUtils;

import app.contacts.ui.OnBoardingAdapter;

import app.init.MultiTaskHandler;

import app.util2.Intrinsics;

import com.facebook.internal.I_2;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import edgetoedge.EdgeToEdgeKt;

import insets.InsetsHelper;
import insets.ViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import pager.PageChangeListener;
import pager.PagerAttacher;

import ui.binding.OnBoardingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class OnBoardingActivity extends HostActivity {
    public static final int STABILITY;
    /** The page the introduction opens on. */
    public static final int initialPage = 0;
    /**
     * Set once in onCreate, before the pager reads it.
     */
    public OnBoardingAdapter pagerAdapter;
    public final Object bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 7));
    /**
     * The four lists are indexed with the same position. They must keep the same length, here
     * three. A fourth icon without a matching title would make showPage throw
     * IndexOutOfBoundsException on that page.
     */
    public final List pageIcons = ListUtils.listOf(new Integer[]{2131231078, 2131231079, 2131231080});
    public final List pageTitles = ListUtils.listOf(new String[]{"\ud83c\udfa8 Pick Your Chat Style", "\ud83d\udd14 Control Your Alerts",
            "\ud83d\udcc4 Swipe to Take Action"});
    public final List pageDescriptions = ListUtils.listOf(new String[]{"Make your chats feel personal! Choose a theme that matches your mood or style.",
            "Set how and when you get notified \u2014 choose custom tones, vibration, and more.",
            "Quickly manage chats with a simple swipe \u2014 archive, delete, block, or mark messages as read/unread. Stay in control with just one gesture."});
    public final List buttonLabels = ListUtils.listOf(new String[]{"Next", "Next", "Get Started"});

    static {
        STABILITY = 0;
    }

    public final OnBoardingBinding getBinding() {
        return (OnBoardingBinding) ((Lazy) bindingLazy).getValue();
    }

    /**
     * page must lie in 0..2. For example, page 2 sets the last title and the label "Get Started",
     * and page 3 would throw.
     */
    public final void showPage(int page) {
        getBinding().titleText.setText((CharSequence) pageTitles.get(page));
        getBinding().descriptionText.setText((CharSequence) pageDescriptions.get(page));
        getBinding().nextButton.setText((CharSequence) buttonLabels.get(page));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeKt.enable(this);
        setContentView(getBinding().root);
        // The view that receives the insets listener is looked up by resource id rather than
        // through the binding.
        View view = findViewById(2131362361);
        MultiTaskHandler insetsListener = new MultiTaskHandler(29);
        WeakHashMap viewMap = ViewCompat.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(view, insetsListener);
        this.pagerAdapter = new OnBoardingAdapter(1, pageIcons);
        ViewPager2 viewPager = getBinding().viewPager;
        // Reads the field through a local with the uninitialised-property check. The field is
        // assigned on the line above, so the check passes here.
        OnBoardingAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        viewPager.setAdapter(pagerAdapter);
        WormDotsIndicator dotsIndicator = getBinding().dotsIndicator;
        ViewPager2 indicatorPager = getBinding().viewPager;
        // Attaches the indicator to the same pager, so the dots follow the current page.
        new PagerAttacher(0).attach(dotsIndicator, indicatorPager);
        // Fills the texts for page 0 directly, because the pager starts on that page.
        showPage(0);
        ViewPager2 callbackPager = getBinding().viewPager;
        PageChangeListener pageChangeListener = new PageChangeListener(this, 1);
        callbackPager.registerOnPageChangeCallback(pageChangeListener);
        getBinding().nextButton.setOnClickListener(new I_2(this, 5));
    }
}

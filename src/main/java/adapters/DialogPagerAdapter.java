package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.message.commons.views.BiometricIdTab;
import com.message.commons.views.FingerprintTab;
import com.message.commons.views.MyScrollView;
import com.message.commons.views.PatternTab;
import com.message.commons.views.PinTab;

import java.util.HashMap;

import tabpages.TabChoiceListener;
import tabpages.TabPage;

/**
 * The security dialog's tabs: pattern, PIN and, where the phone has a fingerprint reader, the
 * fingerprint (or, with useBiometric, the system's biometric prompt). Each tab checks the entry
 * against the required hash (or sets a new one) and tells the listener.
 */
public final class DialogPagerAdapter extends PagerAdapter {
    public final Context context;
    public final String requiredHash;
    public final TabChoiceListener listener;
    public final MyScrollView scrollView;
    public final Object colors;
    public final boolean hasFingerprint;
    public final boolean useBiometric;
    /** The tabs made so far, by position. */
    public final HashMap<Integer, TabPage> pages = new HashMap<>();

    public DialogPagerAdapter(Context context, String requiredHash, TabChoiceListener listener, MyScrollView scrollView,
            Object colors, boolean hasFingerprint, boolean useBiometric) {
        this.context = context;
        this.requiredHash = requiredHash;
        this.listener = listener;
        this.scrollView = scrollView;
        this.colors = colors;
        this.hasFingerprint = hasFingerprint;
        this.useBiometric = useBiometric;
    }

    @Override
    public int getCount() {
        return hasFingerprint ? 3 : 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View tab = position == 0 ? new PatternTab(context) : position == 1 ? new PinTab(context)
                : useBiometric ? new BiometricIdTab(context) : new FingerprintTab(context);
        ((TabPage) tab).initTab(requiredHash, listener);
        pages.put(position, (TabPage) tab);
        container.addView(tab);
        return tab;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

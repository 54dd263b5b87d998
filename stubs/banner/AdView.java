package banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;

import adsapi.LoadError;

/**
 * Stand-in for Google Mobile Ads' banner AdView. A load shows a plain placeholder view and reports
 * onAdLoaded on the main looper, or reports no-fill when MobileAds.noFill is set.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (MobileAds.noFill) {
                if (listener != null) listener.onAdFailedToLoad(LoadError.noFill());
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            addView(placeholder);
            if (listener != null) listener.onAdLoaded();
        });
    }
}

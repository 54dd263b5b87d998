/*
 * Runs the premium purchase screen. onCreate sets up the link texts and close button, and starts
 * an image slider whose first scroll step is posted after three seconds. It builds an IapConnector
 * for a single product id, attaches its event and state listeners, and observes iapState, which
 * starts as false. The main-thread handler carries the delayed slider task, and onDestroy clears
 * it.
 */
package messages.message.messanger.activities;

import adapters.ImageSliderAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ActivityCallback;

import collections.ListBuilders;

import compat.InsetsCompat;

import ui.binding.GetPremiumBinding;

import app.billing2.DurationFormatter;

import app.init.MultiTaskHandler;

import iap.IapConnector;

import java.util.ArrayList;
import java.util.List;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import messages.message.messanger.R;

import screens.BillingEventListener;
import screens.BillingStateListener;
import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import screens.LambdaObserver;
import screens.PremiumClickListener;

import app.worker.WorkerTask;

public final class GetPremiumActivity extends HostActivity {
    public static final int FLAG_NONE = 0;

    /**
     * Holds the purchase state shown by the screen; onCreate sets it to false before the observer
     * is attached, so the observer first receives false.
     */
    public final MutableLiveData iapState = new MutableLiveData();

    public double price;
    public String currency = "";

    public IapConnector iapConnector;

    public ImageSliderAdapter pagerAdapter;

    public int selectedPosition;
    /**
     * The three image resources fed to the slider adapter, in display order.
     */
    public final List<Integer> themeIcons = ListBuilders.listOf(new Integer[]{
            2131230931,
            2131231071,
            2131231037
    });
    /**
     * Bound to the main looper so the posted slider task can touch views; onDestroy removes every
     * pending message and callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String selectedPlan = "";
    public final Object binding = Lazies.create(LazyMode.NONE, new BindingFactory(this, 3));
    public final String leadSubscriberSource = "new_lead_subscriber";

    public final GetPremiumBinding getBinding() {
        return (GetPremiumBinding) ((LazyValue) binding).getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base activity sees it while creating its window.
        usesCustomWindow = true;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        InsetsCompat.setInsetsListener(findViewById(R.id.get_premium_scrollview), new MultiTaskHandler(25));

        getBinding().termsText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().policyText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().closeButton.setOnClickListener(new PremiumClickListener(this, 0));
        Boolean fail = false;

        this.iapState.setValue(fail);
        this.applyWindowStyle(null, null);

        pagerAdapter = new ImageSliderAdapter(0, themeIcons);
        getBinding().imagePager.setAdapter(pagerAdapter);
        getBinding().imagePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        Runnable scrollRunnable = new WorkerTask(this, 29);
        // The first slider step runs 3000 ms after creation; any further steps depend on
        // WorkerTask.
        handler.postDelayed(scrollRunnable, 3000);

        ArrayList<String> skuList = new ArrayList<>();
        ArrayList<String> subscriptionSkuList = new ArrayList<>();
        // The first two lists passed to the connector are empty; only the third carries a product
        // id.
        List<String> globalInappList = DurationFormatter.listOf("messages.message.messanger.monthly");
        iapConnector = new IapConnector(this, skuList, subscriptionSkuList, globalInappList,
                getString(2131951957));

        getBinding().subscribeButton.setOnClickListener(new PremiumClickListener(this, 1));

        IapConnector iapConnector = this.iapConnector;

        BillingEventListener eventListener = new BillingEventListener(
                this
        );

        // Listeners are added after the connector exists; an event raised before this point would
        // reach neither listener.
        iapConnector.getListeners().eventListeners.add(eventListener);

        IapConnector iapConnector2 = this.iapConnector;

        BillingStateListener stateListener = new BillingStateListener(this, 0);

        iapConnector2.getListeners().stateListeners.add(stateListener);

        ActivityCallback stateCallback = new ActivityCallback(this, 10);
        // Observing with this activity as lifecycle owner limits delivery to while it is started
        // and removes the observer on destroy.
        this.iapState.observe(this, new LambdaObserver(stateCallback));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package o;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyRecyclerView;

import java.util.HashMap;

import app.ads.AdUnitStore;
import app.statusbar.ScrollColorListener;
import app.statusbar.StatusBarColorUpdater;
import kotlin.jvm.functions.Function1;

/**
 * The app's base activity (also known as ui.ActivityContext, app.statusbar.ActivityContext,
 * app.activityactions.HostActivity and base.BaseActivity, which extend it in that order): toolbar
 * and status bar colours, edge-to-edge insets, runtime permissions, and the storage-access results.
 */
public class ActivityContext extends AppCompatActivity {
    /** Told whether the user granted access to the storage that a folder picker asked for. */
    public static Function1 pendingChoice;

    /** Set before super.onCreate: the screen draws behind the system bars and pads itself. */
    public boolean customInsetsEnabled;
    public boolean usesCustomWindow;
    /** The path whose folder the document-tree picker (request 1000) was opened for. */
    public String pendingTreeUri;
    public MaterialToolbar toolbar;
    public MyRecyclerView scrollingView;
    public int lastScrollOffset;
    public AdUnitStore adManager;

    private final HashMap<Integer, Function1> permissionCallbacks = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new AdUnitStore(this);
        if (customInsetsEnabled || usesCustomWindow) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBackgroundColor(A1_2.h(this));
    }

    // toolbar and bars

    /** Colours the toolbar and status bar; bit 4 of defaults means color is the default one. */
    public static void setupToolbar(ActivityContext activity, MaterialToolbar toolbar, int color, int defaults) {
        if ((defaults & 4) != 0) {
            color = A1_2.c(activity);
        }
        activity.toolbar = toolbar;
        activity.updateToolbar(toolbar, color);
        activity.updateStatusBarColor(color);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.setNavigationOnClickListener(view -> activity.finish());
        }
    }

    public static void applyStatusBar(ActivityContext activity, MaterialToolbar toolbar, int color, int defaults) {
        setupToolbar(activity, toolbar, color, defaults);
    }

    /** Gives the toolbar the colour, with its title and icons in a colour readable on it. */
    public void updateToolbar(MaterialToolbar toolbar, int color) {
        int contrast = androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5 ? 0xFF333333 : 0xFFFFFFFF;
        toolbar.setBackgroundColor(color);
        toolbar.setTitleTextColor(contrast);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(contrast, PorterDuff.Mode.SRC_IN);
        }
        if (toolbar.getOverflowIcon() != null) {
            toolbar.getOverflowIcon().setColorFilter(contrast, PorterDuff.Mode.SRC_IN);
        }
    }

    public void updateStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
        boolean light = androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5;
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    /** Fades the status bar (and the toolbar, when there is one) from one colour to another. */
    public void updateStatusBarColor(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        animator.addUpdateListener(new StatusBarColorUpdater((app.statusbar.ActivityContext) this, 1));
        animator.addUpdateListener(new StatusBarColorUpdater((app.statusbar.ActivityContext) this, 0));
        animator.start();
    }

    public void updateBackgroundColor(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    public void applyColor(int color) {
        updateBackgroundColor(color);
    }

    public void applyWindowStyle(Integer statusBarColor, Integer navigationBarColor) {
        getWindow().setStatusBarColor(statusBarColor != null ? statusBarColor : 0);
        getWindow().setNavigationBarColor(navigationBarColor != null ? navigationBarColor : 0);
    }

    /** Pads the screen's holder below the status bar and its list above the navigation bar. */
    public void bindEmptyState(CoordinatorLayout holder, MyRecyclerView list) {
        ViewCompat.setOnApplyWindowInsetsListener(holder, (view, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, 0);
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bars.bottom);
            return insets;
        });
    }

    /** The status bar takes the scrolled colour while the list is away from its top. */
    public void bindScrollToolbar(MyRecyclerView list, MaterialToolbar toolbar) {
        this.toolbar = toolbar;
        this.scrollingView = list;
        list.setOnScrollChangeListener(new ScrollColorListener(list, (app.statusbar.ActivityContext) this));
    }

    // permissions

    public void handlePermission(int permissionId, Function1 callback) {
        if (t1_2.N(this, permissionId)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        permissionCallbacks.put(permissionId, callback);
        requestPermissions(new String[]{t1_2.permissionName(permissionId)}, permissionId);
    }

    public void requestPermission(int permissionId, Function1 callback) {
        handlePermission(permissionId, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Function1 callback = permissionCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    // storage access (the document-tree pickers: 1000 for an SD card folder, 1001 for an OTG device)

    /** callback hears true once the path's storage can be written (asking for the folder if needed). */
    public void requestPathAccess(String path, Function1 callback) {
        if (storage.DocumentUtils.isProtectedPath(this, path)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        pendingChoice = callback;
        pendingTreeUri = path;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .putExtra("android.provider.extra.INITIAL_URI", storage.DocumentUtils.getInitialUri(this, path));
        // The listing asks from its background thread; the system picker opens from the UI thread.
        runOnUiThread(() -> startActivityForResult(intent, storage.DocumentUtils.isOtgPath(this, path) ? 1001 : 1000));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1000 && requestCode != 1001) {
            return;
        }
        Uri treeUri = data == null ? null : data.getData();
        boolean granted = resultCode == RESULT_OK && treeUri != null;
        if (granted) {
            getContentResolver().takePersistableUriPermission(treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (requestCode == 1001) {
                String documentId = android.provider.DocumentsContract.getTreeDocumentId(treeUri);
                t1_2.s(this).setOtgTreeUri(treeUri.toString());
                t1_2.s(this).setOtgPartition(documentId.substring(0, Math.max(0, documentId.indexOf(':'))));
                t1_2.s(this).prefs.edit().putString("otg_path", "/storage/" + t1_2.s(this).getOtgPartition()).apply();
            } else {
                t1_2.s(this).prefs.edit().putString("tree_uri_2", treeUri.toString()).apply();
            }
        }
        Function1 callback = pendingChoice;
        pendingChoice = null;
        if (callback != null) {
            callback.invoke(granted);
        }
    }

    // ads

    public boolean hasInternet() {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /** Loads the Facebook banner into holder's banner container; without one both stay hidden. */
    public void loadBannerAd(View holder, com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        String unitId = adManager.prefs.getString("fb_banner", "");
        if (!hasInternet() || unitId.isEmpty()) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            holder.setVisibility(View.GONE);
            return;
        }
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ViewGroup container = holder.findViewById(messages.message.messanger.R.id.banner_container);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new app.ads.FacebookBannerListener(unitId, shimmer, holder)).build());
    }
}

/*
 * Reads the contact cards from a content URI off the main thread and posts the parsed list back to
 * the UI thread for display, while the toolbar menu acts on that same URI. The binding is built
 * lazily on the first getBinding call in onCreate, and onResume reuses it to reapply the toolbar
 * and colours each time the screen returns.
 */
package messages.message.messanger.activities;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.A1_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.activityactions.BindingFactory;
import app.activityactions.DispatchRunnable;
import app.activityactions.HostActivity;
import app.config.ActionRunner;
import app.statusbar.ActivityContext;
import background.BackgroundExecutor;
import ezvcard.Ezvcard;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import messages.message.messanger.R;
import ui.binding.VCardViewerBinding;

/**
 * Shows the contact cards of a vCard (the intent's data, or the "vcard" extra): each card with
 * its numbers, addresses and dates (DispatchRunnable kind 3). The menu opens the file in another
 * app, to add the contacts.
 */
public final class VCardViewerActivity extends HostActivity {
    public static int defaultMode = 0;

    /**
     * NONE mode skips locking, so the binding must only be read on the main thread; every shown
     * read is in onCreate or onResume.
     */
    private final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 14));

    public VCardViewerBinding getBinding() {
        return (VCardViewerBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Intent data wins over the extra; with neither there is nothing to show.
        Uri uri = getIntent().getData() != null ? getIntent().getData() : getIntent().getParcelableExtra("vcard");
        if (uri == null) {
            finish();
            return;
        }
        getBinding().vcardToolbar.inflateMenu(R.menu.menu_vcard);
        ActionRunner openWith = new ActionRunner(0, this, uri);
        getBinding().vcardToolbar.setOnMenuItemClickListener(openWith::onMenuItemClick);
        BackgroundExecutor.execute(() -> {
            // Parsing does file I/O, so it runs on the executor, and only the result crosses back
            // to the UI thread where views are touched.
            runOnUiThread(new DispatchRunnable(3, this, readVCards(uri)));
            return Unit.INSTANCE;
        });
    }

    private List readVCards(Uri uri) {
        // Try-with-resources closes the stream whether parsing succeeds or throws.
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            return Ezvcard.parse(input).all();
        } catch (Exception e) {
            // an unreadable file shows no cards
            return new ArrayList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityContext.setupToolbar(this, getBinding().vcardToolbar, A1_2.h(this), 8);
        updateStatusBarColor(A1_2.h(this));
        A1_2.B(this, getBinding().root);
    }
}

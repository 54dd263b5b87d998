/*
 * The toolbar menu and the second placeholder start adding a number. Export first asks for a file
 * name in a dialog, then launches the text/plain document launcher, whose result goes to export.
 * Each resume recolours the views and reloads the list on a background thread. That reload maps
 * normalised contact numbers to display names when contacts can be read, passes the map to
 * DispatchLambda, and shows the result on the UI thread. Export opens the chosen document and
 * passes the stream and the current blocked numbers to DispatchLambda in the background.
 */
package com.message.commons.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.models.BlockedNumber;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MyTextView;

import java.io.OutputStream;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import app.activityactions.DispatchLambda;
import app.activityactions.DispatchRunnable;
import app.activityactions.HostActivity;
import app.ads2.AppHelpers;
import app.misc.ServiceHelper;
import background.BackgroundExecutor;
import base.NumberCallback;
import messages.message.messanger.R;

/** The blocked numbers: list (tap to edit), add, export to a text file named in the export dialog. */
public final class ManageBlockedNumbersActivity extends HostActivity {
    public Binding binding;
    /**
     * Registered as a field initialiser, because an activity must register for results before it
     * is started.
     */
    public final ActivityResultLauncher<String> exportLauncher =
            registerForActivityResult(new contracts.TextDocumentContract("text/plain"), this::export);

    /** The screen's views. */
    public static final class Binding {
        public final CoordinatorLayout root;
        public final MaterialToolbar toolbar;
        public final MyRecyclerView manageBlockedNumbersList;
        public final MyTextView manageBlockedNumbersPlaceholder;
        public final MyTextView manageBlockedNumbersPlaceholder2;

        /**
         * The inflated root must be a CoordinatorLayout or this cast throws; a missing id leaves
         * its field null.
         */
        Binding(View view) {
            root = (CoordinatorLayout) view;
            toolbar = view.findViewById(R.id.manage_blocked_numbers_toolbar);
            manageBlockedNumbersList = view.findViewById(R.id.manage_blocked_numbers_list);
            manageBlockedNumbersPlaceholder = view.findViewById(R.id.manage_blocked_numbers_placeholder);
            manageBlockedNumbersPlaceholder2 = view.findViewById(R.id.manage_blocked_numbers_placeholder_2);
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_manage_blocked_numbers, null, false));
        setContentView(binding.root);
        binding.manageBlockedNumbersPlaceholder2.setOnClickListener(view -> addBlockedNumber());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.add_blocked_number) {
                addBlockedNumber();
            } else if (item.getItemId() == R.id.export_blocked_numbers) {
                // Only the file name of the path chosen in the dialog is suggested, so
                // "a/b/blocked.txt" becomes "blocked.txt".
                new ServiceHelper(this, "", path -> exportLauncher.launch(new java.io.File(path).getName()));
            } else {
                // False leaves unknown menu items to other handlers.
                return false;
            }
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(this, binding.toolbar, A1_2.h(this), 8);
        A1_2.B(this, binding.root);
        // The list is reloaded on every resume, so changes made while away show up.
        updateBlockedNumbers();
    }

    public void addBlockedNumber() {
        new ServiceHelper(this, (BlockedNumber) null, new NumberCallback(this));
    }

    /** Reads the blocked numbers in the background, named from the contacts (named ones first), and shows them. */
    public void updateBlockedNumbers() {
        BackgroundExecutor.execute(() -> {
            HashMap<String, String> names = new HashMap<>();
            // Without contacts permission the map is passed on empty.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                // X catches a failed query and shows its error, which f0 posts to the main thread;
                // the map then holds only the rows read before the failure.
                t1_2.X(this, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1", "display_name"}, null, null, row -> {
                    // Keys are normalised so any formatting of a contact's number finds the same
                    // entry; a later row with the same normalised number replaces the earlier
                    // name.
                    names.put(AppHelpers.normalizeNumber(((Cursor) row).getString(0)), ((Cursor) row).getString(1));
                    return kotlin.Unit.INSTANCE;
                }, 60);
            }
            // DispatchLambda is invoked here on the background thread; its callback goes through
            // runOnUiThread because views may only be touched on the UI thread.
            new DispatchLambda(21, this, (Function1) numbers -> {
                runOnUiThread(new DispatchRunnable(6, this, numbers));
                return kotlin.Unit.INSTANCE;
            }).invoke(names);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void showPatternWarning() {
        t1_2.e0(this, R.string.blocked_pattern_warning, 1);
    }

    private void export(Uri uri) {
        // A null result ends the export without writing anything.
        if (uri == null) {
            return;
        }
        BackgroundExecutor.execute(() -> {
            OutputStream stream = null;
            try {
                stream = getContentResolver().openOutputStream(uri);
            } catch (Exception e) {
                // reported as a failed export
            }
            // The blocked numbers are read on this background thread, and stream is still null
            // here if opening the document failed.
            new DispatchLambda(4, this, stream).invoke(AppHelpers.getBlockedNumbers(this));
            return kotlin.Unit.INSTANCE;
        });
    }
}

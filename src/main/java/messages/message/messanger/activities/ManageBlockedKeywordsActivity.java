/*
 * Manages the list of blocked keywords. The constructor registers two document pickers whose
 * results go to KeywordsActionHandler. The list is loaded in the background on create and again
 * through refreshItems. importKeywords turns a picked content or file Uri into a local path and
 * passes it to a background ThreadTask.
 */
package messages.message.messanger.activities;

import android.net.Uri;
import android.os.Bundle;

import app.statusbar.ActivityContext;

import app.util2.Intrinsics;

import com.bumptech.glide.c_2;
import com.facebook.internal.I_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.MyTextView;

import compat.InsetsCompat;

import contracts.DocumentContract;
import contracts.TextDocumentContract;

import ui.binding.CoordinatorListBinding;

import executor.BackgroundExecutor;

import app.init.MultiTaskHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import refresh.RefreshListener;

import androidx.activity.result.ActivityResultLauncher;

import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import screens.KeywordsActionHandler;
import screens.KeywordsLoader;

import threads.ThreadTask;

import viewutils.ViewExtensions;

import window.WindowStyler;

public final class ManageBlockedKeywordsActivity extends HostActivity implements RefreshListener {
    public static final int FLAG_NONE = 0;

    public final Object binding = Lazies.create(LazyMode.NONE, new BindingFactory(this, 5));
    public final ActivityResultLauncher pickTextFile;
    public final ActivityResultLauncher pickFile;

    /**
     * Launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult before the activity is started.
     */
    public ManageBlockedKeywordsActivity() {
        pickTextFile = registerForActivityResult(new TextDocumentContract("text/plain"), new KeywordsActionHandler(this, 0));
        pickFile = registerForActivityResult(new DocumentContract(0), new KeywordsActionHandler(this, 1));
    }

    public final CoordinatorListBinding getBinding() {
        return (CoordinatorListBinding) ((LazyValue) binding).getValue();
    }

    /**
     * The RefreshListener hook reloads through the same background KeywordsLoader used in
     * onCreate.
     */
    @Override
    public void refreshItems() {
        BackgroundExecutor.execute(new KeywordsLoader(this, 0));
    }

    /**
     * A null scheme, or any scheme other than content and file, ends in the message from t1_2.e0.
     */
    public void importKeywords(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            // The hash comparison narrows the scheme to a branch and the equals call confirms it,
            // so a string with a colliding hash still falls through to the error message.
            int hashCode = scheme.hashCode();
            if (hashCode != 3143036) {
                if (hashCode == 951530617 && scheme.equals("content")) {
                    // Content Uris have no usable path, so the data is first copied into
                    // "blocked_keywords.txt"; when t1_2.J returns no file, an error message is
                    // shown and nothing is imported.
                    File file = t1_2.J(this, "blocked_keywords.txt");
                    if (file == null) {
                        t1_2.e0(this, 2131952392, 0);
                        return;
                    }
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        FileOutputStream outputStream = new FileOutputStream(file);
                        Intrinsics.c(inputStream);
                        c_2.i(inputStream, outputStream);
                        String absolutePath = file.getAbsolutePath();
                        // The import reads the copied file in the background; ThreadTask mode 2 is
                        // the same one used for file Uris.
                        BackgroundExecutor.execute(new ThreadTask(2, this, absolutePath));
                        return;
                    } catch (Exception e10) {
                        // Any failure while opening or copying is reported through t1_2.c0 and
                        // stops the import.
                        t1_2.c0(this, e10);
                        return;
                    }
                }
            } else if (scheme.equals("file")) {
                // A file Uri already names a path, so it is passed on without copying.
                String path = uri.getPath();
                Intrinsics.c(path);
                BackgroundExecutor.execute(new ThreadTask(2, this, path));
                return;
            }
        }
        t1_2.e0(this, 2131951936, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyler.apply(this);
        setContentView(getBinding().root);

        InsetsCompat.setInsetsListener(getBinding().coordinatorLayout, new MultiTaskHandler(27));

        // The first load is queued before the toolbar and header are set up, so it can finish in
        // any order relative to them.
        BackgroundExecutor.execute(new KeywordsLoader(this, 0));

        getBinding().toolbar.setOnMenuItemClickListener(new KeywordsActionHandler(this, 2));
        A1_2.B(this, getBinding().contentHolder);

        MyTextView headerTextView = getBinding().headerText;
        ViewExtensions.applyStyle(headerTextView);
        headerTextView.setTextColor(A1_2.i(this));

        // Tapping the header is handled by an I_2 listener bound to this activity.
        headerTextView.setOnClickListener(new I_2(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityContext.setupToolbar(this, getBinding().toolbar, A1_2.h(this), 8);
    }
}

/*
 * Lets the user pick a storage root. The three-argument constructor gathers the path from t1_2.z,
 * then the path from t1_2.H or, failing that, "otg" when an OTG device is connected. With a single
 * path it reports that path to the callback at once. Otherwise it fills a RadioGroup with one
 * button per available root, pre-checks the one matching currPath's base path and shows the group
 * in a dialog. The other constructor only converts a LabeledValuesBuilder's lists into arrays.
 */
package app.network;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import app.ads2.AppHelpers;
import app.ads2.LabeledValuesBuilder;
import app.collect.CollectionUtils;
import app.databinding.RadioItemBinding;
import app.dialogs.ChoiceCallback;
import app.dialogs.PickerStateCallback;
import app.dialogs.PositiveClickListener;
import app.statusbar.ActivityContext;
import app.storage.DocumentUtils;
import app.util2.Intrinsics;
import com.facebook.appevents.g_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.MyCompatRadioButton;
import alerts.DialogBuilder;
import ui.binding.RadioScrollBinding;

import java.util.ArrayList;
import java.util.List;

public final class StorageRadioChooser {
    /**
     * Each constructor stores a different type in these Object fields: activity holds the
     * ActivityContext or the label array, callback the PickerStateCallback or the firstValues
     * array, radioGroup the RadioGroup or the secondValues array.
     */
    public final Object activity;
    public final Object callback;
    public Object radioGroup;
    public Object ids;
    /**
     * Id of the pre-checked button, 1 to 3, or 0 when no button matches the current storage.
     */
    public int checkedId;

    public StorageRadioChooser(LabeledValuesBuilder inputPair) {
        ArrayList first = (ArrayList) inputPair.firstValues;
        int n = first.size();
        activity = ((ArrayList<String>) inputPair.labels).toArray(new String[n]);
        n = first.size();
        double[] temp = new double[n];
        for (int i = 0; i < n; ++i)
            temp[i] = (double) first.get(i);
        callback = temp;
        ArrayList second = (ArrayList) inputPair.secondValues;
        n = second.size();
        temp = new double[n];
        for (int i = 0; i < n; ++i)
            temp[i] = (double) second.get(i);
        radioGroup = temp;
        ids = new int[first.size()];
        checkedId = 0;
    }

    public StorageRadioChooser(final ActivityContext activity, final String currPath, final PickerStateCallback callback) {

        Intrinsics.f(activity, "activity");
        Intrinsics.f(currPath, "currPath");
        this.activity = activity;
        this.callback = callback;

        final ArrayList<String> paths = new ArrayList<>();
        paths.add(t1_2.z(activity));

        final List<String> sdCardPaths = DocumentUtils.storagePaths;

        if (t1_2.H(activity).length() > 0)
            paths.add(t1_2.H(activity));
        else if (DocumentUtils.isOtgConnected(activity))
            paths.add("otg");

        // With only the first path there is nothing to choose, so the callback gets that path and
        // no dialog is built.
        if (paths.size() == 1) {
            callback.onResult(CollectionUtils.first(paths));
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        Resources resources = activity.getResources();
        // Buttons fill the width (-1, MATCH_PARENT) and wrap their height (-2, WRAP_CONTENT).
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);

        RadioScrollBinding binding = RadioScrollBinding.inflate(layoutInflater);
        radioGroup = binding.inputText;

        final String currStorage = AppHelpers.getBasePath(activity, currPath);
        RadioItemBinding item = RadioItemBinding.inflate(layoutInflater);
        android.widget.RadioButton radioButton = (MyCompatRadioButton) item.rootView;
        radioButton.setId(1);
        radioButton.setText(resources.getString(2131951934));
        // A button is checked only when the current base path equals its root's path. The index
        // given to PositiveClickListener (0, 1, 2) follows the button's position among the three
        // roots.
        radioButton.setChecked(currStorage.equals(t1_2.z(radioButton.getContext())));
        radioButton.setOnClickListener(new PositiveClickListener(this, 0));
        if (radioButton.isChecked())
            checkedId = radioButton.getId();
        ((RadioGroup) radioGroup).addView(radioButton, layoutParams);

        if (t1_2.H(activity).length() > 0) {
            item = RadioItemBinding.inflate(layoutInflater);
            radioButton = (MyCompatRadioButton) item.rootView;
            radioButton.setId(2);
            radioButton.setText(resources.getString(2131952310));
            radioButton.setChecked(currStorage.equals(t1_2.H(radioButton.getContext())));
            radioButton.setOnClickListener(new PositiveClickListener(this, 1));
            if (radioButton.isChecked())
                checkedId = radioButton.getId();
            ((RadioGroup) radioGroup).addView(radioButton, layoutParams);
        }

        // This button is added whenever OTG is connected, independently of the t1_2.H check above.
        // So all three buttons can appear even though paths then holds only two entries.
        if (DocumentUtils.isOtgConnected(activity)) {
            item = RadioItemBinding.inflate(layoutInflater);
            radioButton = (MyCompatRadioButton) item.rootView;
            radioButton.setId(3);
            radioButton.setText(resources.getString(2131952399));
            radioButton.setChecked(currStorage.equals(t1_2.E(radioButton.getContext())));
            radioButton.setOnClickListener(new PositiveClickListener(this, 2));
            if (radioButton.isChecked())
                checkedId = radioButton.getId();
            ((RadioGroup) radioGroup).addView(radioButton, layoutParams);
        }

        DialogBuilder options = g_2.s(activity);
        ScrollView root = binding.root;
        Intrinsics.e(root, "getRoot(...)");

        g_2.G(activity, root, options, 2131952322, null, new ChoiceCallback(this, 0), 24);
    }
}

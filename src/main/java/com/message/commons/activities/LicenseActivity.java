/*
 * Lists library titles from a fixed table of string-resource pairs, one plain text row each. Each
 * row's click listener gets the title's paired URL resource and a LicenseContext built over this
 * activity. The text colour is read from the theme helper at bind time, and the toolbar is set up
 * again on every resume.
 */
package com.message.commons.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.A1_2;
import com.message.commons.views.MyTextView;

import app.activityactions.ActionClickListener;
import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import app.databinding.RecyclerLayoutBinding;
import commonui.LicenseContext;
import licenses.StringResource;
import messages.message.messanger.R;

/** The libraries the app uses; a tap opens the library's page. */
public final class LicenseActivity extends HostActivity {
    /**
     * Each entry is {title, url} in display order; getItemCount reads the array length, so a new
     * library needs only a new pair here.
     */
    private static final int[][] LICENSES = {
            {R.string.license_glide_title, R.string.license_glide_url},
            {R.string.license_eventbus_title, R.string.license_eventbus_url},
            {R.string.license_ez_vcard_title, R.string.license_ez_vcard_url},
            {R.string.license_lottie_title, R.string.license_lottie_url},
            {R.string.license_gson_title, R.string.license_gson_url},
            {R.string.license_shimmer_title, R.string.license_shimmer_url},
            {R.string.license_android_smsmms_title, R.string.license_android_smsmms_url},
            {R.string.license_joda_time_title, R.string.license_joda_time_url},
            {R.string.license_tink_title, R.string.license_tink_url},
            {R.string.license_dotsindicator_title, R.string.license_dotsindicator_url},
    };

    public RecyclerLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerLayoutBinding) new BindingFactory(this, 16).invoke();
        setContentView(binding.root);
        // One LicenseContext is built per screen and shared by every row's listener.
        LicenseContext context = new LicenseContext(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MyTextView row = new MyTextView(parent.getContext());
                // 16dp in pixels: density 2.0 gives 32, and 2.625 gives 42 (42.0 cast to int).
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                // The int widens to setTextSize(float), which takes scaled pixels (sp).
                row.setTextSize(16);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((MyTextView) holder.itemView).setText(LICENSES[position][0]);
                ((MyTextView) holder.itemView).setTextColor(A1_2.k(LicenseActivity.this));
                // A new listener is set on every bind because a recycled row can be bound to
                // another position.
                holder.itemView.setOnClickListener(new ActionClickListener(15, context, new StringResource(LICENSES[position][1])));
            }

            @Override
            public int getItemCount() {
                // The table's length, 10, is the row count.
                return LICENSES.length;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; A1_2.h reads the preference each time, so a theme changed
        // elsewhere shows when the user returns.
        setupToolbar(this, binding.toolbar, A1_2.h(this), 8);
    }
}

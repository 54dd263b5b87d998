/*
 * Shows a single pager page holding the lock tab chosen by the stored protection type and gives it
 * the stored hash. When the tab calls back, the process-wide lock observer is unlocked and this
 * screen finishes. Back closes the whole task instead.
 */
package com.message.commons.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.FingerprintTab;
import com.message.commons.views.PatternTab;
import com.message.commons.views.PinTab;
import com.message.commons.views.SecurityTab;

import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import app.databinding.ViewPagerLayoutBinding;

/**
 * The lock screen: the tab of the stored app lock ("app_protection_type": 0 pattern, 1 PIN,
 * 2 fingerprint) checks against "app_password_hash"; passing it unlocks the app.
 */
public final class AppLockActivity extends HostActivity {
    public ViewPagerLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ViewPagerLayoutBinding) new BindingFactory(this, 15).invoke();
        setContentView(binding.root);
        // The default of 1 means an unset type opens the PIN tab.
        int type = t1_2.s(this).prefs.getInt("app_protection_type", 1);
        String hash = t1_2.s(this).prefs.getString("app_password_hash", "");
        // Swiping is off, and the adapter has only one page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Any type other than 0 or 2 falls through to PIN, matching the default above.
                SecurityTab tab = type == 0 ? new PatternTab(parent.getContext())
                        : type == 2 ? new FingerprintTab(parent.getContext()) : new PinTab(parent.getContext());
                tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Any call of this callback unlocks, whatever index and hash it passes, and the
                // unlock runs before finish.
                tab.initTab(hash, (tabIndex, enteredHash) -> {
                    t1_2.p(AppLockActivity.this).unlock();
                    finish();
                });
                return new RecyclerView.ViewHolder(tab) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }

    /** Back leaves the app locked. */
    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task, so backing out
        // does not show them still locked.
        finishAffinity();
    }
}

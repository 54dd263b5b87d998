/*
 * invoke copies the stored keywords into an indexed list and hands that list to show on the UI
 * thread. show then builds a fresh layout manager and adapter over this snapshot. Each row's taps
 * act on the stored set, not on the snapshot. After a long tap removes a keyword, the screen's
 * refreshItems is called so the list can be rebuilt from storage.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.MyTextView;

import java.util.ArrayList;

import activityactions.KeywordCallback;
import app.misc.ServiceHelper;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import views.ViewUtils;

/** Reads the blocked keywords in the background and lists them; a tap edits one, a long tap removes it. */
public final class KeywordsLoader implements Function0 {
    public final ManageBlockedKeywordsActivity activity;
    public final int kind;

    public KeywordsLoader(ManageBlockedKeywordsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The copy gives the adapter a stable, position-indexed snapshot. Later changes to the
        // stored set do not reach this list.
        ArrayList<String> keywords = new ArrayList<>(t1_2.s(activity).getBlockedKeywords());
        // Views may only be touched on the UI thread, so building the list is posted there.
        activity.runOnUiThread(() -> show(keywords));
        // Function0 needs a return value; Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }

    private void show(ArrayList<String> keywords) {
        RecyclerView list = activity.getBinding().manageBlockedKeywordsList;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MyTextView row = new MyTextView(parent.getContext());
                // Converts 16 dp to pixels, and the cast drops the fraction: density 2.0 gives 32
                // px, and 2.625 gives 42 px instead of 42.0.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String keyword = keywords.get(position);
                ((MyTextView) holder.itemView).setText(keyword);
                // A tap's whole effect here is constructing a ServiceHelper with the keyword and a
                // KeywordCallback for this screen.
                holder.itemView.setOnClickListener(view -> new ServiceHelper(activity, keyword, new KeywordCallback(activity)));
                holder.itemView.setOnLongClickListener(view -> {
                    // The stored set is read again at tap time, so a removal applies to the
                    // current keywords and not to the snapshot.
                    java.util.Set<String> stored = t1_2.s(activity).getBlockedKeywords();
                    stored.remove(keyword);
                    t1_2.s(activity).setBlockedKeywords(stored);
                    // The snapshot still holds the removed keyword, so the list has to be
                    // refreshed.
                    activity.refreshItems();
                    // Returning true consumes the long press, so the tap listener does not fire as
                    // well.
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return keywords.size();
            }
        });
        ViewUtils.setVisible(activity.getBinding().manageBlockedKeywordsPlaceholder, keywords.isEmpty());
    }
}

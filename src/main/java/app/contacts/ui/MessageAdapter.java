package app.contacts.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import callbacks.ItemCallbacks;
import chat.ChatRowModel;
import chat.FooterRow;
import chat.HeaderRow;
import chat.ProgressRow;
import chat.TimestampRow;
import chat.ToggleRow;
import messages.message.messanger.R;
import messages.message.messanger.activities.ThreadActivity;

/**
 * The rows of a conversation (ThreadActivity.threadItems): messages and the date, text, delivery,
 * loading and sending rows around them, each bound by MessageRowBinder. Messages are selected by
 * their hashCode.
 */
public final class MessageAdapter extends ListAdapter<ChatRowModel, ItemCallbacks> {
    public final ThreadActivity host;
    public final RecyclerView recyclerView;
    public final LayoutInflater inflater;
    public final LinkedHashSet<Integer> selectedIds = new LinkedHashSet<>();
    public int textColor;
    public int indicatorColor;
    public float textSize;
    public boolean showDetails;
    /** Pictures in messages are at most this wide: most of the list's width. */
    public float maxWidth;

    public MessageAdapter(ThreadActivity host, RecyclerView recyclerView) {
        super(new ItemDiffCallback(2));
        this.host = host;
        this.recyclerView = recyclerView;
        this.inflater = host.getLayoutInflater();
        this.textColor = A1_2.k(host);
        this.indicatorColor = A1_2.i(host);
        this.textSize = t1_2.K(host);
        this.maxWidth = host.getResources().getDisplayMetrics().widthPixels * 0.7f;
    }

    /** Shows items, then scrolls to scrollPosition (-1: no scrolling). */
    public void updateMessages(int scrollPosition, List items) {
        submitList(new ArrayList<ChatRowModel>(items), () -> {
            if (scrollPosition >= 0 && scrollPosition < getItemCount()) {
                recyclerView.scrollToPosition(scrollPosition);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        ChatRowModel item = getItem(position);
        if (item instanceof TimestampRow) return 1;
        if (item instanceof HeaderRow) return 2;
        if (item instanceof ToggleRow) return 3;
        if (item instanceof ProgressRow) return 4;
        if (item instanceof FooterRow) return 5;
        return 0;
    }

    @Override
    public ItemCallbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] layouts = {R.layout.item_message, R.layout.item_thread_date_time, R.layout.item_thread_header,
                R.layout.item_thread_toggle, R.layout.item_thread_loading, R.layout.item_thread_footer};
        return new ItemCallbacks(this, inflater.inflate(layouts[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ItemCallbacks holder, int position) {
        new MessageRowBinder(getItem(position), this, holder).invoke(holder.itemView, position);
    }

    /**
     * Colours a row's text and icon: plain rows in the text colour, an outgoing bubble's text in a
     * colour that reads on the primary colour. A selected message's rows are dimmed.
     */
    public static void bindText(MessageAdapter adapter, TextView body, TextView label, ImageView icon, long messageKey, boolean plain) {
        int primary = A1_2.i(adapter.host);
        int onPrimary = Color.luminance(primary) > 0.5f ? Color.BLACK : Color.WHITE;
        int color = plain ? adapter.textColor : onPrimary;
        float alpha = adapter.selectedIds.contains((int) messageKey) ? 0.5f : 1f;
        for (TextView text : new TextView[]{body, label}) {
            if (text != null) {
                text.setTextColor(color);
                text.setAlpha(alpha);
            }
        }
        if (icon != null) {
            icon.setColorFilter(color);
            icon.setAlpha(alpha);
        }
    }

    /** Selects a message, or unselects it when it was selected. */
    public void toggleSelection(Object item) {
        int key = item.hashCode();
        if (!selectedIds.remove(key)) {
            selectedIds.add(key);
        }
        notifyDataSetChanged();
    }
}

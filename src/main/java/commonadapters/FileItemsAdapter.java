/*
 * Lists file picker entries as TextView rows built in code, each with a start icon and two text
 * lines. Binding chooses the second line and the icon by whether the entry is a folder, and it
 * sets a click handler that passes that FileItem to itemClick. The items list is used by
 * reference, so the caller must notify the adapter after changing it.
 */
package commonadapters;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;
import models.FileItem;

/**
 * A folder's entries in the file picker: folders with how many entries they hold, files with their
 * size; a tap hands the entry on (itemClick: open the folder or pick the file).
 */
public final class FileItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<FileItem> items;
    public final RecyclerView recyclerView;
    public final Function1 itemClick;

    public FileItemsAdapter(Activity activity, List<FileItem> items, RecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.items = items;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding is 12 dp in pixels; at density 3.0 this is 36 px. The same value spaces the
        // icon from the text.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setTextColor(A1_2.k(activity));
        // Unit 0 means the size is applied in raw pixels.
        row.setTextSize(0, t1_2.K(activity));
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        // A folder shows its child count, for example 3 children gives "3 items". A file shows its
        // byte size in short form from the platform Formatter, using the activity's locale.
        String details = item.isDirectory ? item.children + " items" : Formatter.formatShortFileSize(activity, item.size);
        row.setText(item.name + "\n" + details);
        // The relative variant puts the icon at the start edge, which is the left in left-to-right
        // layouts and the right in right-to-left ones. Zero means no drawable on the other three
        // edges.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isDirectory ? R.drawable.ic_list : R.drawable.ic_file, 0, 0, 0);
        // Each bind replaces the listener, so a recycled row passes only its current entry.
        row.setOnClickListener(v -> itemClick.invoke(item));
    }
}

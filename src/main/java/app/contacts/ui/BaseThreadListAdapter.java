/*
 * Backs the conversation list, using each Conversation's hashCode as its selection key and its
 * threadId as its stable id. The constructor wires drag selection, starts a DispatchTask on
 * BackgroundExecutor and registers an AdapterListener. Binding hands each Conversation to an
 * ItemCallbacks holder. The selection lookups, the fast-scroll popup text and getSelectedItems all
 * scan adapter.f in its current order. loadThreadTitles fills a caller's map with thread id to
 * draft body, and submitItems records the layout manager's state before handing a new list to d.b.
 */
package app.contacts.ui;

import P0.p0_2;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.MyRecyclerView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import adapters.ItemCallbacks;
import app.contacts.ui.SelectableListAdapter;
import app.activityactions.HostActivity;
import app.activityactions.ListCommitCallback;
import app.ads2.AppHelpers;
import app.messages.CacheHolder;
import app.messages2.DraftDao;
import app.sequence.ResultMapper;
import app.sqlite.DispatchTask;
import app.util.AppUtils;
import listeners.AdapterListener;
import models.Conversation;
import models.Draft;
import runnables.ListCommitRunnable;
import threads.BackgroundExecutor;
import ui.binding.PopupBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseThreadListAdapter extends SelectableListAdapter implements RecyclerViewFastScroller.OnPopupTextUpdate {

    public float textSize;
    public HashMap threadTitles;
    /**
     * Layout state captured by submitItems just before a new list is submitted; it is null when
     * the recycler view has no layout manager.
     */
    public Parcelable savedLayoutState;

    public BaseThreadListAdapter(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 onSelectionChanged)
    {
        super(activity, recyclerView, new ItemDiffCallback(1), onSelectionChanged, onRefresh);

        textSize = t1_2.K(activity);
        threadTitles = new HashMap();

        CacheHolder listener = new CacheHolder(this, 28);
        this.recyclerView.setupDragListener(listener);

        // The DispatchTask runs on another thread, so it may run before or after initAdapter and
        // setListener below.
        BackgroundExecutor.execute(new DispatchTask(this, 15));
        this.initAdapter();
        this.setListener(new AdapterListener(this, 4));
    }

    @Override
    public final long b(int position)
    {
        // The stable item id is the conversation's threadId, not the hashCode used as its
        // selection key.
        return ((Conversation) this.k(position)).threadId;
    }

    @Override
    public final void e(p0_2 holder, int position)
    {
        ItemCallbacks vh = (ItemCallbacks)holder;
        Conversation conversation = (Conversation)k(position);

        t8.h_2.c(conversation);

        vh.bind(conversation, true, true, new ItemBindCallback(this, conversation, position));
        vh.a.setTag(vh);
    }

    @Override
    public final p0_2 g(ViewGroup parent, int viewType)
    {
        t8.h_2.f(parent, "parent");
        View view = layoutInflater.inflate(2131558525, parent, false);
        PopupBinding binding = PopupBinding.bind(view);
        FrameLayout root = (FrameLayout)binding.root;
        t8.h_2.e(root, "getRoot(...)");
        return new ItemCallbacks(this, root);
    }

    @Override
    public final void h(p0_2 holder)
    {
        ItemCallbacks vh = (ItemCallbacks)holder;
        t8.h_2.f(vh, "holder");
        HostActivity activity = this.activity;

        // While the activity is destroyed or finishing, the request manager is never fetched and
        // the row's image is left alone.
        if (!activity.isDestroyed() && !activity.isFinishing())
        {
            PopupBinding binding = PopupBinding.bind(vh.a);
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b.b(activity).d(activity);
            ImageView image = binding.image;
            requestManager.getClass();
            requestManager.d(new com.bumptech.glide.k_2(image));
        }
    }

    @Override
    public final boolean isItemSelectable(int checkPoint)
    {
        return true;
    }

    @Override
    public final int getItemKeyPosition(int checkPoint)
    {
        // Linear scan for the first conversation whose hashCode equals the key. With [A, B, C] and
        // key B.hashCode() the result is 1, no match gives -1, and equal hashes resolve to the
        // earlier conversation.
        List currentConversations = d.f;
        t8.h_2.e(currentConversations, "getCurrentList(...)");
        int id = 0;

        for (Conversation conversation : (Iterable<Conversation>)currentConversations)
        {
            if (conversation.hashCode() == checkPoint)
            {
                return id;
            }
            id = id + 1;
        }

        return -1;
    }

    @Override
    public final Integer getItemSelectionKey(int id)
    {
        List currentConversations = d.f;
        t8.h_2.e(currentConversations, "getCurrentList(...)");
        // When e8.i_2.R yields no conversation for this index, there is no selection key and null
        // is returned.
        Conversation conversation = (Conversation)e8.i_2.R(id, currentConversations);
        if (conversation != null)
        {
            return conversation.hashCode();
        }

        return null;
    }

    @Override
    public final int getSelectableItemCount()
    {
        // Every row is selectable, so the selectable count is the full item count a().
        return this.a();
    }

    /**
     * Popup text for the fast scroller: the conversation's title, or an empty string when no
     * conversation or no title is found.
     */
    @Override
    public final CharSequence onChange(int position)
    {
        List currentConversations = d.f;
        t8.h_2.e(currentConversations, "getCurrentList(...)");
        Conversation conversation = (Conversation)e8.i_2.R(position, currentConversations);
        if (conversation != null)
        {
            String title = conversation.title;
            if (title != null)
            {
                return title;
            }
        }

        return "";
    }

    public final void loadThreadTitles(HashMap titlesMap)
    {
        // The caller's map is emptied first, so after a failed read it holds only what was
        // collected before the exception, possibly nothing.
        titlesMap.clear();

        HostActivity activity = this.activity;

        t8.h_2.f(activity, "<this>");

        HashMap titles = new HashMap();

        try
        {
            DraftDao dao = AppHelpers.getDraftDao(activity);
            // Drafts are read through performTransaction on the draft database. When two drafts
            // share a threadId, the later one overwrites the earlier in the map.
            List<Draft> drafts = (List<Draft>)AppUtils.performTransaction(dao.database, true, false, new ResultMapper(16));
            for (Draft draft : drafts) titles.put(draft.threadId, draft.body);
        }
        catch (Exception e)
        {
            // A failed read is only printed; the method still copies whatever the local map holds
            // into titlesMap.
            e.printStackTrace();
        }

        for (Map.Entry entry : (Set<Map.Entry>)titles.entrySet())
        {
            long k = ((Number)entry.getKey()).longValue();
            String v = (String) entry.getValue();

            titlesMap.put(k, v);
        }
    }

    public final ArrayList getSelectedItems()
    {
        Iterable items = this.d.f;
        t8.h_2.e(items, "getCurrentList(...)");

        ArrayList<Conversation> selectedItems = new ArrayList<>();
        for (Object element : items)
        {
            Conversation item = (Conversation)element;
            // The result follows adapter.f's order, not the order in which items were selected.
            if (this.selectedKeys.contains(item.hashCode()))
            {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public final void submitItems(ArrayList items, ListCommitCallback listener)
    {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Saved before submission, while the layout still reflects the old list.
        savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;

        List copyItems = e8.i_2.e0(items);
        // Without a listener, no commit callback is passed to d.b.
        ListCommitRunnable callback = listener != null ? new ListCommitRunnable(listener, 20) : null;
        d.b(copyItems, callback);
    }
}

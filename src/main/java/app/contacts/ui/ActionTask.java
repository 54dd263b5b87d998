/*
 * Runs one of several thread-list jobs chosen by the mode fixed at construction, each acting on
 * the shared ThreadListController. Mode 0 reloads draft-based thread titles and posts a UI refresh
 * only when they changed. Modes 1 and 4 only hand a mode 2 or mode 3 task to BackgroundExecutor.
 * That task deletes or archives the selected threads, cancels their notifications and posts the
 * trimmed list back to the UI thread through ContactListUpdater. Any other mode passes the
 * selection and the remaining conversations to a ConversationTask on the background executor.
 * Modes 2, 3 and the default do nothing while selectedKeys is empty.
 */
package app.contacts.ui;

import com.google.android.gms.internal.measurement.t1_2;

import app.activityactions.ConversationTask;
import app.ads2.AppHelpers;
import models.Conversation;
import threads.BackgroundExecutor;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0
{
    /**
     * Picks the branch in invoke: 0 to 4 have their own cases, and every other value falls to the
     * default branch.
     */
    public final int mode;
    public final ThreadListController owner;

    public ActionTask(ThreadListController owner, int task)
    {
        this.mode = task;
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        switch (this.mode)
        {
            case 0:
            {
                HashMap newTitles = new HashMap();
                ThreadListController owner = this.owner;
                // loadThreadTitles clears the map it gets before filling it, so a fresh map is
                // used to compare against the current titles without touching them.
                owner.loadThreadTitles(newTitles);

                // HashMap hash codes sum their entries' hashes, so unchanged contents always hash
                // equally and skip the UI post. Only a different hash replaces threadTitles and
                // schedules RunnableTask mode 0 on the UI thread.
                if (owner.threadTitles.hashCode() != newTitles.hashCode())
                {
                    owner.threadTitles = newTitles;
                    RunnableTask action = new RunnableTask(owner, 0);
                    owner.activity.runOnUiThread(action);
                }

                return d8.x_2.a;
            }
            case 1:
            // Mode 1 only schedules the delete work (mode 2) off the calling thread.
            BackgroundExecutor.execute(new ActionTask(owner, 2));
            return d8.x_2.a;
            case 2:
            {
                ThreadListController owner = this.owner;

                AbstractCollection keys = owner.selectedKeys;
                if (!keys.isEmpty())
                {
                    P0.e_2 adapter = owner.d;
                    List conversations = adapter.f;
                    t8.h_2.e(conversations, "getCurrentList(...)");

                    ArrayList<Conversation> selectedConversations = new ArrayList<>();

                    // Selection keys are conversation hash codes, so membership is tested by
                    // hashCode, and the picked list keeps adapter.f's order.
                    for (Object element : conversations)
                    {
                        if (keys.contains(((Conversation)element).hashCode()))
                        {
                            selectedConversations.add((Conversation)element);
                        }
                    }

                    for (Conversation conv : selectedConversations)
                    {
                        AppHelpers.deleteThread(owner.activity, conv.threadId);
                        // The id cancelled is Long.hashCode(threadId). Thread 42 gives 42, while
                        // 4294967297 folds its high and low halves to 0.
                        t1_2.D(owner.activity).cancel(Long.hashCode(conv.threadId));
                    }

                    ArrayList<Conversation> updatedConversations;

                    // The posted list is adapter.f passed through e8.i_2.f0, minus the deleted
                    // conversations. If that step throws, the unfiltered list is posted instead,
                    // so the UI update still happens.
                    try
                    {
                        List currConvos = adapter.f;
                        t8.h_2.e(currConvos, "getCurrentList(...)");

                        updatedConversations = e8.i_2.f0(currConvos);
                        updatedConversations.removeAll(selectedConversations);
                    }
                    catch (Exception e)
                    {
                        List currConvos = adapter.f;
                        t8.h_2.e(currConvos, "getCurrentList(...)");
                        updatedConversations = e8.i_2.f0(currConvos);
                    }

                    // ContactListUpdater mode 1 takes the new list on the UI thread rather than on
                    // this background thread.
                    owner.activity.runOnUiThread(new ContactListUpdater(updatedConversations, owner, 1));
                }
            }
            return d8.x_2.a;
            case 3:
            {
                ThreadListController owner = this.owner;

                AbstractCollection keys = owner.selectedKeys;
                if (!keys.isEmpty())
                {
                    P0.e_2 adapter = owner.d;
                    List conversations = adapter.f;
                    t8.h_2.e(conversations, "getCurrentList(...)");

                    ArrayList<Conversation> existingConversations = new ArrayList<>();

                    for (Object element : conversations)
                    {
                        if (keys.contains(((Conversation)element).hashCode()))
                        {
                            existingConversations.add((Conversation)element);
                        }
                    }

                    for (Conversation conv : existingConversations)
                    {
                        // Same flow as mode 2, but each selected thread is marked archived instead
                        // of deleted, and ContactListUpdater mode 2 receives the result.
                        AppHelpers.setArchived(owner.activity, conv.threadId, true);
                        t1_2.D(owner.activity).cancel(Long.hashCode(conv.threadId));
                    }

                    ArrayList<Conversation> updatedConversations;

                    try
                    {
                        List currConvos = adapter.f;
                        t8.h_2.e(currConvos, "getCurrentList(...)");

                        updatedConversations = e8.i_2.f0(currConvos);
                        updatedConversations.removeAll(existingConversations);
                    }
                    catch (Exception e)
                    {
                        List currConvos = adapter.f;
                        t8.h_2.e(currConvos, "getCurrentList(...)");
                        updatedConversations = e8.i_2.f0(currConvos);
                    }

                    owner.activity.runOnUiThread(new ContactListUpdater(updatedConversations, owner, 2));
                }
            }
            return d8.x_2.a;
            case 4:
            // Mode 4 schedules the archive work (mode 3) on BackgroundExecutor.
            BackgroundExecutor.execute(new ActionTask(owner, 3));
            return d8.x_2.a;
            default:
            {
                ThreadListController owner = this.owner;

                if (!owner.selectedKeys.isEmpty())
                {
                    // The selection is gathered on the calling thread. Only ConversationTask mode
                    // 4 runs on the background executor, with the selected items and the rest of
                    // adapter.f.
                    ArrayList selected = owner.getSelectedItems();
                    List conversations = owner.d.f;
                    t8.h_2.e(conversations, "getCurrentList(...)");
                    ArrayList copy = e8.i_2.f0(conversations);
                    copy.removeAll(selected);
                    BackgroundExecutor.execute(new ConversationTask(selected, owner, copy, 4));
                }
                return d8.x_2.a;
            }
        }
    }
}

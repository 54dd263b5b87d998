/*
 * Writes conversations through the DAO on a worker thread and compares what it reads back. offMain
 * runs each block on a new single-thread executor and waits for it. Every row comes from the
 * conversation helper, so only the thread id and title change between rows.
 */
package app.messages2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.ads2.AppHelpers;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import models.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Conversations written through the DAOs read back through them (the DAOs refuse the main thread).
 * Kept in src/test/pending until ConversationDao and the files it calls are in the build; then it
 * moves to src/test/java unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationDaoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * get blocks the test thread until the call finishes. Any failure comes back wrapped in
     * ExecutionException, which fails the test.
     */
    private static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static Conversation conversation(long threadId, String title) {
        return new Conversation(threadId, "See you at 8", 1700000000, false, title, "", false, "+15550100", false,
                false, false);
    }

    @Test
    public void writtenConversationReadsBack() throws Exception {
        Conversation written = conversation(42, "Alice");
        Conversation read = offMain(() -> {
            ConversationDao dao = AppHelpers.getConversationDao(app);
            dao.insertConversation(written);
            return dao.getConversation(42);
        });
        // Passes only if Conversation's equals treats the row read back as equal to the one
        // written.
        assertEquals(written, read);
    }

    @Test
    public void archivedConversationLeavesTheMainList() throws Exception {
        ArrayList<ArrayList> lists = offMain(() -> {
            ConversationDao dao = AppHelpers.getConversationDao(app);
            dao.insertConversation(conversation(1, "Bob"));
            dao.insertConversation(conversation(2, "Carol"));
            // Archiving goes through AppHelpers, not the DAO, after both rows are in.
            AppHelpers.setArchived(app, 2, true);
            ArrayList<ArrayList> both = new ArrayList<>();
            both.add(dao.getConversationList());
            both.add(dao.getAllConversations());
            return both;
        });
        // getConversationList must keep thread 1 only, and getAllConversations must return thread
        // 2 and not 1.
        assertEquals("[1]", threadIds(lists.get(0)));
        assertEquals("[2]", threadIds(lists.get(1)));
    }

    /**
     * Keeps only ids 1 and 2, in list order, so other rows in the database do not change the
     * string. For example, a list with ids 7, 2, 1 gives [2, 1].
     */
    private static String threadIds(ArrayList<Conversation> list) {
        ArrayList<Long> ids = new ArrayList<>();
        for (Conversation c : list) {
            if (c.threadId == 1 || c.threadId == 2) ids.add(c.threadId);
        }
        return ids.toString();
    }
}

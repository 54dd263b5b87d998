package tasks;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import app.ads2.AppHelpers;
import app.dialogs.FilePicker;
import app.dialogs.PickerActionClickListener;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.R;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import models.Conversation;

/**
 * Background work the screens hand to BackgroundExecutor, by kind: 2 imports blocked keywords
 * from a text file (one a line), 15 deletes every archived conversation then runs the follow-up,
 * 17 opens the new-folder dialog of a file picker. Also known as threads, app.messages and
 * app.thread ThreadTask.
 */
public class ThreadTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** A scheduled message's broadcast (receiver, context, intent). */
    public ThreadTask(Object receiver, Context context, Intent intent) {
        this.kind = 0;
        this.first = context;
        this.second = intent;
        this.third = receiver;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                ManageBlockedKeywordsActivity activity = (ManageBlockedKeywordsActivity) first;
                try {
                    Set<String> keywords = t1_2.s(activity).getBlockedKeywords();
                    for (String line : Files.readAllLines(new File((String) second).toPath(), StandardCharsets.UTF_8)) {
                        if (!line.trim().isEmpty()) {
                            keywords.add(line.trim());
                        }
                    }
                    t1_2.s(activity).setBlockedKeywords(keywords);
                    activity.runOnUiThread(() -> t1_2.e0(activity, R.string.importing_successful, 0));
                } catch (Exception e) {
                    activity.runOnUiThread(() -> t1_2.e0(activity, R.string.importing_failed, 0));
                }
                activity.refreshItems();
                break;
            }
            case 15: {
                Context context = (Context) first;
                for (Object conversation : AppHelpers.getConversationDao(context).getAllConversations()) {
                    AppHelpers.deleteThread(context, ((Conversation) conversation).threadId);
                }
                ((Function0) second).invoke();
                break;
            }
            case 17:
                new PickerActionClickListener((FilePicker) second, 0).onClick((android.view.View) first);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

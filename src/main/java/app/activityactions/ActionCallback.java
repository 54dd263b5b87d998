package app.activityactions;

import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import java.util.ArrayList;

import app.sqlite.DispatchTask;
import background.BackgroundExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.activities.NewConversationActivity;

/**
 * The new-conversation screen's callbacks, by kind: 1 the contacts permission answer (granted: the
 * contacts are read in the background, DispatchTask 13; refused: the empty list asks for access);
 * 4 a contact was tapped: its conversation opens on its first number.
 */
public final class ActionCallback implements Function1 {
    public final NewConversationActivity activity;
    public final int kind;

    public ActionCallback(NewConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            if (Boolean.TRUE.equals(value)) {
                BackgroundExecutor.execute(new DispatchTask(activity, 13));
            } else {
                activity.showItems(new ArrayList());
            }
        } else {
            SimpleContact contact = (SimpleContact) value;
            PhoneNumber number = contact.getPhoneNumbers().get(0);
            NewConversationActivity.openThreadWithoutText(activity, number.getNormalizedNumber(), contact.getName());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a contact from the conversation-details screen in two stages chosen by the action id. Id
 * 0 takes the given SimpleContact's first phone number and passes its normalized form to
 * AppHelpers.lookupContact, along with a new instance that has id 1. Id 1, and any other id, casts
 * its argument to SimpleContact and, if it is non-null, queues a ThreadTask with it on the
 * BackgroundExecutor.
 */
package app.activityactions;

import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import kotlin.jvm.functions.Function1;

import messages.message.messanger.activities.ConversationDetailsActivity;

import background.BackgroundExecutor;
import kotlin.Unit;
import app.collect.CollectionUtils;
import app.ads2.AppHelpers;
import tasks.ThreadTask;

public final class ConversationContactAction implements Function1 {
  public final int actionId;
  public final ConversationDetailsActivity activity;

  public ConversationContactAction(ConversationDetailsActivity conversationDetailsActivity, int i) {
    this.actionId = i;
    this.activity = conversationDetailsActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Unit UNIT2 = Unit.INSTANCE;
    ConversationDetailsActivity activity = this.activity;
    switch (this.actionId) {
      case 0:
        int i = ConversationDetailsActivity.FLAG_NONE;
        // Only the first phone number is used, and the contact's other numbers are ignored.
        AppHelpers.lookupContact(activity, ((PhoneNumber) CollectionUtils.first(((SimpleContact) obj).getPhoneNumbers())).getNormalizedNumber(), new ConversationContactAction(activity, 1));
        break;
      default:
        SimpleContact simpleContact = (SimpleContact) obj;
        int i2 = ConversationDetailsActivity.FLAG_NONE;
        // A null contact queues nothing, and invoke still returns Unit.
        if (simpleContact != null) {
          BackgroundExecutor.execute(new ThreadTask(14, activity, simpleContact));
        }
        break;
    }
    return UNIT2;
  }
}

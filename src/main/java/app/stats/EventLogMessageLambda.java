/*
 * Builds a log line about an Event on demand. Code 0 describes a dispatched internal event by its
 * printable name, and any other code describes an insert using the event's string form.
 */
package app.stats;

import com.pelririx.android.stats.events.Event;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

import util.UrlUtil;

public final class EventLogMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    public final Event $event;

    public EventLogMessageLambda(Event event, int local) {
        super(0);
        this.local = local;
        this.$event = event;
    }

    @Override
    public final Object invoke() {
        // Only code 0 reads getName(). The other codes rely on the Event's toString through
        // StringBuilder.append.
        switch (this.local) {
            case 0:
                return UrlUtil.concat("dispatchedInternalEvent: ", this.$event.getName().getPrintableName());
            default:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("insertEvent: ");
                stringBuilder.append(this.$event);
                return stringBuilder.toString();
        }
    }
}

package events;

/** Posted on the default EventBus when the conversations changed; the lists reload. */
public final class RefreshEvent {
}

package app.storage;

import com.pelririx.android.stats.events.Event;

import java.util.List;

/** Stored stats events, by event id. */
public interface EventDao {
    void insertAll(Event... events);

    /** At most limit events, oldest first. */
    List<Event> loadRawEvents(int limit);

    boolean isDbEmpty();

    void deleteEventsByIdList(List<String> eventIds);
}

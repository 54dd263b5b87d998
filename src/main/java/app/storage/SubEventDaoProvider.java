package app.storage;

import com.pelririx.android.stats.events.SubEvent;

import java.util.List;

/** Stored subscription orders with their renewal counts, by order id. */
public interface SubEventDaoProvider {
    boolean subEventExists(String orderId);

    SubEvent getSubEvent(String orderId);

    List<SubEvent> getAllSubEvents();

    void insertSubEvent(SubEvent event);

    void updateRenewCountByOrderId(String orderId, int renewCount);

    void deleteSubEventByOrderId(String orderId);
}

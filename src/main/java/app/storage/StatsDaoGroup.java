package app.storage;

import com.pelririx.android.stats.events.IapEvent;

import java.util.List;

/**
 * Stored in-app purchase orders, by order id; SecondaryStatsDaoHolder implements it.
 */
public interface StatsDaoGroup {
    boolean hasIapEvent(String orderId);

    List<IapEvent> getAllIapEvents();

    void insertIapEvent(IapEvent event);

    void deleteIapEventByOrderId(String orderId);
}

package adsinit;

import java.util.ArrayList;

/** Stand-in for Google Mobile Ads' recent-reasons buffer. */
public class RingBuffer {
    public final Object lock = new Object();
    public final ArrayList<String> items = new ArrayList<>();

    public void trim() {
        synchronized (lock) {
            while (items.size() > 20) items.remove(0);
        }
    }
}

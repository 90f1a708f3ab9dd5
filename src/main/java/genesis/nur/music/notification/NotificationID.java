/*
 * Hands out notification ids from a process-wide counter, starting at 1, incremented atomically.
 */
package genesis.nur.music.notification;

import java.util.concurrent.atomic.AtomicInteger;

class NotificationID {

    private final static AtomicInteger idCounter = new AtomicInteger(0);

    static int getID() {
        return idCounter.incrementAndGet();
    }
}

/*
 * Checks that the scheduler from UIThread_Factory, used on a worker thread, posts work to the main
 * looper instead of running it at once.
 */
package genesis.nur.music.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UIThreadTest {

    @Test
    public void workPostedFromAnotherThreadRunsOnTheMainLooper() throws Exception {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        Thread worker = new Thread(() -> UIThread_Factory.create().get().getScheduler()
                .scheduleDirect(() -> ranOn.set(Looper.myLooper())));
        worker.start();
        worker.join();
        // Robolectric's paused main looper holds the posted task, so nothing has run yet when the
        // worker ends.
        assertNull(ranOn.get());

        // idle() runs the tasks queued on the main looper, here the one posted above.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Looper.getMainLooper(), ranOn.get());
    }
}

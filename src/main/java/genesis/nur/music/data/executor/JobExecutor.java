/*
 * Runs submitted Runnables on one injected, app-wide thread pool behind the ThreadExecutor
 * interface. execute passes each command straight to the pool, which creates its threads through
 * JobThreadFactory and queues commands that cannot start at once.
 */
package genesis.nur.music.data.executor;

import androidx.annotation.NonNull;

import genesis.nur.music.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int INITIAL_POOL_SIZE = 5;

    private static final int MAX_POOL_SIZE = 10;

    private static final int KEEP_ALIVE_TIME = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    JobExecutor() {
        // Until five threads exist, each new command starts a new thread. After that, commands
        // wait in the queue, which has no capacity bound.
        this.threadPoolExecutor = new ThreadPoolExecutor(
                INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new JobThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable command) {
        threadPoolExecutor.execute(command);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private static final String THREAD_NAME = "job ";
        private int counter = 0;

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // The counter is kept per factory instance and is read before the increment, so
            // threads are named "job 0", "job 1" and so on.
            return new Thread(runnable, THREAD_NAME + counter++);
        }
    }
}

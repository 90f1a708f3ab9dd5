/*
 * Exposes one RxJava Scheduler, handed with ThreadExecutor to each interactor's constructor.
 */
package genesis.nur.music.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();

}

/*
 * Base for the interactors: it turns RxJava sources into subscriptions with a fixed threading
 * policy. Most helpers subscribe on a scheduler built from the injected ThreadExecutor and deliver
 * callbacks on the PostExecutionThread's scheduler. The Sync variants skip subscribeOn so work
 * starts on the caller's thread, executeDataStoreInOrder uses RxJava's single scheduler, and
 * executeDataComputation uses the computation pool. Subclasses pick a helper by source type and by
 * whether they need an error callback or a Disposable.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class Interactor {

    /**
     * All three schedulers are fixed at construction. subscribeScheduler wraps the executor, so
     * its threading and ordering are whatever that executor provides.
     */
    private final Scheduler subscribeScheduler;
    private final Scheduler computeScheduler;
    private final Scheduler observeScheduler;

    protected Interactor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        this.subscribeScheduler = Schedulers.from(threadExecutor);
        this.computeScheduler = Schedulers.computation();
        this.observeScheduler = postExecutionThread.getScheduler();
    }

    /*----------------------------ApiCall Actions
    * ----------------------------------------------------------------*/
    protected <T> void executeApiCall(final Observable<? extends T> observable,
                                      final Consumer<T> onNext,
                                      final Consumer<? super Throwable> onError) {

        // subscribeOn moves the subscription, and with it the repository work, onto the executor;
        // observeOn then moves onNext and onError to the post-execution scheduler. The Disposable
        // is discarded, so the caller cannot cancel this call.
        observable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onNext, onError);
    }

    protected void executeApiCall(final Completable completable,
                                  final Action onComplete,
                                  final Consumer<? super Throwable> onError) {

        completable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onComplete, onError);
    }

    <T> Disposable executeApiCallDisposable(final Observable<? extends T> observable,
                                            Consumer<T> onSuccess, Consumer<? super Throwable> onError) {

        // Same path as executeApiCall, but the Disposable is returned so the caller can cancel an
        // in-flight request.
        return observable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess, onError);
    }
    /*---------------------------------------------------------------------------------------*/

    /*------------------------------Local Write Actions---------------------------------------*/
    void executeDataStore(final Completable completable) {

        // No callbacks are passed, so completion is silent. An error has no consumer either, so
        // RxJava routes it to its global error handler.
        completable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe();
    }

    /**
     * For writes to one row that must land in the order they are made: RxJava's single thread runs
     * them one after another, where the executor's pool could reorder them.
     */
    void executeDataStoreInOrder(final Completable completable) {

        completable.subscribeOn(Schedulers.single())
                .observeOn(observeScheduler)
                .subscribe();
    }

    void executeDataStore(final Completable completable, final Action onComplete) {

        // Only onComplete is supplied; failures take the same global error route as the
        // callback-less version.
        completable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onComplete);
    }

    void executeDataDelete(final Completable completable, final Action onComplete) {

        completable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onComplete);
    }

    void executeDataDelete(final Completable completable) {

        completable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe();
    }

    /*-------------------------Data(Flowable) Actions
     * ----------------------------------------------------------------*/
    <T> Disposable executeDataFlow(final Flowable<? extends T> flowable, Consumer<T> onNext) {

        // Returns the Disposable because a Flowable may keep emitting, and disposing it is the
        // caller's way to stop onNext.
        return flowable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onNext);
    }

    <T> Disposable executeDataFlowSync(final Flowable<? extends T> flowable,
                                       Consumer<T> onNext) {

        // No schedulers are applied: subscription happens on the caller's thread, and onNext runs
        // on whichever thread the Flowable emits from.
        return flowable.subscribe(onNext);
    }
    /*------------------------------------------------------------------------------------------*/

    <T> void executeCommand(final Single<? extends T> single, final Consumer<T> onSuccess,
                            final Consumer<? super Throwable> onError) {

        single.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess, onError);
    }

    /*----------------------------------------
     * Runs on the caller's thread and delivers results on the observe scheduler
     *-----------------------------------------*/
    <T> void executeCommandSync(final Single<? extends T> single, final Consumer<T> onSuccess) {

        // Without subscribeOn, the Single starts its work on the calling thread, so calling this
        // from the post-execution thread runs the work there too.
        single.observeOn(observeScheduler)
                .subscribe(onSuccess);
    }

    <T> void executeCommandSync(final Single<? extends T> single, final Consumer<T> onSuccess,
                                final Consumer<? super Throwable> onError) {

        single.observeOn(observeScheduler)
                .subscribe(onSuccess, onError);
    }

    <T> void executeCommandSync(final Completable completable, final Action onComplete,
                                final Consumer<? super Throwable> onError) {

        // Like the Single versions, the Completable starts on the caller's thread; only onComplete
        // and onError move to the observe scheduler.
        completable.observeOn(observeScheduler)
                .subscribe(onComplete, onError);
    }

    <T> void executeCommandSync(final Completable completable, final Action onComplete) {

        completable.observeOn(observeScheduler)
                .subscribe(onComplete);
    }
    /*------------------------------------------------------------------------------------------*/

    <T> void executeDataRetrieve(final Single<? extends T> single,
                                 final Consumer<T> onSuccess) {

        // This overload has no error consumer, so a failed read never reaches the caller and goes
        // to RxJava's global handler. The three-argument Single overload is the one that reports
        // failures.
        single.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess);
    }
    <T> void executeDataRetrieve(final Observable<? extends T> observable,
                                 final Consumer<T> onSuccess) {

        observable.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess);
    }

    <T> void executeDataRetrieve(final Single<? extends T> single,
                                 final Consumer<T> onSuccess,
                                 final Consumer<? super Throwable> onError) {

        single.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess, onError);
    }

    <T> void executeDataRetrieve(final Maybe<? extends T> maybe,
                                 final Consumer<T> onSuccess) {

        // A Maybe that completes empty calls no callback at all here.
        maybe.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess);
    }

    <T> Disposable executeDataRetrieveDisposable(final Single<? extends T> single,
                                                 Consumer<T> onNext) {

        // Returns the Disposable so that a pending read can be cancelled.
        return single.subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onNext);
    }
    /*------------------------------------------------------------------------------------------*/

    /*----------------------------------------------------
     * Runs on the computation scheduler and delivers the result on the observe scheduler
     *-----------------------------------------------------*/
    <T> void executeDataComputation(final Single<? extends T> single,
                                    final Consumer<T> onSuccess) {

        // computeScheduler is RxJava's computation pool, sized for CPU-bound work rather than
        // blocking I/O.
        single.subscribeOn(computeScheduler)
                .observeOn(observeScheduler)
                .subscribe(onSuccess);
    }
}

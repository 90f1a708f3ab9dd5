/*
 * Dagger singleton that implements the domain's PostExecutionThread by returning RxAndroid's
 * main-thread scheduler, so results observed on it arrive on Android's main looper.
 */
package genesis.nur.music.utils;

import genesis.nur.music.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delivers results on Android's main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}

/*
 * Declares how the Dagger graph builds its DownloadManager. The module receives a Context, four
 * interactors and three mappers from elsewhere in the graph and passes them, in that order, to the
 * DownloadManager constructor.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.Provides;

import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Singleton;

@dagger.Module
public class DownloadModule {

    @Provides
    @Singleton
    public DownloadManager provideDownloadManager(Context context,
                                                  UserInteractor userInteractor,
                                                  TrackInteractor trackInteractor,
                                                  AlbumInteractor albumInteractor,
                                                  SelectionInteractor selectionInteractor,
                                                  TrackMapper trackMapper,
                                                  AlbumMapper albumMapper,
                                                  SelectionMapper selectionMapper) {
        // Argument order mirrors the parameter list, and the method adds no logic of its own.
        return new DownloadManager(context, userInteractor, trackInteractor, albumInteractor, selectionInteractor, trackMapper, albumMapper, selectionMapper);
    }
}

/*
 * Dagger members injector for DownloadAlbumsPresenter. The providers given to the constructor or
 * to create are stored, and injectMembers rejects a null instance, then calls get on each provider
 * and assigns the results to the presenter's fields. The static inject methods set one field each,
 * for the album interactor, the user interactor and the album mapper.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AlbumMapper;

import javax.inject.Provider;

public final class DownloadAlbumsPresenter_MembersInjector
        implements MembersInjector<DownloadAlbumsPresenter> {
    /**
     * Used for a field the presenter inherits rather than declares, and set only by injectMembers.
     */
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;

    private final Provider<AlbumInteractor> mAlbumInteractorProvider;

    private final Provider<UserInteractor> mUserInteractorProvider;

    private final Provider<AlbumMapper> mAlbumMapperProvider;

    /**
     * The providers are stored without calling them, so nothing is resolved until injection.
     */
    public DownloadAlbumsPresenter_MembersInjector(
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<AlbumInteractor> mAlbumInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<AlbumMapper> mAlbumMapperProvider) {
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mAlbumInteractorProvider = mAlbumInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mAlbumMapperProvider = mAlbumMapperProvider;
    }

    /**
     * Static factory that forwards its arguments in the same order and returns the injector as a
     * MembersInjector.
     */
    public static MembersInjector<DownloadAlbumsPresenter> create(
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<AlbumInteractor> mAlbumInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<AlbumMapper> mAlbumMapperProvider) {
        return new DownloadAlbumsPresenter_MembersInjector(
                mPageContentInteractorProvider,
                mAlbumInteractorProvider,
                mUserInteractorProvider,
                mAlbumMapperProvider);
    }

    @Override
    public void injectMembers(DownloadAlbumsPresenter instance) {
        // A null instance throws before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This must complete before the presenter's init, which uses the album interactor, user
        // interactor and mapper. Repeated injection overwrites each field with the provider's
        // current value.
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mAlbumInteractor = mAlbumInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
        instance.mAlbumMapper = mAlbumMapperProvider.get();
    }

    /**
     * Sets only the album interactor, for callers that inject one dependency at a time; the two
     * methods below do the same for the user interactor and the mapper.
     */
    public static void injectMAlbumInteractor(
            DownloadAlbumsPresenter instance,
            Provider<AlbumInteractor> mAlbumInteractorProvider) {
        instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    }

    public static void injectMUserInteractor(
            DownloadAlbumsPresenter instance,
            Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    public static void injectMAlbumMapper(
            DownloadAlbumsPresenter instance,
            Provider<AlbumMapper> mAlbumMapperProvider) {
        instance.mAlbumMapper = mAlbumMapperProvider.get();
    }
}

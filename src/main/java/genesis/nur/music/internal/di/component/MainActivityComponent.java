/*
 * Declares the Dagger component that fills the @Inject members of the main activity, one
 * interactor and the presenters listed below, at a scope below the application graph. Dagger
 * generates its implementation, which must be built with an ApplicationComponent instance. After
 * that, each inject call writes into the passed object whatever its @Inject fields and methods ask
 * for. Values come either from MainActivityModule or from what ApplicationComponent exposes.
 * Nothing here creates the presenters: callers construct them and hand them in.
 */
package genesis.nur.music.internal.di.component;

import dagger.Component;

import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.internal.di.module.MainActivityModule;
import genesis.nur.music.presenter.AlbumAppBarPresenter;
import genesis.nur.music.presenter.AlbumFragmentPresenter;
import genesis.nur.music.presenter.AlbumMenuPresenter;
import genesis.nur.music.presenter.AlbumTrackPresenter;
import genesis.nur.music.presenter.AlbumsFragmentPresenter;
import genesis.nur.music.presenter.ArtistAppBarPresenter;
import genesis.nur.music.presenter.ArtistFragmentPresenter;
import genesis.nur.music.presenter.ArtistsFragmentPresenter;
import genesis.nur.music.presenter.CardSelectionPresenter;
import genesis.nur.music.presenter.CategoriesFragmentPresenter;
import genesis.nur.music.presenter.DeletePopUpPresenter;
import genesis.nur.music.presenter.DownloadAlbumPresenter;
import genesis.nur.music.presenter.DownloadAlbumsPresenter;
import genesis.nur.music.presenter.DownloadGridAlbumPresenter;
import genesis.nur.music.presenter.DownloadSelectionPresenter;
import genesis.nur.music.presenter.DownloadSelectionsPresenter;
import genesis.nur.music.presenter.DownloadSettingsPresenter;
import genesis.nur.music.presenter.DownloadVerListSelectionPresenter;
import genesis.nur.music.presenter.DownloadedTracksPresenter;
import genesis.nur.music.presenter.DownloadingTracksPresenter;
import genesis.nur.music.presenter.DownloadsAppBarPresenter;
import genesis.nur.music.presenter.DownloadsEditPresenter;
import genesis.nur.music.presenter.DownloadsFragmentPresenter;
import genesis.nur.music.presenter.ENOSPCPopUpPresenter;
import genesis.nur.music.presenter.EditEmailPresenter;
import genesis.nur.music.presenter.EditNamePresenter;
import genesis.nur.music.presenter.EditPasswordPresenter;
import genesis.nur.music.presenter.EditProfilePresenter;
import genesis.nur.music.presenter.FavoriteAlbumsPresenter;
import genesis.nur.music.presenter.FavoriteSelectionsPresenter;
import genesis.nur.music.presenter.FavoriteTracksPresenter;
import genesis.nur.music.presenter.FavoritesAppBarPresenter;
import genesis.nur.music.presenter.FavoritesFragmentPresenter;
import genesis.nur.music.presenter.GenreFragmentPresenter;
import genesis.nur.music.presenter.GenresFragmentPresenter;
import genesis.nur.music.presenter.GetSubscriptionPresenter;
import genesis.nur.music.presenter.GoPremiumPresenter;
import genesis.nur.music.presenter.GridAlbumsPresenter;
import genesis.nur.music.presenter.GridListCategoryPresenter;
import genesis.nur.music.presenter.GridPlayableAlbumsPresenter;
import genesis.nur.music.presenter.HTMLViewerPresenter;
import genesis.nur.music.presenter.HistoryPresenter;
import genesis.nur.music.presenter.HorGridListCategoriesPresenter;
import genesis.nur.music.presenter.HorListAlbumsPresenter;
import genesis.nur.music.presenter.HorListArtistsPresenter;
import genesis.nur.music.presenter.HorListSelectionPresenter;
import genesis.nur.music.presenter.HorListSelectionsPresenter;
import genesis.nur.music.presenter.KzInfoPresenter;
import genesis.nur.music.presenter.KzLoginPresenter;
import genesis.nur.music.presenter.MainContentPresenter;
import genesis.nur.music.presenter.MediaPanelPresenter;
import genesis.nur.music.presenter.MyMusicPresenter;
import genesis.nur.music.presenter.NADPresenter;
import genesis.nur.music.presenter.NetworkConnectionPopUpPresenter;
import genesis.nur.music.presenter.NetworkConnectionSnackPresenter;
import genesis.nur.music.presenter.NotAvailablePremiumKzPresenter;
import genesis.nur.music.presenter.NurHeaderPresenter;
import genesis.nur.music.presenter.OfflinePopUpPresenter;
import genesis.nur.music.presenter.OfflineSnackPresenter;
import genesis.nur.music.presenter.PlayableGridAlbumPresenter;
import genesis.nur.music.presenter.PlayableHorAlbumPresenter;
import genesis.nur.music.presenter.PlayerPagePresenter;
import genesis.nur.music.presenter.PlayerPresenter;
import genesis.nur.music.presenter.ProfileFragmentPresenter;
import genesis.nur.music.presenter.QueuePresenter;
import genesis.nur.music.presenter.QueueTrackPresenter;
import genesis.nur.music.presenter.RegionsPopupPresenter;
import genesis.nur.music.presenter.RestartDownloadsPresenter;
import genesis.nur.music.presenter.SearchFragmentPresenter;
import genesis.nur.music.presenter.SearchResFragmentPresenter;
import genesis.nur.music.presenter.SelectionAppBarPresenter;
import genesis.nur.music.presenter.SelectionFragmentPresenter;
import genesis.nur.music.presenter.SelectionMenuPresenter;
import genesis.nur.music.presenter.SelectionsFragmentPresenter;
import genesis.nur.music.presenter.SupportErrorPresenter;
import genesis.nur.music.presenter.SupportPresenter;
import genesis.nur.music.presenter.SwitchStoragePresenter;
import genesis.nur.music.presenter.T2LoginPresenter;
import genesis.nur.music.presenter.T2PhoneVerificationPresenter;
import genesis.nur.music.presenter.TextViewerPresenter;
import genesis.nur.music.presenter.TrackMenuPresenter;
import genesis.nur.music.presenter.TrackPresenter;
import genesis.nur.music.presenter.TracksPresenter;
import genesis.nur.music.presenter.TrialHolderPresenter;
import genesis.nur.music.presenter.TrialPopupPresenter;
import genesis.nur.music.presenter.VerListContainerPresenter;
import genesis.nur.music.presenter.VerListSelectionPresenter;
import genesis.nur.music.ui.activity.MainActivity;

/**
 * Bindings carrying this scope annotation are cached per generated component object, so two
 * presenters injected through one component share them, while a component built again gets fresh
 * copies; unscoped bindings are made anew on every injection. Because dependencies names
 * ApplicationComponent, only the bindings that component exposes through its own provision methods
 * are visible here, not everything inside its modules.
 */
@PerMainActivity
@Component(dependencies = ApplicationComponent.class, modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(TrackInteractor interactor);

    /**
     * Every inject overload is a members-injection method chosen at compile time from the
     * argument's static type, so an object of a subclass passed through a variable of a listed
     * type gets only the members declared on that listed type and its supertypes.
     */
    void inject(AlbumAppBarPresenter presenter);
    void inject(AlbumFragmentPresenter presenter);
    void inject(AlbumMenuPresenter presenter);
    void inject(AlbumTrackPresenter presenter);
    void inject(AlbumsFragmentPresenter presenter);
    void inject(ArtistAppBarPresenter presenter);
    void inject(ArtistFragmentPresenter presenter);
    void inject(ArtistsFragmentPresenter presenter);
    void inject(CardSelectionPresenter presenter);
    void inject(CategoriesFragmentPresenter presenter);
    void inject(DeletePopUpPresenter presenter);
    void inject(DownloadAlbumPresenter presenter);
    void inject(DownloadAlbumsPresenter presenter);
    void inject(DownloadGridAlbumPresenter presenter);
    void inject(DownloadSelectionPresenter presenter);
    void inject(DownloadSelectionsPresenter presenter);
    void inject(DownloadSettingsPresenter presenter);
    void inject(DownloadVerListSelectionPresenter presenter);
    void inject(DownloadedTracksPresenter presenter);
    void inject(DownloadingTracksPresenter presenter);
    void inject(DownloadsAppBarPresenter presenter);
    void inject(DownloadsEditPresenter presenter);
    void inject(DownloadsFragmentPresenter presenter);
    void inject(ENOSPCPopUpPresenter presenter);
    void inject(EditEmailPresenter presenter);
    void inject(EditNamePresenter presenter);
    void inject(EditPasswordPresenter presenter);
    void inject(EditProfilePresenter presenter);
    void inject(FavoriteAlbumsPresenter presenter);
    void inject(FavoriteSelectionsPresenter presenter);
    void inject(FavoriteTracksPresenter presenter);
    void inject(FavoritesAppBarPresenter presenter);
    void inject(FavoritesFragmentPresenter presenter);
    void inject(GenreFragmentPresenter presenter);
    void inject(GenresFragmentPresenter presenter);
    void inject(GetSubscriptionPresenter presenter);
    void inject(GoPremiumPresenter presenter);
    void inject(GridAlbumsPresenter presenter);
    void inject(GridListCategoryPresenter presenter);
    void inject(GridPlayableAlbumsPresenter presenter);
    void inject(HTMLViewerPresenter presenter);
    void inject(HistoryPresenter presenter);
    void inject(HorGridListCategoriesPresenter presenter);
    void inject(HorListAlbumsPresenter presenter);
    void inject(HorListArtistsPresenter presenter);
    void inject(HorListSelectionPresenter presenter);
    void inject(HorListSelectionsPresenter presenter);
    void inject(KzInfoPresenter presenter);
    void inject(KzLoginPresenter presenter);
    void inject(MainContentPresenter presenter);
    void inject(MediaPanelPresenter presenter);
    void inject(MyMusicPresenter presenter);
    void inject(NADPresenter presenter);
    void inject(NetworkConnectionPopUpPresenter presenter);
    void inject(NetworkConnectionSnackPresenter presenter);
    void inject(NotAvailablePremiumKzPresenter presenter);
    void inject(NurHeaderPresenter presenter);
    void inject(OfflinePopUpPresenter presenter);
    void inject(OfflineSnackPresenter presenter);
    void inject(PlayableGridAlbumPresenter presenter);
    void inject(PlayableHorAlbumPresenter presenter);
    void inject(PlayerPagePresenter presenter);
    void inject(PlayerPresenter presenter);
    void inject(ProfileFragmentPresenter presenter);
    void inject(QueuePresenter presenter);
    void inject(QueueTrackPresenter presenter);
    void inject(RegionsPopupPresenter presenter);
    /**
     * Calling inject again on an already injected object overwrites its fields; scoped values come
     * back as the same instances, unscoped ones as new instances.
     */
    void inject(RestartDownloadsPresenter presenter);
    void inject(SearchFragmentPresenter presenter);
    void inject(SearchResFragmentPresenter presenter);
    void inject(SelectionAppBarPresenter presenter);
    void inject(SelectionFragmentPresenter presenter);
    void inject(SelectionMenuPresenter presenter);
    void inject(SelectionsFragmentPresenter presenter);
    void inject(SupportErrorPresenter presenter);
    void inject(SupportPresenter presenter);
    void inject(SwitchStoragePresenter presenter);
    void inject(T2LoginPresenter presenter);
    void inject(T2PhoneVerificationPresenter presenter);
    void inject(TextViewerPresenter presenter);
    void inject(TrackMenuPresenter presenter);
    void inject(TrackPresenter presenter);
    void inject(TracksPresenter presenter);
    void inject(TrialHolderPresenter presenter);
    void inject(TrialPopupPresenter presenter);
    void inject(VerListContainerPresenter presenter);
    void inject(VerListSelectionPresenter presenter);

    /**
     * The activity shares the activity-scoped instances that the presenters get only when all of
     * them are injected through the same component object rather than through one built again.
     */
    void inject(MainActivity activity);
}

/*
 * Builds a MainActivityPresenter for dependency injection from nineteen providers and a
 * MainActivityModule. It takes one value from each provider and passes them, in a fixed order, to
 * MainActivityModule.provideMainActivityPresenter. The component supplies the module and providers
 * once, through create or the constructor. The factory keeps no presenter of its own, so every
 * get() call resolves all providers again and calls the module method again. Dagger's
 * Preconditions.checkNotNull turns a null result into an exception.
 * proxyProvideMainActivityPresenter skips the providers and the null check and forwards values the
 * caller already has.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.dl.DLManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.presenter.MainActivityPresenter;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  /**
   * Module whose provideMainActivityPresenter method does the actual construction; every path
   * through this class ends in a call on it or on the instance passed to the proxy.
   */
  private final MainActivityModule module;

  /**
   * Providers are only stored here and are first dereferenced inside get(), so creating the
   * factory builds none of the dependencies; each field maps to one positional argument of the
   * module method.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserAuthenticator> userAuthenticatorProvider;

  private final Provider<DLManager> dlManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AdInteractor> adInteractorProvider;

  private final Provider<PageContentInteractor> pageContentInteractorProvider;

  private final Provider<QueueInteractor> queueInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FavoriteInteractor> favoriteInteractorProvider;

  private final Provider<TrackInteractor> trackInteractorProvider;

  private final Provider<TrackMapper> trackMapperProvider;

  private final Provider<AlbumInteractor> albumInteractorProvider;

  private final Provider<SelectionInteractor> selectionInteractorProvider;

  private final Provider<MainBlocksInteractor> mainBlocksInteractorProvider;

  private final Provider<NurNotificationManager> notificationManagerProvider;

  /**
   * Assigns each argument to its field without checking for null; a null provider is only noticed
   * when get() calls it and fails with a NullPointerException.
   */
  public MainActivityModule_ProvideMainActivityPresenterFactory(MainActivityModule module,
      Provider<Context> contextProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider, Provider<DLManager> dlManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AdInteractor> adInteractorProvider,
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<QueueInteractor> queueInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<TrackInteractor> trackInteractorProvider, Provider<TrackMapper> trackMapperProvider,
      Provider<AlbumInteractor> albumInteractorProvider,
      Provider<SelectionInteractor> selectionInteractorProvider,
      Provider<MainBlocksInteractor> mainBlocksInteractorProvider,
      Provider<NurNotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userAuthenticatorProvider = userAuthenticatorProvider;
    this.dlManagerProvider = dlManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.adInteractorProvider = adInteractorProvider;
    this.pageContentInteractorProvider = pageContentInteractorProvider;
    this.queueInteractorProvider = queueInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.trackInteractorProvider = trackInteractorProvider;
    this.trackMapperProvider = trackMapperProvider;
    this.albumInteractorProvider = albumInteractorProvider;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.mainBlocksInteractorProvider = mainBlocksInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Returns a presenter built from fresh provider values, so any scoping or reuse of the presenter
   * has to come from how the component wraps this factory, not from this method.
   */
  @Override
  public MainActivityPresenter get() {
    // Java evaluates the arguments left to right, so providers are queried in the listed order and
    // a provider that throws stops the rest before the module runs. The argument order must match
    // the module method's parameter list exactly, because several could otherwise be swapped only
    // where types differ. checkNotNull returns the presenter unchanged, or throws
    // NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(
            contextProvider.get(),
            remoteConfigProvider.get(),
            mediaControllerProvider.get(),
            analyticsManagerProvider.get(),
            userAuthenticatorProvider.get(),
            dlManagerProvider.get(),
            downloadManagerProvider.get(),
            subscriptionManagerProvider.get(),
            adInteractorProvider.get(),
            pageContentInteractorProvider.get(),
            queueInteractorProvider.get(),
            userInteractorProvider.get(),
            favoriteInteractorProvider.get(),
            trackInteractorProvider.get(),
            trackMapperProvider.get(),
            albumInteractorProvider.get(),
            selectionInteractorProvider.get(),
            mainBlocksInteractorProvider.get(),
            notificationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory typed as the Factory interface, passing every argument to the
   * constructor in the same order; callers that wire the component use this instead of the
   * constructor.
   */
  public static Factory<MainActivityPresenter> create(MainActivityModule module,
      Provider<Context> contextProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider, Provider<DLManager> dlManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AdInteractor> adInteractorProvider,
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<QueueInteractor> queueInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<FavoriteInteractor> favoriteInteractorProvider,
      Provider<TrackInteractor> trackInteractorProvider,
      Provider<TrackMapper> trackMapperProvider,
      Provider<AlbumInteractor> albumInteractorProvider,
      Provider<SelectionInteractor> selectionInteractorProvider,
      Provider<MainBlocksInteractor> mainBlocksInteractorProvider,
      Provider<NurNotificationManager> notificationManagerProvider) {
    // Argument order here must line up with the constructor's parameters one for one, or providers
    // would land in the wrong fields.
    return new MainActivityModule_ProvideMainActivityPresenterFactory(module, contextProvider,
        remoteConfigProvider, mediaControllerProvider, analyticsManagerProvider,
        userAuthenticatorProvider, dlManagerProvider, downloadManagerProvider,
        subscriptionManagerProvider, adInteractorProvider, pageContentInteractorProvider,
        queueInteractorProvider, userInteractorProvider, favoriteInteractorProvider,
        trackInteractorProvider, trackMapperProvider, albumInteractorProvider,
        selectionInteractorProvider, mainBlocksInteractorProvider, notificationManagerProvider);
  }

  /**
   * Calls the module method directly with already resolved values and without checkNotNull, so
   * unlike get() a null return reaches the caller as null rather than as an exception.
   */
  public static MainActivityPresenter proxyProvideMainActivityPresenter(MainActivityModule instance,
      Context context, FirebaseRemoteConfig remoteConfig, MediaController mediaController,
      AnalyticsManager analyticsManager, UserAuthenticator userAuthenticator, DLManager dlManager,
      DownloadManager downloadManager, SubscriptionManager subscriptionManager,
      AdInteractor adInteractor, PageContentInteractor pageContentInteractor,
      QueueInteractor queueInteractor, UserInteractor userInteractor,
      FavoriteInteractor favoriteInteractor, TrackInteractor trackInteractor,
      TrackMapper trackMapper, AlbumInteractor albumInteractor,
      SelectionInteractor selectionInteractor, MainBlocksInteractor mainBlocksInteractor,
      NurNotificationManager notificationManager) {
    // Arguments are forwarded unchanged and in the module's parameter order.
    return instance.provideMainActivityPresenter(context, remoteConfig, mediaController,
        analyticsManager, userAuthenticator, dlManager, downloadManager, subscriptionManager,
        adInteractor, pageContentInteractor, queueInteractor, userInteractor, favoriteInteractor,
        trackInteractor, trackMapper, albumInteractor, selectionInteractor, mainBlocksInteractor,
        notificationManager);
  }
}

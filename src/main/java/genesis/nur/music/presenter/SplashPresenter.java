/*
 * Runs the launch sequence: after short delays it shows the logo, then caches the persisted user
 * id and fetches remote config. When that fetch completes, successful or not, it starts the view's
 * dynamic link handling and registers push messaging. The view reports the link outcome through
 * handleDLSuccess or handleDLError, and both ask for the user type. An oauthUser type routes to
 * the main screen, while any other type or an error routes to the welcome fragment.
 */
package genesis.nur.music.presenter;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.PromoDataDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.fcm.FCMManager;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.SplashView;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView> {
    private static final String TAG = SplashPresenter.class.getSimpleName();
    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    FCMManager mFCMManager;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    ArtistInteractor mArtistInteractor;

    @Override
    public void destroy() {
    }

    public void initSplash() {
        // Delays are in milliseconds from this call: the logo at 100, init at 1500. A Handler
        // built with no argument uses the calling thread's Looper, so initSplash must run on a
        // thread that has one.
        new Handler().postDelayed(() -> getView().showLogo(), 100);
        new Handler().postDelayed(this::init, 1500);
    }

    private void init() {
        // Copies the persisted id into the cache before later steps read it through getUserId.
        mUserInteractor.cacheUserId(mUserInteractor.getUserIdPersistence());
        mRemoteConfig.fetch()
                .addOnCompleteListener(this::handleOnCompleteListener);
    }

    private void handleOnCompleteListener(@NonNull Task<Void> task) {
        // Fetched values are applied only after a successful fetch; the remaining steps run on
        // failure too.
        if (task.isSuccessful()) mRemoteConfig.activate();
        getView().initDynamicLinkHandler();
        mFCMManager.registerFCM();
    }

    // handle dynamic link success
    public void handleDLSuccess(PendingDynamicLinkData data) {
        // Null data means no link was found; only the user type check runs.
        if (data != null) {
            handleDeepLinkData(data.getLink());
        }
        mUserInteractor.fetchUserType(mUserInteractor.getUserId(), this::onFetchUserTypeSuccess, this::onFetchUserTypeError);
    }

    private void handleDeepLinkData(Uri uri) {
        PromoDataDTO promoData = new PromoDataDTO();
        // Any absent query parameter leaves the matching promo field null.
        promoData.setType(uri.getQueryParameter("type"));
        promoData.setId(uri.getQueryParameter("uid"));
        promoData.setParentType(uri.getQueryParameter("parent_type"));
        promoData.setParentId(uri.getQueryParameter("parent_id"));
        mUserInteractor.cachePromoData(promoData);
    }

    // handle dynamic link failure
    public void handleDLError(Exception e) {
        Logger.e(TAG + " handleDLError " + e.toString());
        mUserInteractor.fetchUserType(mUserInteractor.getUserId(), this::onFetchUserTypeSuccess, this::onFetchUserTypeError);
    }

    private void onFetchUserTypeSuccess(String result) {
        if ("oauthUser".equals(result)) {
            getView().hideLogoAndStartMainScreen();
            mAnalyticsManager.postMainScreenOpenEvent("launch");
        } else {
            getView().hideLogoAndSetWelcomeFragment();
        }
    }

    private void onFetchUserTypeError(Throwable throwable) {
        getView().hideLogoAndSetWelcomeFragment();
    }
}

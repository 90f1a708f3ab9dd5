/*
 * Refreshes the stored user's OAuth token through a chain of asynchronous UserInteractor calls:
 * refreshToken marks the user as not validated and fetches the user type, and then onFetchUserType
 * fetches the stored auth data. Anonymous users get a new client_credentials token, and all other
 * users send their stored refresh token in a refresh_token grant. If the auth data fetch fails, an
 * anonymous user is recreated and its analytics properties are logged, while for other types the
 * error goes to the error consumer. Both token requests use HTTP Basic auth with the user id and
 * an empty password, sent to the URL in the nur.oauth.url system property or its default.
 */
package genesis.nur.music.user;

import android.util.Base64;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthDataDTO;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.interactor.UserInteractor;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserAuthenticator {

    private AnalyticsManager mAnalyticsManager;
    private UserInteractor mUserInteractor;

    @Inject
    UserAuthenticator(AnalyticsManager analyticsManager, UserInteractor userInteractor) {
        mAnalyticsManager = analyticsManager;
        mUserInteractor = userInteractor;
    }

    public void refreshToken(Consumer authConsumer, Consumer<Throwable> errorConsumer) {
        final String userId = mUserInteractor.getUserId();

        // The flag is cleared before any request starts, and this class never sets it back, so it
        // stays cleared if any later step fails.
        mUserInteractor.putUserValidated(false);

        mUserInteractor.fetchUserType(
                userId,
                userType -> onFetchUserType(userType, authConsumer, errorConsumer),
                errorConsumer
        );
    }

    private void onFetchUserType(
            String userType, Consumer authConsumer, Consumer<Throwable> errorConsumer
    ) {
        // The user id is read again from the interactor at each step rather than reused from
        // refreshToken.
        mUserInteractor.fetchAuthData(
                mUserInteractor.getUserId(),
                authDataDTO -> onFetchAuthUserSuccess(
                        authDataDTO, userType, authConsumer, errorConsumer
                ),
                throwable -> onFetchAuthUserError(
                        throwable, userType, authConsumer, errorConsumer
                )
        );
    }

    private void onFetchAuthUserSuccess(
            AuthDataDTO authDataDTO, String userType, Consumer authConsumer,
            Consumer<Throwable> errorConsumer
    ) {
        // For anonymous users the fetched auth data is ignored, and a new token is generated from
        // the user id alone.
        if ("anonymous".equals(userType)) {
            noneUserRefreshToken(authConsumer, errorConsumer);
        } else {
            userRefreshToken(authDataDTO.getAccessTokenDTO().getRefreshToken(), authConsumer, errorConsumer);
        }
    }

    private void onFetchAuthUserError(
            Throwable throwable, String userType, Consumer authConsumer,
            Consumer<Throwable> errorConsumer
    ) throws Exception {
        // Only anonymous users are recreated on failure. For any other type the error is passed
        // to the error consumer.
        if ("anonymous".equals(userType)) {
            // The user is recreated under the same id; on success, authConsumer receives the
            // AuthUserDTO, while the token paths pass on whatever the interactor delivers.
            mUserInteractor.createAnonymousUser(
                    mUserInteractor.getUserId(),
                    authUserDTO -> onCreateAnonUser(authUserDTO, authConsumer),
                    errorConsumer
            );
        } else {
            errorConsumer.accept(throwable);
        }
    }

    private void onCreateAnonUser(AuthUserDTO authUserDTO, Consumer authConsumer) throws Exception {
        mAnalyticsManager.logUserProperties(mUserInteractor.getUserId());
        authConsumer.accept(authUserDTO);
    }

    private void noneUserRefreshToken(Consumer authConsumer, Consumer<Throwable> errorConsumer) {
        generateTokenForAnonymousUser(mUserInteractor.getUserId(), authConsumer, errorConsumer);
    }

    private void userRefreshToken(
            String accessToken, Consumer authConsumer, Consumer<Throwable> errorConsumer
    ) {
        refreshTokenForOauthUser(mUserInteractor.getUserId(), accessToken, authConsumer, errorConsumer);
    }

    private void refreshTokenForOauthUser(
            String userId, String accessToken, Consumer authConsumer,
            Consumer<Throwable> errorConsumer
    ) {
        // For example, user id "abc" becomes "abc:" and then "Basic YWJjOg==". NO_WRAP keeps the
        // header on one line with no trailing newline.
        final String basicAuth = "Basic " + Base64.encodeToString((userId + ":").getBytes(), Base64.NO_WRAP);

        final Map body = new HashMap<>();
        body.put("grant_type", "refresh_token");
        // The value stored here is the refresh token that userRefreshToken takes from the auth
        // data.
        body.put("refresh_token", accessToken);

        // The default URL is used whenever the system property is not set.
        mUserInteractor.refreshToken(System.getProperty("nur.oauth.url", "https://api.example/"), userId, basicAuth, body, authConsumer, errorConsumer);
    }

    private void generateTokenForAnonymousUser(
            String userId, Consumer authConsumer, Consumer<Throwable> errorConsumer
    ) {
        final String basicAuth = "Basic " + Base64.encodeToString((userId + ":").getBytes(), Base64.NO_WRAP);

        final Map body = new HashMap<>();
        // The body carries only the grant type; the user is identified by the Basic header.
        body.put("grant_type", "client_credentials");

        mUserInteractor.generateToken(System.getProperty("nur.oauth.url", "https://api.example/"), userId, basicAuth, body, authConsumer, errorConsumer);
    }
}

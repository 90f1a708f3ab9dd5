/*
 * Declares user account and settings access. Login, token, profile, trial, premium and import
 * requests return Observables, and request data is passed as string maps. Stored user data,
 * subscriptions and counters go through Single, Flowable or Completable calls keyed by user id.
 * Many flags, ids and counters are read and written synchronously with no Rx wrapper.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.AuthDataDTO;
import genesis.nur.music.domain.AuthPremiumKzDTO;
import genesis.nur.music.domain.AuthPremiumT2DTO;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.CreateTrialDTO;
import genesis.nur.music.domain.FilialDTO;
import genesis.nur.music.domain.GlobalInfoDTO;
import genesis.nur.music.domain.LoginPhoneDTO;
import genesis.nur.music.domain.PremiumDTO;
import genesis.nur.music.domain.PromoDataDTO;
import genesis.nur.music.domain.ResetPasswordSuccessDTO;
import genesis.nur.music.domain.SocialDataDTO;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.TokenDTO;
import genesis.nur.music.domain.UpdateConfigDTO;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.VkImportDTO;
import genesis.nur.music.domain.VkImportStatusDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface IUserRepository {

    /**
     * userCredentials is a flat String-to-String map, so every credential value must be a string.
     */
    Observable<AuthUserDTO> loginUser(Map<String, String> userCredentials);

    Observable<LoginPhoneDTO> loginUserWithPhone(Map<String, String> userCredentials);

    Observable<AuthUserDTO> verifyUser(Map<String, String> userCredentials);

    /**
     * generateTokenRemote and refreshTokenRemote share one signature: a grant string, an app
     * secret and a string map, each emitting a TokenDTO.
     */
    Observable<TokenDTO> generateTokenRemote(String grant, String appSecret, Map<String, String> tokenData);

    Observable<TokenDTO> refreshTokenRemote(String grant, String appSecret, Map<String, String> tokenData);

    Observable<UserDataDTO> updateProfileRemote(Map<String, String> params);

    Observable<ResetPasswordSuccessDTO> resetPassword(Map<String, String> params);

    Observable<AuthUserDTO> loginSocialUser(Map<String, String> userCredentials);

    Observable<UpdateConfigDTO> checkUpdates(String version);

    /**
     * files is a list of byte arrays, so attachments are passed in memory as raw bytes; the
     * Completable reports only completion or error.
     */
    Completable uploadSupportData(String message, String email, List<byte[]> files, String id, String version, String deviceLanguage);

    Observable<CreateTrialDTO> createTrial();

    /**
     * Emits a Boolean rather than a DTO.
     */
    Observable<Boolean> createPremiumGoogle(Map<String, String> networkRequest);

    void setPromoData(PromoDataDTO promoParams);

    PromoDataDTO getPromoData();

    Observable<AuthUserDTO> createAnonymousUserRemote();

    /**
     * The login phone and email are cached synchronously; getLoginEmail reads the email back and
     * getLoginPhoneNumber, further down, reads the phone.
     */
    void cacheLoginPhoneNumber(String phone);

    void cacheLoginEmail(String email);

    String getLoginEmail();

    boolean hasVkImport();

    void putFetchRemoteLikes(boolean fetch);

    boolean getFetchRemoteLikes();

    void cacheIsPremium(boolean isPremium);

    boolean getIsPremium();

    void cacheLteDownload(boolean isLte);

    void cacheSubId(String subId);

    String getSubId();

    void cacheFilials(List<FilialDTO> filials);

    List<FilialDTO> getFilials();

    Observable<List<FilialDTO>> getFilialsRemote();

    /**
     * saveAuthData takes no user id, unlike saveUserType and saveUserData, which scope their data
     * by one.
     */
    void saveAuthData(AuthDataDTO liveData);

    void saveUserType(String userType, String userId);

    void saveUserData(UserDataDTO userData, String userId);

    Single<UserDataDTO> getUserData(String userId);

    /**
     * saveSocialData returns a Completable, while saveSocialDataSync returns void for callers that
     * need the write without subscribing.
     */
    Completable saveSocialData(SocialDataDTO socialData, String userId);

    void saveSocialDataSync(SocialDataDTO socialData, String userId);

    /**
     * Global info is saved with a user id and a type and can be read back by either one;
     * updateUserIdForGlobalInfo assigns a new user id to the entry for a type.
     */
    void saveGlobalInfo(String userId, String type);

    Single<GlobalInfoDTO> getGlobalInfoByUserId(String userId);

    Single<GlobalInfoDTO> getGlobalInfoByUserType(String type);

    void updateUserIdForGlobalInfo(String newUserId, String type);

    Completable saveStorageType(int storageType, String userId);

    Completable saveConnectionMode(int connectionMode, String userId);

    Completable savePurchaseToken(String purchaseToken, String userId);

    /**
     * Connection mode is reachable four ways: this synchronous int getter, a Flowable that can
     * emit again on change, the Completable saveConnectionMode, and cacheConnectionMode, which
     * takes no user id.
     */
    int getConnectionMode();

    Flowable<Integer> getConnectionModeFlow();

    Completable saveLteDownload(boolean lteDownload, String userId);

    boolean getLteDownload();

    Completable updateUserOnBoarding(boolean isOnBoarding, String userId);

    Single<Boolean> getUserOnBoarding(String userId);

    Completable updateUserTrialPopupDisabledDay(int day, String userId);

    /**
     * These counter updates take only a user id, so the caller passes no amount.
     */
    Completable updateSessionCount(String userId);

    Single<Integer> getUserSessionsCount(String userId);

    Completable updateListenedTracksCount(String userId);

    Single<Integer> getStorageType(String userId);

    /**
     * saveSubscriptions writes a whole list and returns void, while saveSubscription writes one
     * item and returns a Completable.
     */
    void saveSubscriptions(List<SubscriptionDTO> subscriptions, String userId);

    Completable saveSubscription(SubscriptionDTO subscription, String userId);

    Single<List<SubscriptionDTO>> getSubscriptionsPersistence(String userId);

    Single<SubscriptionDTO> getSubscriptionPersistence(String subId, String userId);

    /**
     * A stored subscription can be looked up by its sub id or by its type for a user.
     */
    Single<SubscriptionDTO> getSubscriptionPersistenceByType(String type, String userId);

    Single<Integer> getUserTrialPopupDisabledDay(String userId);

    boolean isOpenPowerModeWizard();

    void cacheOpenPowerModeWizard(boolean enable);

    boolean getPowerModeCheck();

    void putPowerModeCheck(boolean checked);

    Single<SocialDataDTO> getSocialData(String userId);

    Single<AuthDataDTO> getAuthData(String userId);

    Single<String> getUserType(String userId);

    Flowable<String> getUserTypeFlow(String userId);

    boolean isOpenSalesScreen();

    void cacheOpenSalesScreen(boolean enable);

    /**
     * Preferences and cache are cleared by separate calls, and neither takes a user id.
     */
    void cleanPreferences();

    void cleanCache();

    /**
     * getUserId and getUserIdPersistence are separate reads, and cacheUserId and putUserId are
     * separate writes, so callers must pick the one they mean.
     */
    String getUserId();

    void cacheUserId(String userId);

    boolean getAltelTele2Check();

    void putAltelTele2Check(boolean checked);

    Observable<AuthPremiumT2DTO> authPremiumT2(Map<String, String> userParams);

    Observable<AuthPremiumKzDTO> authPremiumKz(Map<String, String> userParams);

    Observable<VkImportDTO> postVkImport(Map<String, String> userParams);

    Observable<VkImportStatusDTO> getVkImportStatus();

    String getUserIdPersistence();

    /**
     * Trial tap tracking keeps a long timestamp and an int count, each with its own getter and put
     * method.
     */
    long getTrialTapTrackTimestamp();

    void putTrialTapTrackTimestamp(long trialTapTrackTimestamp);

    int getTrialTapTrackCount();

    void putTrialTapTrackCount(int trialTapTrackCount);

    void putUserValidated(boolean isValidated);

    Observable<PremiumDTO> getPremiumRemote();

    /**
     * The connectivity type is a plain int get and set pair, kept apart from the connection mode.
     */
    int getCurrentConnectivityType();

    void setCurrentConnectivityType(int connectivityType);

    int getAutoSaleScreenDay();

    /**
     * The first-launch flag is a synchronous boolean pair with no user id.
     */
    boolean getFirstLaunch();

    void putFirstLaunch(boolean isFirst);

    void putUserId(String userId);

    void cacheConnectionMode(int connectionMode);

    void putAutoSaleScreenDay(int day);

    String getLoginPhoneNumber();

    void putHasVkImport(boolean hasVkImport);
}

/*
 * Keeps all user-related state behind one singleton repository by delegating to four stores: an
 * in-memory Cache, PreferenceHelper, the NurDatabase DAOs and the NurApi remote service. Every
 * public method logs through Logger.d and then delegates, using injected mappers to convert
 * between domain DTOs and storage or network entities (map goes toward storage, reverseMap back to
 * the domain). Plain void methods act at once on the calling thread, while methods returning
 * Completable wrap the DAO write in fromAction, so nothing is written until subscription. Remote
 * calls return the api Observable with a mapping step added. Connection-mode changes in the cache
 * are bridged into a Flowable, and support uploads are packed into a multipart form.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AuthPremiumKzEntityMapper;
import genesis.nur.music.data.entity.mapper.AuthPremiumT2EntityMapper;
import genesis.nur.music.data.entity.mapper.AuthUserEntityMapper;
import genesis.nur.music.data.entity.mapper.CreateTrialEntityMapper;
import genesis.nur.music.data.entity.mapper.FilialEntityMapper;
import genesis.nur.music.data.entity.mapper.GlobalInfoEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalAuthDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalSocialDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalSubscriptionEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalUserDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LoginPhoneEntityMapper;
import genesis.nur.music.data.entity.mapper.PremiumEntityMapper;
import genesis.nur.music.data.entity.mapper.PromoDataMapper;
import genesis.nur.music.data.entity.mapper.ResetPasswordSuccessEntityMapper;
import genesis.nur.music.data.entity.mapper.TokenEntityMapper;
import genesis.nur.music.data.entity.mapper.UpdateConfigEntityMapper;
import genesis.nur.music.data.entity.mapper.UserDataEntityMapper;
import genesis.nur.music.data.entity.mapper.VkImportEntityMapper;
import genesis.nur.music.data.entity.mapper.VkImportStatusEntityMapper;
import genesis.nur.music.data.entity.orm.GlobalInfo;
import genesis.nur.music.data.entity.remote.CreatePremiumGoogleEntity;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.data.preference.PreferenceHelper;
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
import genesis.nur.music.domain.repository.IUserRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class UserRepository implements IUserRepository {
    /**
     * Prefix for every log line, so a line reads like "UserRepository getUserId".
     */
    private static final String TAG = "UserRepository";
    /**
     * Remote endpoints for tokens, login, premium, updates, filials, support upload and VK import.
     * Each call is returned as an Observable with a mapping step.
     */
    @Inject
    NurApi api;
    /**
     * In-memory store for values that live only for the process (user id, connection mode, flags,
     * filials, promo data). It is also the source of the connection-mode flow.
     */
    @Inject
    Cache cache;
    /**
     * Database whose DAOs (auth data, user data, social data, global info, subscriptions) back the
     * persistent per-client records.
     */
    @Inject
    NurDatabase database;
    /**
     * Key-value preferences that persist simple flags, counters and the client id across launches.
     */
    @Inject
    PreferenceHelper preferenceHelper;
    /**
     * Shared by verifyUser, createAnonymousUserRemote, loginSocialUser and loginUser, which all
     * map their responses to AuthUserDTO.
     */
    @Inject
    AuthUserEntityMapper authUserEntityMapper;
    @Inject
    TokenEntityMapper tokenEntityMapper;
    @Inject
    LocalSubscriptionEntityMapper localSubscriptionEntityMapper;
    @Inject
    GlobalInfoEntityMapper globalInfoEntityMapper;
    @Inject
    LocalAuthDataEntityMapper localAuthDataEntityMapper;
    @Inject
    LocalUserDataEntityMapper localUserDataEntityMapper;
    @Inject
    LocalSocialDataEntityMapper localSocialDataEntityMapper;
    @Inject
    PremiumEntityMapper premiumEntityMapper;
    @Inject
    AuthPremiumKzEntityMapper authPremiumKzEntityMapper;
    @Inject
    AuthPremiumT2EntityMapper authPremiumT2EntityMapper;
    @Inject
    UpdateConfigEntityMapper updateConfigEntityMapper;


    @Inject
    LoginPhoneEntityMapper loginPhoneEntityMapper;
    @Inject
    UserDataEntityMapper userDataEntityMapper;
    @Inject
    FilialEntityMapper filialEntityMapper;
    @Inject
    ResetPasswordSuccessEntityMapper resetPasswordSuccessEntityMapper;
    @Inject
    CreateTrialEntityMapper createTrialEntityMapper;
    @Inject
    VkImportEntityMapper vkImportEntityMapper;
    @Inject
    VkImportStatusEntityMapper vkImportStatusEntityMapper;
    @Inject
    PromoDataMapper promoDataMapper;

    /**
     * Empty package-private constructor marked for injection. The injector fills the fields only
     * after construction, so the constructor must not touch any of them.
     */
    @Inject
    UserRepository() {
    }

    /**
     * Converts the DTO to its cache form first, so the cache never holds domain objects.
     * getPromoData reverses the conversion on read.
     */
    @Override
    public void setPromoData(PromoDataDTO promoDataDTO) {
        Logger.d(TAG + " setPromoData");
        cache.setPromoData(promoDataMapper.map(promoDataDTO));
    }

    @Override
    public PromoDataDTO getPromoData() {
        Logger.d(TAG + " getPromoData");
        // The stored value is reverse-mapped on every call, so each read builds a fresh DTO from
        // the cached entity.
        return promoDataMapper.reverseMap(cache.getPromoData());
    }

    /**
     * Persists the client id in preferences only. The in-memory copy read by getUserId is separate
     * and is set through cacheUserId, so callers must write both if the two are to agree.
     */
    @Override
    public void putUserId(String clientId) {
        Logger.d(TAG + " putUserId");
        preferenceHelper.putClientId(clientId);
    }

    @Override
    public void cacheUserId(String clientId) {
        Logger.d(TAG + " cacheUserId");
        cache.setUserId(clientId);
    }

    /**
     * Reads the persisted client id, which survives restarts, unlike getUserId, which reads the
     * in-memory copy.
     */
    @Override
    public String getUserIdPersistence() {
        Logger.d(TAG + " getUserIdPersistence");
        return preferenceHelper.getClientId();
    }

    @Override
    public String getUserId() {
        Logger.d(TAG + " getUserId");
        return cache.getUserId();
    }

    /**
     * Runs the insert immediately on the caller's thread, unlike the Completable-returning savers.
     */
    @Override
    public void saveAuthData(AuthDataDTO authDataDTO) {
        Logger.d(TAG + " saveAuthData");
        database.authDataDao().insertAuthData(localAuthDataEntityMapper.map(authDataDTO));
    }

    /**
     * The DAO's Single is mapped, so the subscriber receives an AuthDataDTO built by
     * localAuthDataEntityMapper.reverseMap.
     */
    @Override
    public Single<AuthDataDTO> getAuthData(String userId) {
        Logger.d(TAG + " getAuthData");
        return database.authDataDao().getAuthDataAsync(userId).map(localAuthDataEntityMapper::reverseMap);
    }

    /**
     * Passes clientId to the mapper so that the stored row is keyed to that client. getUserData
     * queries by the same id.
     */
    @Override
    public void saveUserData(UserDataDTO userDataDTO, String clientId) {
        Logger.d(TAG + " saveUserData");
        database.userDataDao().insertUserData(localUserDataEntityMapper.map(userDataDTO, clientId));
    }

    @Override
    public Single<UserDataDTO> getUserData(String clientId) {
        Logger.d(TAG + " getUserData");
        return database.userDataDao().getUserData(clientId).map(localUserDataEntityMapper::reverseMap);
    }

    /**
     * Synchronous twin of saveSocialData: the insert happens during this call, and a failure is
     * thrown to the caller.
     */
    @Override
    public void saveSocialDataSync(SocialDataDTO socialDataDTO, String clientId) {
        Logger.d(TAG + " saveSocialDataSync");
        database.socialDataDao().insertSocialData(localSocialDataEntityMapper.map(socialDataDTO, clientId));
    }

    /**
     * Deferred twin of saveSocialDataSync. The insert runs once per subscription, and a failure
     * reaches onError instead of being thrown.
     */
    @Override
    public Completable saveSocialData(SocialDataDTO socialDataDTO, String clientId) {
        Logger.d(TAG + " saveSocialData");
        return Completable.fromAction(
                () -> database.socialDataDao().insertSocialData(localSocialDataEntityMapper.map(socialDataDTO, clientId)));
    }

    @Override
    public Single<SocialDataDTO> getSocialData(String clientId) {
        Logger.d(TAG + " getSocialData");
        return database.socialDataDao().getSocialData(clientId).map(localSocialDataEntityMapper::reverseMap);
    }

    /**
     * Creates a fresh global-info row for the client, with a session count of 1 and the creation
     * time in epoch milliseconds. The fields not set here keep the defaults of GlobalInfo.
     */
    @Override
    public void saveGlobalInfo(String type, String clientId) {
        Logger.d(TAG + " saveGlobalInfo");
        GlobalInfo globalInfo = new GlobalInfo();
        globalInfo.setClientId(clientId);
        globalInfo.setUserType(type);
        globalInfo.setSessionCount(1);
        // getTimeInMillis is epoch-based and does not depend on the zone, so the UTC calendar
        // yields the same number a default-zone calendar would. For example, midnight UTC on the
        // first day of 1970 is 0.
        globalInfo.setCreatedTime(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
        database.globalInfoDao().insertGlobalInfo(globalInfo);
    }

    /**
     * Looks up the row by its client id column. The parameter name reflects callers reading a row
     * before its id is replaced by updateUserIdForGlobalInfo.
     */
    @Override
    public Single<GlobalInfoDTO> getGlobalInfoByUserId(String oldUserId) {
        Logger.d(TAG + " getGlobalInfoByUserId");
        return database.globalInfoDao().getGlobalInfoByClientId(oldUserId).map(globalInfoEntityMapper::reverseMap);
    }

    @Override
    public Single<GlobalInfoDTO> getGlobalInfoByUserType(String type) {
        Logger.d(TAG + " getGlobalInfoByUserType");
        return database.globalInfoDao().getGlobalInfoByUserType(type).map(globalInfoEntityMapper::reverseMap);
    }

    /**
     * Arguments go to the DAO in the order new id first, then old id. Swapping them would rewrite
     * the wrong row or none.
     */
    @Override
    public void updateUserIdForGlobalInfo(String newUserId, String oldUserId) {
        Logger.d(TAG + " updateUserId");
        database.globalInfoDao().updateGlobalInfoWithClientId(newUserId, oldUserId);
    }

    /**
     * The order here is clientId then userType, the reverse of saveGlobalInfo(type, clientId).
     * Check the order at each call site.
     */
    @Override
    public void saveUserType(String clientId, String userType) {
        Logger.d(TAG + " saveUserType");
        database.globalInfoDao().updateGlobalInfoWithUserType(clientId, userType);
    }

    @Override
    public Single<String> getUserType(String clientId) {
        Logger.d(TAG + " getUserType");
        return database.globalInfoDao().getUserType(clientId);
    }

    /**
     * Streaming form of getUserType, returning the DAO's Flowable as is, with no mapping.
     */
    @Override
    public Flowable<String> getUserTypeFlow(String clientId) {
        Logger.d(TAG + " getUserTypeFlow");
        return database.globalInfoDao().getUserTypeFlow(clientId);
    }

    /**
     * Storage type is persisted only. This class has no cached copy of it, so reads go through
     * getStorageType and the DAO.
     */
    @Override
    public Completable saveStorageType(int storageType, String clientId) {
        Logger.d(TAG + " saveStorageType");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithStorageType(storageType, clientId));
    }

    @Override
    public Single<Integer> getStorageType(String clientId) {
        Logger.d(TAG + " getStorageType");
        return database.globalInfoDao().getStorageType(clientId);
    }

    /**
     * Writes the database copy only. getConnectionMode and getConnectionModeFlow read the cache,
     * so callers also need cacheConnectionMode for the running process to see the change.
     */
    @Override
    public Completable saveConnectionMode(int connectionMode, String clientId) {
        Logger.d(TAG + " saveConnectionMode");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithConnectionMode(connectionMode, clientId));
    }

    @Override
    public void cacheConnectionMode(int connectionMode) {
        Logger.d(TAG + " cacheConnectionMode");
        cache.setConnectionMode(connectionMode);
    }

    /**
     * Returns the cached value only and never falls back to the persisted mode.
     */
    @Override
    public int getConnectionMode() {
        Logger.d(TAG + " getConnectionMode");
        return cache.getConnectionMode();
    }

    /**
     * LATEST backpressure keeps only the newest pending mode when the subscriber lags. For
     * example, if modes 1, 2 and 3 arrive while the subscriber is busy, 3 is delivered next. The
     * flow emits only on changes reported by the cache, not the current value at subscription, so
     * subscribers that need the starting value call getConnectionMode.
     */
    @Override
    public Flowable<Integer> getConnectionModeFlow() {
        Logger.d(TAG + " getConnectionModeFlow");
        return Flowable.create(this::subscribeOnConnectionMode, BackpressureStrategy.LATEST);
    }

    /**
     * Runs once per subscriber, so each subscription registers its own observer and removes it on
     * cancellation.
     */
    private void subscribeOnConnectionMode(FlowableEmitter<Integer> emitter) {
        Cache.OnConnectionModeObserver onConnectionModeObserver = new Cache.OnConnectionModeObserver() {
            @Override
            public void onModeChanged(int mode) {
                // Drops callbacks that arrive after cancellation but before the observer has been
                // removed.
                if (emitter.isCancelled()) {
                    return;
                }
                emitter.onNext(mode);
            }
        };
        // Skips registration when the subscriber has already cancelled. Without this check an
        // observer would be added with nothing to remove it.
        if (!emitter.isCancelled()) {
            cache.addOnConnectionModeObserver(onConnectionModeObserver);
            // Ties the observer's lifetime to the subscription: disposing or cancelling runs the
            // action that unregisters it from the cache.
            emitter.setDisposable(
                    Disposables.fromAction(() -> cache.removeConnectionModeObserver(onConnectionModeObserver)));
        }
    }

    /**
     * Same split as connection mode: this persists the flag, while cacheLteDownload and
     * getLteDownload handle the in-memory copy.
     */
    @Override
    public Completable saveLteDownload(boolean lteDownload, String clientId) {
        Logger.d(TAG + " saveLteDownload");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithLteDownload(lteDownload, clientId));
    }

    @Override
    public void cacheLteDownload(boolean lteDownload) {
        Logger.d(TAG + " cacheLteDownload");
        cache.setLteDownload(lteDownload);
    }

    @Override
    public boolean getLteDownload() {
        Logger.d(TAG + " getLteDownload");
        return cache.isLteDownload();
    }

    /**
     * Connectivity type exists only in the cache and is never persisted here.
     */
    @Override
    public void setCurrentConnectivityType(int connectivityType) {
        Logger.d(TAG + " setCurrentConnectivityType");
        cache.setCurrentConnectivityType(connectivityType);
    }

    @Override
    public int getCurrentConnectivityType() {
        Logger.d(TAG + " getCurrentConnectivityType");
        return cache.getCurrentConnectivityType();
    }

    /**
     * Argument order is clientId then purchaseToken, both for this method and for the DAO call.
     */
    @Override
    public Completable savePurchaseToken(String clientId, String purchaseToken) {
        Logger.d(TAG + " savePurchaseToken");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithPurchaseToken(clientId, purchaseToken));
    }

    /**
     * The DAO changes the stored count for the client. The count starts at 1 when saveGlobalInfo
     * creates the row.
     */
    @Override
    public Completable updateSessionCount(String clientId) {
        Logger.d(TAG + " updateSessionCount");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithSessionCount(clientId));
    }

    @Override
    public Single<Integer> getUserSessionsCount(String clientId) {
        Logger.d(TAG + " getUserSessionsCount");
        return database.globalInfoDao().getUserSessionsCount(clientId);
    }

    /**
     * Deferred like the other global-info writes: the update happens only when the Completable is
     * subscribed.
     */
    @Override
    public Completable updateListenedTracksCount(String clientId) {
        Logger.d(TAG + " updateListenedTracksCount");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithListenedTracks(clientId));
    }

    @Override
    public Completable updateUserOnBoarding(boolean onBoarding, String clientId) {
        Logger.d(TAG + " updateOnBoarding");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithOnBoarding(onBoarding, clientId));
    }

    /**
     * Reads the flag written by updateUserOnBoarding from the same global-info row.
     */
    @Override
    public Single<Boolean> getUserOnBoarding(String clientId) {
        Logger.d(TAG + " getUserSessionsCount");
        return database.globalInfoDao().getOnBoarding(clientId);
    }

    /**
     * Stores a day value in the client's global-info row. getUserTrialPopupDisabledDay reads it
     * back.
     */
    @Override
    public Completable updateUserTrialPopupDisabledDay(int trialPopupDisabledDay, String clientId) {
        Logger.d(TAG + " updateUserTrialPopupDisabledDay");
        return Completable.fromAction(
                () -> database.globalInfoDao().updateGlobalInfoWithTrialPopupDisabledDay(trialPopupDisabledDay, clientId));
    }

    @Override
    public Single<Integer> getUserTrialPopupDisabledDay(String clientId) {
        Logger.d(TAG + " getUserTrialPopupDisabledDay");
        return database.globalInfoDao().getTrialPopupDisabledDay(clientId);
    }

    /**
     * Subscription id is kept in memory only. Nothing here persists it.
     */
    @Override
    public void cacheSubId(String subId) {
        Logger.d(TAG + " cacheSubId");
        cache.setSubId(subId);
    }

    @Override
    public String getSubId() {
        Logger.d(TAG + " getSubId");
        return cache.getSubId();
    }

    /**
     * The premium flag is cache-only. Its persistent counterpart lies in the subscription records
     * saved below.
     */
    @Override
    public void cacheIsPremium(boolean isPremium) {
        Logger.d(TAG + " cacheIsPremium");
        cache.setPremium(isPremium);
    }

    @Override
    public boolean getIsPremium() {
        Logger.d(TAG + " getIsPremium");
        return cache.isPremium();
    }

    @Override
    public void cacheLoginPhoneNumber(String phoneNumber) {
        Logger.d(TAG + " cacheLoginPhoneNumber");
        cache.setLoginPhoneNumber(phoneNumber);
    }

    @Override
    public String getLoginPhoneNumber() {
        Logger.d(TAG + " getLoginPhoneNumber");
        return cache.getLoginPhoneNumber();
    }

    @Override
    public void cacheLoginEmail(String loginEmail) {
        Logger.d(TAG + " cacheLoginEmail");
        cache.setLoginEmail(loginEmail);
    }

    @Override
    public String getLoginEmail() {
        Logger.d(TAG + " getLoginEmail");
        return cache.getLoginEmail();
    }

    @Override
    public void cacheOpenSalesScreen(boolean isOpenSalesScreen) {
        Logger.d(TAG + " cacheOpenSalesScreen");
        cache.setOpenSalesScreen(isOpenSalesScreen);
    }

    @Override
    public boolean isOpenSalesScreen() {
        Logger.d(TAG + " isOpenSalesScreen");
        return cache.isOpenSalesScreen();
    }

    @Override
    public void cacheOpenPowerModeWizard(boolean openPowerModeWizard) {
        Logger.d(TAG + " cacheOpenPowerModeWizard");
        cache.setOpenPowerModeWizard(openPowerModeWizard);
    }

    @Override
    public boolean isOpenPowerModeWizard() {
        Logger.d(TAG + " isOpenPowerModeWizard");
        return cache.isOpenPowerModeWizard();
    }

    /**
     * Saves a single subscription lazily on subscription. saveSubscriptions below inserts a whole
     * list at once, during the call.
     */
    @Override
    public Completable saveSubscription(SubscriptionDTO subscriptionDTO, String clientId) {
        Logger.d(TAG + " saveSubscription");
        return Completable.fromAction(() -> database.subscriptionDao().insertSubscription(localSubscriptionEntityMapper
                .map(subscriptionDTO, clientId)));
    }

    /**
     * The list overload of the mapper tags every entry with the same clientId before the batch
     * insert.
     */
    @Override
    public void saveSubscriptions(List<SubscriptionDTO> subscriptionDTOS, String clientId) {
        Logger.d(TAG + " saveSubscriptions");
        database.subscriptionDao()
                .insertSubscriptions(localSubscriptionEntityMapper.map(subscriptionDTOS, clientId));
    }

    /**
     * Returns every subscription stored for the client, mapped back to DTOs as a list.
     */
    @Override
    public Single<List<SubscriptionDTO>> getSubscriptionsPersistence(String clientId) {
        Logger.d(TAG + " getSubscriptionsPersistence");
        return database.subscriptionDao().getSubscriptions(clientId).map(localSubscriptionEntityMapper::reverseMap);
    }

    /**
     * Narrows the lookup to one subscription by client and deal id.
     */
    @Override
    public Single<SubscriptionDTO> getSubscriptionPersistence(String clientId, String dealId) {
        Logger.d(TAG + " getSubscriptionPersistence");
        return database.subscriptionDao().getSubscription(clientId, dealId).map(localSubscriptionEntityMapper::reverseMap);
    }

    /**
     * Narrows the lookup to one subscription by client and type.
     */
    @Override
    public Single<SubscriptionDTO> getSubscriptionPersistenceByType(String clientId, String type) {
        Logger.d(TAG + " getSubscriptionPersistence by type");
        return database.subscriptionDao().getSubscriptionByType(clientId, type).map(localSubscriptionEntityMapper::reverseMap);
    }

    /**
     * Write-only in this class: no getter for the validated flag is exposed here.
     */
    @Override
    public void putUserValidated(boolean isUserValidated) {
        Logger.d(TAG + " putUserValidated");
        preferenceHelper.putUserValidated(isUserValidated);
    }

    @Override
    public void putFetchRemoteLikes(boolean fetchRemoteLikes) {
        Logger.d(TAG + " putFetchRemoteLikes");
        preferenceHelper.putFetchRemoteLikes(fetchRemoteLikes);
    }

    @Override
    public boolean getFetchRemoteLikes() {
        Logger.d(TAG + " getFetchRemoteLikes");
        return preferenceHelper.getFetchRemoteLikes();
    }

    @Override
    public void putFirstLaunch(boolean isFirstLaunch) {
        Logger.d(TAG + " putFirstLaunch");
        preferenceHelper.putFirstLaunch(isFirstLaunch);
    }

    @Override
    public boolean getFirstLaunch() {
        Logger.d(TAG + " getFirstLaunch");
        return preferenceHelper.getFirstLaunch();
    }

    @Override
    public void putHasVkImport(boolean hasVkImport) {
        Logger.d(TAG + " putHasVkImport");
        preferenceHelper.putHasVkImport(hasVkImport);
    }

    @Override
    public boolean hasVkImport() {
        Logger.d(TAG + " hasVkImport");
        return preferenceHelper.hasVkImport();
    }

    /**
     * Timestamp and count (below) are stored as separate preferences and are not updated together,
     * so a caller that changes one must set the other itself.
     */
    @Override
    public void putTrialTapTrackTimestamp(long timestamp) {
        Logger.d(TAG + " putTrialTapTrackTimestamp");
        preferenceHelper.putTrialTapTrackTimestamp(timestamp);
    }

    @Override
    public long getTrialTapTrackTimestamp() {
        Logger.d(TAG + " getTrialTapTrackTimestamp");
        return preferenceHelper.getTrialTapTrackTimestamp();
    }

    @Override
    public void putTrialTapTrackCount(int trackCount) {
        Logger.d(TAG + " putTrialTapTrackCount");
        preferenceHelper.putTrialTapTrackCount(trackCount);
    }

    @Override
    public int getTrialTapTrackCount() {
        Logger.d(TAG + " getTrialTapTrackCount");
        return preferenceHelper.getTrialTapTrackCount();
    }

    /**
     * Stores the day as an int preference. getAutoSaleScreenDay returns what preferences hold,
     * including their default if the value was never written.
     */
    @Override
    public void putAutoSaleScreenDay(int autoSaleScreenDay) {
        Logger.d(TAG + " putAutoSaleScreenDay");
        preferenceHelper.putAutoSaleScreenDay(autoSaleScreenDay);
    }

    @Override
    public int getAutoSaleScreenDay() {
        Logger.d(TAG + " getAutoSaleScreenDay");
        return preferenceHelper.getAutoSaleScreenDay();
    }

    @Override
    public void putAltelTele2Check(boolean altelTele2Check) {
        Logger.d(TAG + " putAltelTele2Check");
        preferenceHelper.putAltelTele2Check(altelTele2Check);
    }

    @Override
    public boolean getAltelTele2Check() {
        Logger.d(TAG + " getAltelTele2Check");
        return preferenceHelper.getAltelTele2Check();
    }

    @Override
    public void putPowerModeCheck(boolean powerModeCheck) {
        Logger.d(TAG + " putPowerModeCheck");
        preferenceHelper.putPowerModeCheck(powerModeCheck);
    }

    @Override
    public boolean getPowerModeCheck() {
        Logger.d(TAG + " getPowerModeCheck");
        return preferenceHelper.getPowerModeCheck();
    }

    /**
     * Clears only the in-memory cache. Preferences and database rows are left untouched.
     */
    @Override
    public void cleanCache() {
        Logger.d(TAG + " cleanPreferences");
        cache.clean();
    }

    /**
     * Clears only preferences. Cache and database rows are left untouched.
     */
    @Override
    public void cleanPreferences() {
        Logger.d(TAG + " cleanPreferences");
        preferenceHelper.clearPreferences();
    }

    @Override
    public Observable<TokenDTO> refreshTokenRemote(String url, String clientId, Map<String, String> body) {
        Logger.d(TAG + " refreshTokenRemote");
        // Appends the path with no separator, so url must already end with a slash. For example,
        // "api/" becomes "api/oauth/token".
        String updatedUrl = url + "oauth/token";
        return api.refreshToken(updatedUrl, clientId, body).map(tokenEntityMapper::reverseMap);
    }

    @Override
    public Observable<TokenDTO> generateTokenRemote(String url, String clientId, Map<String, String> body) {
        Logger.d(TAG + " generateTokenRemote");
        // Same endpoint as refreshTokenRemote. Only the api method and the contents of body
        // differ.
        String updatedUrl = url + "oauth/token";
        return api.generateToken(updatedUrl, clientId, body).map(tokenEntityMapper::reverseMap);
    }

    @Override
    public Observable<LoginPhoneDTO> loginUserWithPhone(Map<String, String> body) {
        Logger.d(TAG + " loginUserWithPhone");
        return api.loginUserWithPhone(body).map(loginPhoneEntityMapper::reverseMap);
    }

    @Override
    public Observable<AuthUserDTO> verifyUser(Map<String, String> body) {
        Logger.d(TAG + " verifyUser");
        // Sends the verification body to verifyUserByCode. The response is an authenticated user,
        // mapped the same way as the login calls.
        return api.verifyUserByCode(body).map(authUserEntityMapper::reverseMap);
    }

    @Override
    public Observable<AuthUserDTO> createAnonymousUserRemote() {
        Logger.d(TAG + " createAnonymousUserRemote");
        // Takes no input: the server issues a new user id, which arrives as an AuthUserDTO.
        return api.generateUserId().map(authUserEntityMapper::reverseMap);
    }

    @Override
    public Observable<CreateTrialDTO> createTrial() {
        Logger.d(TAG + " createTrial");
        return api.createTrial().map(createTrialEntityMapper::reverseMap);
    }

    @Override
    public Observable<AuthUserDTO> loginSocialUser(Map<String, String> body) {
        Logger.d(TAG + " loginSocialUser");
        return api.loginSocialUser(body).map(authUserEntityMapper::reverseMap);
    }


    @Override
    public Observable<AuthUserDTO> loginUser(Map<String, String> body) {
        Logger.d(TAG + " loginUser");
        return api.loginUser(body).map(authUserEntityMapper::reverseMap);
    }

    @Override
    public Observable<ResetPasswordSuccessDTO> resetPassword(Map<String, String> body) {
        Logger.d(TAG + " loginUser");
        // Maps the reply with resetPasswordSuccessEntityMapper, not the auth mapper, because the
        // response type differs.
        return api.resetPassword(body).map(resetPasswordSuccessEntityMapper::reverseMap);
    }

    @Override
    public Observable<UserDataDTO> updateProfileRemote(Map<String, String> body) {
        Logger.d(TAG + " updateProfileRemote");
        // The response wraps the user data, so the inner entity is pulled out before mapping. The
        // result carries no auth fields.
        return api.updateProfile(body).map(authUserDataEntity -> userDataEntityMapper.reverseMap(authUserDataEntity.getUserDataEntity()));
    }

    @Override
    public Observable<PremiumDTO> getPremiumRemote() {
        Logger.d(TAG + " getPremiumRemote");
        return api.getPremium().map(premiumEntityMapper::reverseMap);
    }

    @Override
    public Observable<AuthPremiumKzDTO> authPremiumKz(Map<String, String> body) {
        Logger.d(TAG + " authPremiumKz");
        return api.authPremiumKz(body).map(authPremiumKzEntityMapper::reverseMap);
    }

    @Override
    public Observable<AuthPremiumT2DTO> authPremiumT2(Map<String, String> body) {
        Logger.d(TAG + " authPremiumT2");
        return api.authPremiumT2(body).map(authPremiumT2EntityMapper::reverseMap);
    }

    @Override
    public Observable<Boolean> createPremiumGoogle(Map<String, String> body) {
        Logger.d(TAG + " createPremiumGoogle");
        // Reduces the response to its single boolean flag. No DTO mapper is involved.
        return api.createPremiumGoogle(body).map(CreatePremiumGoogleEntity::isGooglePremium);
    }

    @Override
    public Observable<UpdateConfigDTO> checkUpdates(String version) {
        Logger.d(TAG + " checkUpdates");
        // Passes the app version to the server, which returns the update config for it.
        return api.getUpdateConfig(version).map(updateConfigEntityMapper::reverseMap);
    }


    @Override
    public Observable<List<FilialDTO>> getFilialsRemote() {
        Logger.d(TAG + " getFilialsRemote");
        // The response wraps the list, so getFilials is unwrapped first and then mapped item by
        // item.
        return api.getFilials().map(filialsEntity -> filialEntityMapper.reverseMap(filialsEntity.getFilials()));
    }

    @Override
    public void cacheFilials(List<FilialDTO> filialDTOS) {
        Logger.d(TAG + " cacheFilials");
        // Stores mapped entities in the cache. getFilials reverse-maps them on each read, and the
        // remote list is not fetched again here.
        cache.setFilials(filialEntityMapper.map(filialDTOS));
    }

    @Override
    public List<FilialDTO> getFilials() {
        Logger.d(TAG + " getFilials");
        return filialEntityMapper.reverseMap(cache.getFilials());
    }

    @Override
    public Completable uploadSupportData(String email, String message, List<byte[]> screenshots,
                                         String deviceModel, String deviceVersion, String appBuild) {
        Logger.d(TAG + " uploadSupportData");
        // The multipart body is built now, at call time, and not when the Completable is
        // subscribed.
        return api.uploadSupportData(createMultiPartRequest(email, message, screenshots,
                deviceModel, deviceVersion, appBuild));

    }

    /**
     * Builds a form-data body with the parts in a fixed order: email, message, screenshots, then
     * four device fields. A null filename marks each text part as a plain field and not a file.
     */
    private MultipartBody createMultiPartRequest(String email, String message, List<byte[]> screenshots,
                                                 String deviceModel, String deviceVersion, String appBuild) {
        MultipartBody.Builder multiPartBodyBuilder = new MultipartBody.Builder();
        multiPartBodyBuilder.setType(MultipartBody.FORM);
        multiPartBodyBuilder.addFormDataPart("email", null, createPartFromString(email));
        multiPartBodyBuilder.addFormDataPart("message", null, createPartFromString(message));

        createPartsFromBytes(screenshots, multiPartBodyBuilder);

        multiPartBodyBuilder.addFormDataPart("phone_info[model]", null, createPartFromString(deviceModel));
        multiPartBodyBuilder.addFormDataPart("phone_info[os]", null, createPartFromString(deviceVersion));
        // The platform field is always the literal "Android". It is not taken from the parameters.
        multiPartBodyBuilder.addFormDataPart("phone_info[platform]", null, createPartFromString("Android"));
        multiPartBodyBuilder.addFormDataPart("phone_info[build]", null, createPartFromString(appBuild));
        return multiPartBodyBuilder.build();
    }

    private RequestBody createPartFromString(String value) {
        // Uses the multipart form media type as each text part's content type. OkHttp encodes the
        // string as UTF-8 and adds that charset.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Adds one file part per array, all under the same "screenshots[]" name, with filenames taken
     * from the index: three arrays give image0.jpeg, image1.jpeg and image2.jpeg. An empty list
     * adds no parts, and a null list throws on size().
     */
    private void createPartsFromBytes(List<byte[]> screenshots,
                                      MultipartBody.Builder multiPartBodyBuilder) {
        for (int i = 0; i < screenshots.size(); i++) {
            multiPartBodyBuilder.addFormDataPart("screenshots[]", "image" + i + ".jpeg",
                    RequestBody.create(MediaType.parse("image/*"), screenshots.get(i)));
        }
    }

    @Override
    public Observable<VkImportDTO> postVkImport(Map<String, String> body) {
        Logger.d(TAG + " postVkImport");
        // Starts the import with the given body. Its progress is read separately through
        // getVkImportStatus.
        return api.postVkImport(body).map(vkImportEntityMapper::reverseMap);
    }

    @Override
    public Observable<VkImportStatusDTO> getVkImportStatus() {
        Logger.d(TAG + " getVkImportStatus");
        // Status request with no parameters, so the server decides which import it reports on.
        return api.getVkImportStatus().map(vkImportStatusEntityMapper::reverseMap);
    }
}

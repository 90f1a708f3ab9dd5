/*
 * Gives the rest of the app one entry point for user account state, and every operation goes
 * through the injected IUserRepository. Settings and flags are read and written by direct
 * synchronous calls. Stored records and remote requests are wrapped as reactive streams and
 * passed, with the caller's callbacks, to the inherited execute helpers. Several remote calls
 * attach doOnNext steps that write the returned token, user, subscription or branch data into the
 * repository before the caller's consumer sees it. So by the time a login callback runs, the user
 * id, auth data and validated flag are already stored.
 */
package genesis.nur.music.domain.interactor;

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
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IUserRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@SuppressWarnings({"ResultOfMethodCallIgnored", "WeakerAccess"})
@Singleton
public class UserInteractor extends Interactor {

    // The only state this class holds, set once in the constructor; all reads, writes and remote
    // calls go through it.
    private final IUserRepository userRepository;

    // Package-private and annotated for injection, so instances come from the Dagger factory
    // rather than from callers.
    @Inject
    UserInteractor(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IUserRepository userRepository
    ) {

        // The executors go to the Interactor base, and this class keeps only the repository.
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void cachePromoData(PromoDataDTO promoData) {

        userRepository.setPromoData(promoData);
    }

    public PromoDataDTO getPromoData() {

        return userRepository.getPromoData();
    }

    // Same as the three-argument overload, but it passes no error consumer, so a failure is
    // handled however the base's two-argument executeDataRetrieve handles it.
    public void fetchUserData(String userId, Consumer<UserDataDTO> consumer) {

        executeDataRetrieve(userRepository.getUserData(userId), consumer);
    }

    public void fetchUserData(final String userId, Consumer<UserDataDTO> consumer, Consumer<Throwable> throwableConsumer) {

        executeDataRetrieve(userRepository.getUserData(userId), consumer, throwableConsumer);
    }

    // The repository builds the store operation, and onComplete is given to executeDataStore to
    // run when that operation completes.
    public void saveSocialData(SocialDataDTO socialDataDTO, String userId, Action onComplete) {

        executeDataStore(userRepository.saveSocialData(socialDataDTO, userId), onComplete);
    }

    public void fetchSocialData(String userId, Consumer<SocialDataDTO> consumer, Consumer<Throwable> throwableConsumer) {

        executeDataRetrieve(userRepository.getSocialData(userId), consumer, throwableConsumer);
    }

    public void cacheUserId(String userId) {

        userRepository.cacheUserId(userId);
    }

    public String getUserId() {

        return userRepository.getUserId();
    }

    public void cacheSubId(String subId) {

        userRepository.cacheSubId(subId);
    }

    public String getSubId() {

        return userRepository.getSubId();
    }

    public void cacheIsPremium(boolean isPremium) {

        userRepository.cacheIsPremium(isPremium);
    }

    public boolean isPremium() {

        return userRepository.getIsPremium();
    }

    public void cacheLoginPhoneNumber(String phone) {

        userRepository.cacheLoginPhoneNumber(phone);
    }

    public String getLoginPhoneNumber() {

        return userRepository.getLoginPhoneNumber();
    }

    public void cacheLoginEmail(String email) {

        userRepository.cacheLoginEmail(email);
    }

    public String getLoginEmail() {

        return userRepository.getLoginEmail();
    }

    public void fetchAuthData(String userId, Consumer<AuthDataDTO> authDataDTOConsumer, Consumer<Throwable> throwableConsumer) {

        executeDataRetrieve(userRepository.getAuthData(userId), authDataDTOConsumer, throwableConsumer);
    }

    public void saveSubscription(SubscriptionDTO dto, String userId, Action onComplete) {

        executeDataStore(userRepository.saveSubscription(dto, userId), onComplete);
    }

    // Delivers only active subscriptions that have not expired. The stored list is split into
    // single items, filtered twice and gathered back into a list, so an empty list yields an empty
    // list. getTimeExpire is in seconds and timeNow in milliseconds, so expiry is scaled by 1000L
    // in long arithmetic. For example, timeExpire 1000 becomes 1,000,000 ms: timeNow 999,999 keeps
    // the subscription, while 1,000,000 drops it because the test is strict.
    public void fetchLocalActiveSubscriptions(String userId, long timeNow, Consumer<List<SubscriptionDTO>> subscriptionDTOS) {

        executeDataRetrieve(userRepository.getSubscriptionsPersistence(userId)
                .flattenAsObservable(item -> item)
                .filter(SubscriptionDTO::isActive)
                .filter(subscriptionDTO -> timeNow < subscriptionDTO.getTimeExpire() * 1000L)
                .toList(), subscriptionDTOS);
    }

    // Looks up one stored subscription by user and subscription id, and reports lookup failures to
    // onError.
    public void fetchLocalSubscription(String userId, String subId, Consumer<SubscriptionDTO> subscriptionDTO, Consumer<Throwable> onError) {

        executeDataRetrieve(userRepository.getSubscriptionPersistence(userId, subId), subscriptionDTO, onError);
    }

    public void fetchLocalSubscriptionByType(String userId, String type, Consumer<SubscriptionDTO> onSuccess, Consumer<Throwable> onError) {

        executeDataRetrieve(userRepository.getSubscriptionPersistenceByType(userId, type), onSuccess, onError);
    }

    // The repository's saveGlobalInfo is synchronous here, as onAuthUser also calls it directly.
    // Completable.fromAction defers it until executeDataStore subscribes, and any exception it
    // throws becomes the Completable's error.
    public void saveGlobalInfo(String oldUserId, String newUserId, Action onComplete) {

        executeDataStore(
                Completable.fromAction(() -> userRepository.saveGlobalInfo(oldUserId, newUserId)),
                onComplete
        );
    }

    // One-consumer overload; the three-argument version below adds an error consumer for the same
    // lookup.
    public void fetchGlobalInfoByID(String userId, Consumer<GlobalInfoDTO> globalInfoDTO) {

        executeDataRetrieve(userRepository.getGlobalInfoByUserId(userId), globalInfoDTO);
    }

    public void fetchGlobalInfoByID(final String userId, Consumer<GlobalInfoDTO> globalInfoDTO, Consumer<Throwable> onError) {

        executeDataRetrieve(userRepository.getGlobalInfoByUserId(userId), globalInfoDTO, onError);
    }

    // Looks global info up by user type rather than by user id.
    public void fetchGlobalInfo(String type, Consumer<GlobalInfoDTO> globalInfoDTO, Consumer<Throwable> onError) {

        executeDataRetrieve(userRepository.getGlobalInfoByUserType(type), globalInfoDTO, onError);
    }

    public void fetchUserType(String userId, Consumer<String> userTypeConsumer) {

        executeDataRetrieve(userRepository.getUserType(userId), userTypeConsumer);
    }

    public void fetchUserType(String userId, Consumer<String> userTypeConsumer, Consumer<Throwable> throwableConsumer) {

        executeDataRetrieve(userRepository.getUserType(userId), userTypeConsumer, throwableConsumer);
    }

    // Emits the user type each time the repository flow changes, but drops a value equal to the
    // one before it: "a", "a", "b" reaches the consumer as "a", "b". The returned Disposable is
    // the caller's handle to stop receiving updates.
    public Disposable fetchUserTypeFlow(String userId, Consumer<String> userTypeConsumer) {

        return executeDataFlow(userRepository.getUserTypeFlow(userId).distinctUntilChanged(String::equals), userTypeConsumer);
    }

    public void fetchStorageType(String userId, Consumer<Integer> storageTypeConsumer) {

        executeDataRetrieve(userRepository.getStorageType(userId), storageTypeConsumer);
    }

    // Writes the storage type for the given user and runs onComplete once executeDataStore
    // completes the write.
    public void saveStorageType(int storageType, String userId, Action onComplete) {

        executeDataStore(userRepository.saveStorageType(storageType, userId), onComplete);
    }

    // Persists the mode with no completion callback. The in-memory value read by getConnectionMode
    // is set separately through cacheConnectionMode, so a caller that wants both updated must call
    // both.
    public void saveConnectionMode(int connectionMode, String userId) {

        executeDataStore(userRepository.saveConnectionMode(connectionMode, userId));
    }

    public void cacheConnectionMode(int connectionMode) {

        userRepository.cacheConnectionMode(connectionMode);
    }

    public int getConnectionMode() {

        return userRepository.getConnectionMode();
    }

    // Unlike fetchUserTypeFlow, this goes through executeDataFlowSync and applies no duplicate
    // filtering; the caller disposes the result to stop listening.
    public Disposable getConnectionModeFlow(Consumer<Integer> consumer) {

        return executeDataFlowSync(userRepository.getConnectionModeFlow(), consumer);
    }

    // Same split as connection mode: this persists the LTE download setting, and cacheLteDownload
    // sets the value that getLteDownload reads.
    public void saveLteDownload(boolean isActive, String userId) {

        executeDataStore(userRepository.saveLteDownload(isActive, userId));
    }

    public void cacheLteDownload(boolean isActive) {

        userRepository.cacheLteDownload(isActive);
    }

    public boolean getLteDownload() {

        return userRepository.getLteDownload();
    }

    public void setCurrentConnectivityType(int type) {

        userRepository.setCurrentConnectivityType(type);
    }

    public int getCurrentConnectivityType() {

        return userRepository.getCurrentConnectivityType();
    }

    public void savePurchaseToken(String productId, String userId) {

        executeDataStore(userRepository.savePurchaseToken(productId, userId));
    }

    // Increments the stored session count through the repository, then runs onComplete.
    // fetchUserSessionsCount reads the value back.
    public void updateSessionCount(String userId, Action onComplete) {

        executeDataStore(userRepository.updateSessionCount(userId), onComplete);
    }

    public void fetchUserSessionsCount(String userId, Consumer<Integer> sessionsCount, Consumer<Throwable> throwableConsumer) {

        executeDataRetrieve(userRepository.getUserSessionsCount(userId), sessionsCount, throwableConsumer);
    }

    public void updateListenedTracksCount(String userId, Action onComplete) {

        executeDataStore(userRepository.updateListenedTracksCount(userId), onComplete);
    }

    public void updateUserOnBoarding(boolean onBoarding, String userId) {

        executeDataStore(userRepository.updateUserOnBoarding(onBoarding, userId));
    }

    public void fetchUserOnBoarding(String userId, Consumer<Boolean> onBoarding) {

        executeDataRetrieve(userRepository.getUserOnBoarding(userId), onBoarding);
    }

    public void updateUserTrialPopupDisabledDay(int day, String userId) {

        executeDataStore(userRepository.updateUserTrialPopupDisabledDay(day, userId));
    }

    public void fetchUserTrialPopupDisabledDay(String userId, Consumer<Integer> popupDisabledDay, Consumer<Throwable> onError) {

        executeDataRetrieve(userRepository.getUserTrialPopupDisabledDay(userId), popupDisabledDay, onError);
    }

    // Writes the user id to persistent preferences, which getUserIdPersistence reads. cacheUserId
    // is the separate cached copy that getUserId reads.
    public void putUserId(String userId) {

        userRepository.putUserId(userId);
    }

    public String getUserIdPersistence() {

        return userRepository.getUserIdPersistence();
    }

    public void putUserValidated(boolean userValidated) {

        userRepository.putUserValidated(userValidated);
    }

    public void putFetchRemoteLikes(boolean fetchRemoteLikes) {

        userRepository.putFetchRemoteLikes(fetchRemoteLikes);
    }

    public boolean getFetchRemoteLikes() {

        return userRepository.getFetchRemoteLikes();
    }

    public void putFirstLaunch(boolean firstLaunch) {

        userRepository.putFirstLaunch(firstLaunch);
    }

    public boolean getFirstLaunch() {

        return userRepository.getFirstLaunch();
    }

    public void putHasVkImport(boolean hasVkImport) {

        userRepository.putHasVkImport(hasVkImport);
    }

    public boolean hasVkImport() {

        return userRepository.hasVkImport();
    }

    public void cacheOpenSalesScreen(boolean openSalesScreen) {

        userRepository.cacheOpenSalesScreen(openSalesScreen);
    }

    public void cacheOpenPowerModeWizard(boolean openPowerModeWizard) {

        userRepository.cacheOpenPowerModeWizard(openPowerModeWizard);
    }

    public void putTrialTapTrackTimestamp(long timestamp) {

        userRepository.putTrialTapTrackTimestamp(timestamp);
    }

    public long getTrialTapTrackTimestamp() {

        return userRepository.getTrialTapTrackTimestamp();
    }

    public void putTrialTapTrackCount(int tapTrackCount) {

        userRepository.putTrialTapTrackCount(tapTrackCount);
    }

    public int getTrialTapTrackCount() {

        return userRepository.getTrialTapTrackCount();
    }

    public void putAutoSaleScreenDay(int autoSaleScreenDay) {

        userRepository.putAutoSaleScreenDay(autoSaleScreenDay);
    }

    public int getAutoSaleScreenDay() {

        return userRepository.getAutoSaleScreenDay();
    }

    public void putAltelTele2Check(boolean altelTele2Check) {

        userRepository.putAltelTele2Check(altelTele2Check);
    }

    public boolean getAltelTele2Check() {

        return userRepository.getAltelTele2Check();
    }

    public void putPowerModeCheck(boolean powerModeCheck) {

        userRepository.putPowerModeCheck(powerModeCheck);
    }

    public boolean getPowerModeCheck() {

        return userRepository.getPowerModeCheck();
    }

    public boolean isOpenSalesScreen() {

        return userRepository.isOpenSalesScreen();
    }

    public boolean isOpenPowerModeWizard() {

        return userRepository.isOpenPowerModeWizard();
    }

    // cleanCache and cleanPreferences are separate calls, so clearing both kinds of stored state
    // takes both.
    public void cleanCache() {

        userRepository.cleanCache();
    }

    public void cleanPreferences() {

        userRepository.cleanPreferences();
    }

    // clientId is not sent with the refresh request; it is only used by onFetchToken to label the
    // stored auth data. Because that runs in doOnNext, the new token is saved and the user marked
    // validated before tokenDTO receives it. An exception while saving turns the stream into an
    // error for throwableConsumer.
    public void refreshToken(
            String oldToken,
            String clientId,
            String clientSecret,
            Map<String, String> options,
            Consumer<TokenDTO> tokenDTO,
            Consumer<Throwable> throwableConsumer
    ) {

        executeApiCall(userRepository.refreshTokenRemote(oldToken, clientSecret, options)
                .doOnNext(dto -> onFetchToken(dto, clientId)), tokenDTO, throwableConsumer);
    }

    // Same storage path as refreshToken, but it exchanges an authorization code for the first
    // token instead of refreshing an old one.
    public void generateToken(
            String code, String clientId, String clientSecret,
            Map<String, String> options, Consumer<TokenDTO> tokenDTO,
            Consumer<Throwable> throwableConsumer
    ) {

        executeApiCall(userRepository.generateTokenRemote(code, clientSecret, options)
                .doOnNext(dto -> onFetchToken(dto, clientId)), tokenDTO, throwableConsumer);
    }

    // Builds a fresh AuthDataDTO that pairs the caller's clientId with the returned token, stores
    // it, then sets the validated flag.
    private void onFetchToken(TokenDTO dto, String clientId) {

        AuthDataDTO authDataDTO = new AuthDataDTO();
        authDataDTO.setClientId(clientId);
        authDataDTO.setAccessTokenDTO(dto);
        userRepository.saveAuthData(authDataDTO);
        userRepository.putUserValidated(true);
    }

    // Returns the phone login response to the consumer without storing anything.
    // phoneLoginVerification completes the login and stores the user.
    public void loginUserWithPhone(
            Map<String, String> options,
            Consumer<LoginPhoneDTO> loginPhoneDTOConsumer,
            Consumer<Throwable> onError
    ) {

        executeApiCall(userRepository.loginUserWithPhone(options),
                loginPhoneDTOConsumer, onError);
    }

    public void phoneLoginVerification(
            Map<String, String> options, String previousUserId, Consumer<AuthUserDTO> userDTO,
            Consumer<Throwable> onError
    ) {

        executeApiCall(userRepository.verifyUser(options)
                .doOnNext(dto -> onAuthUser(dto, previousUserId)), userDTO, onError);
    }

    // previousUserId is the id in use before this call. onCreateAnonymousUser uses it to move
    // global info over to the new id.
    public void createAnonymousUser(String previousUserId, Consumer<AuthUserDTO> authUserDTOConsumer, Consumer<Throwable> onError) {

        executeApiCall(userRepository.createAnonymousUserRemote()
                .doOnNext(dto -> onCreateAnonymousUser(dto, previousUserId)), authUserDTOConsumer, onError);
    }

    // Runs on every emitted response, unlike onAuthUser, which checks isSuccess first. The new
    // user id is the client id from the returned auth data. The global info link is moved from the
    // previous id before the new id is stored.
    private void onCreateAnonymousUser(AuthUserDTO dto, String previousUserId) {

        String userId = dto.getAuthDataDTO().getClientId();

        userRepository.updateUserIdForGlobalInfo(userId, previousUserId);
        userRepository.putUserId(userId);
        userRepository.cacheUserId(userId);
        userRepository.saveAuthData(dto.getAuthDataDTO());
    }

    // Returns the trial result to the consumer with no local storage step.
    public void createTrial(Consumer<CreateTrialDTO> createTrialDTOConsumer, Consumer<Throwable> onError) {

        executeApiCall(userRepository.createTrial(), createTrialDTOConsumer, onError);
    }

    // Shared storage step for password, phone and social logins, run before the caller's consumer.
    // A response whose isSuccess is false stores nothing and still reaches the consumer unchanged.
    // On success the client id becomes the user id and is written to preferences and cache, then
    // the auth data and user data are saved under it.
    private void onAuthUser(AuthUserDTO dto, String previousUserId) {

        if (dto.isSuccess()) {

            String userId = dto.getAuthDataDTO().getClientId();

            userRepository.putUserId(userId);
            userRepository.cacheUserId(userId);
            userRepository.saveAuthData(dto.getAuthDataDTO());
            userRepository.saveUserData(dto.getUserDataDTO(), userId);

            // Social data is optional in the response and is saved only when present.
            if (dto.getSocialDataDTO() != null) {
                userRepository.saveSocialDataSync(dto.getSocialDataDTO(), userId);
            }

            // Links global info from the id used before login to the new one, then sets the
            // validated flag.
            userRepository.saveGlobalInfo(previousUserId, userId);
            userRepository.putUserValidated(true);

            // The remote-likes flag is set to true only for a user the server reports as not new.
            // For a new user the flag keeps its earlier value.
            if (!dto.getUserDataDTO().isNew()) {

                userRepository.putFetchRemoteLikes(true);
            }
        }
    }

    public void loginSocialUser(
            Map<String, String> options, String previousUserId, Consumer<AuthUserDTO> consumer,
            Consumer<Throwable> onError
    ) {

        executeApiCall(userRepository.loginSocialUser(options)
                .doOnNext(dto -> onAuthUser(dto, previousUserId)), consumer, onError);
    }

    public void loginUser(
            Map<String, String> options, String previousUserId, Consumer<AuthUserDTO> userDTO,
            Consumer<Throwable> onError
    ) {

        executeApiCall(userRepository.loginUser(options)
                .doOnNext(dto -> onAuthUser(dto, previousUserId)), userDTO, onError);
    }

    public void resetPassword(Map<String, String> options, Consumer<ResetPasswordSuccessDTO> onSuccess, Consumer<Throwable> onError) {

        executeApiCall(userRepository.resetPassword(options), onSuccess, onError);
    }

    public void updateProfile(
            Map<String, String> options, String userId, Consumer<UserDataDTO> userDataDTO,
            Consumer<Throwable> throwableConsumer
    ) {

        // The updated profile is saved under the caller's userId before userDataDTO receives it.
        executeApiCall(userRepository.updateProfileRemote(options)
                .doOnNext(dto -> userRepository.saveUserData(dto, userId)), userDataDTO, throwableConsumer);
    }

    public void authKzPremium(Map<String, String> options, Consumer<AuthPremiumKzDTO> authPremiumKzDTOConsumer,
                              Consumer<Throwable> throwableConsumer) {

        executeApiCall(userRepository.authPremiumKz(options), authPremiumKzDTOConsumer, throwableConsumer);
    }

    public void authT2Premium(Map<String, String> options, Consumer<AuthPremiumT2DTO> authPremiumT2DTOConsumer,
                              Consumer<Throwable> throwableConsumer) {

        executeApiCall(userRepository.authPremiumT2(options), authPremiumT2DTOConsumer, throwableConsumer);
    }

    public void createRemoteGoogleSubscription(
            Map<String, String> options, Consumer<Boolean> bool,
            Consumer<Throwable> throwableConsumer
    ) {

        executeApiCall(userRepository.createPremiumGoogle(options), bool, throwableConsumer);
    }

    // The returned premium state is stored through savePremium before premiumDTOConsumer is
    // called, so the isPremium read and the stored subscription list reflect the response the
    // consumer gets.
    public void fetchUserSubscriptions(String userId, Consumer<PremiumDTO> premiumDTOConsumer, Consumer<Throwable> throwableConsumer) {

        executeApiCall(userRepository.getPremiumRemote().doOnNext(dto -> savePremium(dto, userId)),
                premiumDTOConsumer, throwableConsumer);
    }

    // Caches the premium flag read by isPremium, then saves the subscription list that
    // fetchLocalActiveSubscriptions later filters.
    private void savePremium(PremiumDTO dto, String userId) {

        userRepository.cacheIsPremium(dto.isPremium());
        userRepository.saveSubscriptions(dto.getSubscriptionDTOS(), userId);
    }

    public void checkUpdates(String versionName, Consumer<UpdateConfigDTO> updateConfigDTOConsumer, Consumer<Throwable> throwableConsumer) {

        executeApiCall(userRepository.checkUpdates(versionName), updateConfigDTOConsumer, throwableConsumer);
    }

    public void fetchFilials(Consumer<List<FilialDTO>> onSuccess, Consumer<Throwable> onError) {

        // The branch list is cached as it arrives, so getFilials returns the last list fetched
        // successfully.
        executeApiCall(userRepository.getFilialsRemote()
                .doOnNext(userRepository::cacheFilials), onSuccess, onError);
    }

    public List<FilialDTO> getFilials() {

        return userRepository.getFilials();
    }

    // Uses the executeApiCall form that takes an Action, so success carries no value and only
    // completion is reported.
    public void uploadSupportData(String os, String os_version, List<byte[]> byteArray,
                                  String file_name, String user_name, String email,
                                  Action onComplete, Consumer<Throwable> onError) {

        executeApiCall(userRepository.uploadSupportData(os, os_version, byteArray,
                file_name, user_name, email), onComplete, onError);
    }

    // Submits the import request and returns the server's response; fetchVkImportStatus is a
    // separate call for polling progress.
    public void requestVkImport(Map<String, String> options, Consumer<VkImportDTO> vkImportDTOConsumer, Consumer<Throwable> throwableConsumer) {

        executeApiCall(userRepository.postVkImport(options), vkImportDTOConsumer, throwableConsumer);
    }

    public void fetchVkImportStatus(Consumer<VkImportStatusDTO> vkImportStatusDTOSingle, Consumer<Throwable> throwableConsumer) {

        executeApiCall(userRepository.getVkImportStatus(), vkImportStatusDTOSingle, throwableConsumer);
    }
}

/*
 * Holds session state for the data layer as one injected object. It covers user identity and the
 * premium flag, connection and download settings, the last loaded and searched content blocks,
 * onboarding choices, filials, login contact details and a content queue. Setters keep the passed
 * object itself, so the caller and the cache share the same lists and deque. Two observer lists
 * broadcast changes synchronously on the calling thread: connection-mode observers on
 * setConnectionMode, and onboarding observers whenever onboarding genres or artists are replaced
 * or liked. clean() returns most fields to their starting values.
 */
package genesis.nur.music.data.cache;

import androidx.annotation.NonNull;

import genesis.nur.music.data.entity.BufferingEntity;
import genesis.nur.music.data.entity.PromoData;
import genesis.nur.music.data.entity.remote.BaseBlockEntity;
import genesis.nur.music.data.entity.remote.FilialEntity;
import genesis.nur.music.data.entity.remote.OnBoardingArtistEntity;
import genesis.nur.music.data.entity.remote.OnBoardingGenreEntity;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Cache {

    @Inject
    public Cache() {

    }

    /**
     * Starts as an empty string rather than null, and clean() restores that. getUserId therefore
     * returns null only after an explicit setUserId(null).
     */
    private String userId = "";
    private String subId;
    /**
     * volatile makes a write here visible to later reads on other threads; it is the only field in
     * this class marked so.
     */
    private volatile boolean isPremium;
    private PromoData promoData;
    private int connectionMode;
    private boolean lteDownload;
    private List<BaseBlockEntity> currentBlocks = new ArrayList<>();
    private List<BaseBlockEntity> currentSearchBlocks = new ArrayList<>();
    private String currentSearchTag;
    private List<OnBoardingGenreEntity> onBoardingGenreEntities = new ArrayList<>();
    private List<OnBoardingArtistEntity> onBoardingArtistEntities = new ArrayList<>();
    private List<OnBoardingDataChangeObserver> onBoardingDataChangeObservers = new ArrayList<>();
    private List<FilialEntity> filials = new ArrayList<>();
    private List<OnConnectionModeObserver> connectionModeObserves = new ArrayList<>();
    /**
     * Starts at -1 until setCurrentConnectivityType is first called, and clean() leaves it
     * unchanged.
     */
    private int currentConnectivityType = -1;
    private boolean openSalesScreen = false;
    private boolean openPowerModeWizard = false;
    /**
     * Not null at start or after clean(), so readers can skip a null check unless someone passes
     * null to setCurrentBufferingItem.
     */
    private BufferingEntity currentBufferingItem = new BufferingEntity();
    private Deque<String> contentQueue = new LinkedList<>();
    private String loginEmail;
    private String loginPhoneNumber;

    public void setPromoData(PromoData promoData) {
        this.promoData = promoData;
    }

    public PromoData getPromoData() {
        return this.promoData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubId() {
        return subId;
    }

    public void setPremium(boolean premium) {
        this.isPremium = premium;
    }

    public boolean isPremium() {
        return this.isPremium;
    }

    /**
     * The mode is stored before notifying, so observers that call getConnectionMode inside
     * onModeChanged see the new value. Observers run in registration order, even when the mode did
     * not change. They must not add or remove observers during the call, since the ArrayList
     * iterator would throw ConcurrentModificationException.
     */
    public void setConnectionMode(int connectionMode) {
        this.connectionMode = connectionMode;
        for (OnConnectionModeObserver observer : connectionModeObserves) {
            observer.onModeChanged(connectionMode);
        }
    }

    public int getConnectionMode() {
        return this.connectionMode;
    }

    public void setLteDownload(boolean lteDownload) {
        this.lteDownload = lteDownload;
    }

    public boolean isLteDownload() {
        return lteDownload;
    }

    public void setCurrentSearchTag(String tag) {
        this.currentSearchTag = tag;
    }

    public String getCurrentSearchTag() {
        return this.currentSearchTag;
    }

    /**
     * The list is kept by reference, not copied. Mutating it afterwards changes what
     * getCurrentBlocks returns, and a null passed here is returned as null.
     */
    public void setCurrentBlocks(List<BaseBlockEntity> blocks) {
        this.currentBlocks = blocks;
    }

    public List<BaseBlockEntity> getCurrentBlocks() {
        return currentBlocks;
    }

    public void setCurrentSearchBlocks(List<BaseBlockEntity> blocks) {
        this.currentSearchBlocks = blocks;
    }

    public List<BaseBlockEntity> getCurrentSearchBlocks() {
        return this.currentSearchBlocks;
    }

    /**
     * The field is set first and then every onboarding observer is called, so observers reading
     * the getter see the new list.
     */
    public void setOnBoardingGenreEntities(List<OnBoardingGenreEntity> genreEntities) {
        this.onBoardingGenreEntities = genreEntities;
        notifyOnBoardingDataChanged();
    }

    public List<OnBoardingGenreEntity> getOnBoardingGenreEntities() {
        return onBoardingGenreEntities;
    }

    /**
     * Changes the entity at position in place, so holders of the list see the new liked flag.
     * Position must lie inside the current genre list, or get throws IndexOutOfBoundsException
     * before any observer runs; for example, with 3 genres, position 3 throws.
     */
    public void setOnBoardingGenreLiked(int position, boolean liked) {
        onBoardingGenreEntities.get(position).setLiked(liked);
        notifyOnBoardingDataChanged();
    }

    public void setOnBoardingArtistEntities(List<OnBoardingArtistEntity> artistEntities) {
        this.onBoardingArtistEntities = artistEntities;
        notifyOnBoardingDataChanged();
    }

    public List<OnBoardingArtistEntity> getOnBoardingArtistEntities() {
        return onBoardingArtistEntities;
    }

    /**
     * Same in-place update and notification as the genre version, applied to the artist list under
     * the same index rule.
     */
    public void setOnBoardingArtistLiked(int position, boolean liked) {
        onBoardingArtistEntities.get(position).setLiked(liked);
        notifyOnBoardingDataChanged();
    }

    public void setFilials(List<FilialEntity> filials) {
        this.filials = filials;
    }

    public List<FilialEntity> getFilials() {
        return filials;
    }

    public void setOpenSalesScreen(boolean openSalesScreen) {
        this.openSalesScreen = openSalesScreen;
    }

    public boolean isOpenSalesScreen() {
        return openSalesScreen;
    }

    public void setOpenPowerModeWizard(boolean openPowerModeWizard) {
        this.openPowerModeWizard = openPowerModeWizard;
    }

    public boolean isOpenPowerModeWizard() {
        return openPowerModeWizard;
    }

    public void setCurrentBufferingItem(BufferingEntity currentBufferingItem) {
        this.currentBufferingItem = currentBufferingItem;
    }

    public BufferingEntity getCurrentBufferingItem() {
        return currentBufferingItem;
    }

    public void setCurrentConnectivityType(int currentConnectivityType) {
        this.currentConnectivityType = currentConnectivityType;
    }

    public int getCurrentConnectivityType() {
        return currentConnectivityType;
    }

    public void setContentQueue(Deque<String> contentQueue) {
        this.contentQueue = contentQueue;
    }

    public Deque<String> getContentQueue() {
        return contentQueue;
    }

    public void setLoginPhoneNumber(String loginPhoneNumber) {
        this.loginPhoneNumber = loginPhoneNumber;
    }

    public String getLoginPhoneNumber() {
        return loginPhoneNumber;
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    /**
     * Leaves connectionModeObserves, currentConnectivityType and openPowerModeWizard untouched. It
     * drops every onboarding observer without calling them. connectionMode is written directly
     * here, so connection-mode observers are not told about the reset to 0.
     */
    public void clean() {
        promoData = null;
        userId = "";
        subId = null;

        isPremium = false;
        connectionMode = 0;
        lteDownload = false;
        currentBlocks = new ArrayList<>();
        currentSearchBlocks = new ArrayList<>();
        onBoardingGenreEntities = new ArrayList<>();
        onBoardingArtistEntities = new ArrayList<>();
        onBoardingDataChangeObservers = new ArrayList<>();
        filials = new ArrayList<>();
        currentBufferingItem = new BufferingEntity();
        openSalesScreen = false;
        currentSearchTag = null;
        contentQueue = new LinkedList<>();
        loginPhoneNumber = null;
        loginEmail = null;
    }

    /**
     * OnBoarding data
     */

    public abstract static class OnBoardingDataChangeObserver {

        /**
         * Takes no arguments, so implementations re-read getOnBoardingGenreEntities or
         * getOnBoardingArtistEntities to learn the current state.
         */
        public abstract void onDataChanged();
    }

    /**
     * Duplicates are allowed: adding the same observer twice makes it run twice per change, and
     * removeOnBoardingDataChangeObserver deletes only the first equal occurrence.
     */
    public void addOnBoardingDataChangeObserver(@NonNull OnBoardingDataChangeObserver observer) {
        onBoardingDataChangeObservers.add(observer);
    }

    public void removeOnBoardingDataChangeObserver(OnBoardingDataChangeObserver observer) {
        onBoardingDataChangeObservers.remove(observer);
    }

    private void notifyOnBoardingDataChanged() {
        for (OnBoardingDataChangeObserver observer : onBoardingDataChangeObservers) {
            observer.onDataChanged();
        }
    }

    public abstract static class OnConnectionModeObserver {

        /**
         * Receives the same int that was just passed to setConnectionMode.
         */
        public abstract void onModeChanged(int modeType);

    }

    /**
     * Observers registered here survive clean(), unlike onboarding observers, so they must be
     * removed explicitly.
     */
    public void addOnConnectionModeObserver(@NonNull OnConnectionModeObserver observer) {
        connectionModeObserves.add(observer);
    }

    public void removeConnectionModeObserver(OnConnectionModeObserver observer) {
        connectionModeObserves.remove(observer);
    }
}

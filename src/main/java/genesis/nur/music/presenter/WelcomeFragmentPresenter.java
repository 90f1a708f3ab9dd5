/*
 * Drives the welcome screen: it has its view set up a background video, a logo, a pager of title
 * and message pages and pager dots, then reacts to video, paging and login-button events. init
 * builds the pages by pairing titles and messages index by index. The video placeholder is hidden
 * when the player reports its first rendered frame or when playback fails. The login button picks
 * phone or email sign-in from a remote config flag and logs which screen opened. Every handler
 * reaches the view through getView() from BasePresenter.
 */
package genesis.nur.music.presenter;

import android.media.MediaPlayer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.model.WelcomeInfo;
import genesis.nur.music.view.WelcomeFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeFragmentPresenter extends BasePresenter<WelcomeFragmentView> {

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    FirebaseRemoteConfig mRemoteConfig;

    public void handleOnStart(boolean isConfigurationChanged) {
    }

    public void init(String[] titles, String[] messages) {
        getView().initVideoView();
        getView().initLogo();
        getView().initPager(fromArraysToList(titles, messages));
        getView().initPagerPointers();
    }

    /**
     * Playback starts as soon as the player is prepared, and the info listener is attached right
     * after so onPlayerInfo can catch the first rendered frame.
     */
    public void handleOnVideoPrepared(MediaPlayer mp) {
        mp.start();
        mp.setOnInfoListener((mp1, what, extra) -> onPlayerInfo(mp1, what, extra));
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it goes on to call its
     * OnCompletionListener; the placeholder is still hidden so it doesn't stay over a failed
     * video.
     */
    public boolean handleOnVideoError(MediaPlayer mp, int what, int extra) {
        getView().hidePlaceHolder();
        return false;
    }

    /**
     * Only the rendering-start code is consumed (true); every other info code returns false as
     * unhandled.
     */
    private boolean onPlayerInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            getView().hidePlaceHolder();
            return true;
        }
        return false;
    }

    /**
     * The page count comes from titles, so contents needs at least as many entries or contents[i]
     * throws ArrayIndexOutOfBoundsException; surplus messages are ignored. Example: 3 titles and 3
     * messages give 3 pages in the same order.
     */
    private List<WelcomeInfo> fromArraysToList(String[] titles, String[] contents) {
        List<WelcomeInfo> result = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            WelcomeInfo info = new WelcomeInfo();
            info.setTitle(titles[i]);
            info.setMessage(contents[i]);
            result.add(info);
        }
        return result;
    }

    /**
     * Creates fragmentsCount dots with only the first marked current; a count of zero or less
     * creates none.
     */
    public void handleInitPagerPointers(int fragmentsCount) {
        for (int i = 0; i < fragmentsCount; i++) {
            if (i == 0) {
                getView().initCurrentPagerPoint();
            } else {
                getView().initPagerPoint();
            }
        }
    }

    /**
     * Restyles every dot so only the one at position is current. Example: position 1 with count 3
     * gives plain, current, plain; a position outside 0..fragmentsCount-1 leaves no dot current.
     */
    public void handleOnPage(int position, int fragmentsCount) {
        for (int i = 0; i < fragmentsCount; i++) {
            if (position == i) {
                getView().setCurrentPagerPoint(i);
            } else {
                getView().setPagerPoint(i);
            }
        }
    }

    public void handlePhoneLoginOpenClick() {
        // getBoolean returns false when the key is absent from the config, so email login is the
        // fallback.
        boolean smsEnabled = mRemoteConfig.getBoolean("sms_service_enabled");
        if (smsEnabled) {
            getView().openPhoneLoginScreen();
            mAnalyticsManager.postAuthScreenOpenEvent("phone");
        } else {
            getView().openEmailLoginScreen();
            mAnalyticsManager.postAuthScreenOpenEvent("no_phone");
        }
    }

    @Override
    public void destroy() {

    }
}

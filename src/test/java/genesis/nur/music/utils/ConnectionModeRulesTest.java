package genesis.nur.music.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Connection modes: 0 mobile data allowed (downloads on LTE only when switched on), 1 Wi-Fi only, 2 offline. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionModeRulesTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void downloadsAreRestrictedByModeNetworkAndTheLteSwitch() {
        // Per network: "r" restricted or "-" allowed, with LTE downloads off, then on.
        assertEquals("wifi -- mobile r- none r-", table(0));
        assertEquals("wifi -- mobile rr none rr", table(1));
        assertEquals("wifi rr mobile rr none rr", table(2));
    }

    @Test
    public void requestsAndPlaybackAreRefusedOffWiFiInWiFiOnlyMode() {
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals(true, Utils.isWIFIConnRestricted(mContext, 1));
        assertEquals(false, Utils.isWIFIConnRestricted(mContext, 0));
        // In mode 0 on mobile data, streaming a track not downloaded is restricted, a downloaded one never.
        assertEquals(true, Utils.isMCRestricted(mContext, 0, false));
        assertEquals(false, Utils.isMCRestricted(mContext, 0, true));
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(false, Utils.isWIFIConnRestricted(mContext, 1));
    }

    /** "wifi xy mobile xy none xy": x with LTE downloads off, y on. */
    private String table(int mode) {
        StringBuilder sb = new StringBuilder();
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, -1}) {
            network(type);
            sb.append(sb.length() == 0 ? "" : " ").append(type == -1 ? "none" : type == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile").append(' ');
            for (boolean lte : new boolean[]{false, true}) sb.append(Utils.isConnectionRestricted(mContext, mode, lte) ? 'r' : '-');
        }
        return sb.toString();
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type == -1 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}

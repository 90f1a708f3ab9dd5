/*
 * Static helpers that check the user's network restriction mode against the active connection,
 * validate emails and queues, read asset text files, and classify playback state codes. The
 * restriction checks pair a mode constant from UtilsConstants with the active network type from
 * ConnectivityManager, and isConnectionRestricted combines them.
 */
package genesis.nur.music.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    private static boolean isMobileConnection(int networkType) {
        // Dial-up-networking mobile connections count as mobile too.
        return networkType == ConnectivityManager.TYPE_MOBILE || networkType == ConnectivityManager.TYPE_MOBILE_DUN;
    }

    private static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    public static boolean isValidEmail(String email) {
        // The pattern is anchored at both ends, so find succeeds only when the whole string
        // matches; a null email throws.
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
        return matcher.find();
    }

    public static boolean isValidQueue(List queueList) {
        // Null and empty lists both count as invalid.
        return queueList != null && !queueList.isEmpty();
    }

    public static NetworkInfo getNetworkInfo(Context context){
        // A NullPointerException, such as from a null context or a missing service, yields null,
        // which callers treat as no network.
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connMgr.getActiveNetworkInfo();
        }catch (NullPointerException e){
            return null;
        }
    }

    public static boolean isMCRestricted(Context context, int restrictionType, boolean isDownloaded) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        // Only mode USE_LTE_3G_MODE (0) restricts, and only for content not downloaded, when there
        // is no network or the network is mobile; for example, mode 0 on Wi-Fi gives false and
        // with no network gives true.
        return networkInfo == null && restrictionType == UtilsConstants.USE_LTE_3G_MODE && !isDownloaded ||
                networkInfo != null && restrictionType == UtilsConstants.USE_LTE_3G_MODE &&
                        isMobileConnection(networkInfo.getType()) && !isDownloaded;
    }

    public static boolean isWIFIConnRestricted(Context context, int restrictionType) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        // Only JUST_WIFI_MODE restricts, whenever there is no network or it is not Wi-Fi, whether
        // or not the content is downloaded.
        return networkInfo == null && restrictionType == UtilsConstants.JUST_WIFI_MODE ||
                networkInfo != null && restrictionType == UtilsConstants.JUST_WIFI_MODE &&
                        networkInfo.getType() != ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectionRestricted(Context context, int mode, boolean isDownloaded) {
        // OFFLINE_MODE restricts everything, even downloaded content.
        return mode == UtilsConstants.OFFLINE_MODE || isMCRestricted(context, mode, isDownloaded) || isWIFIConnRestricted(context, mode);
    }

    public static String readFile(Context c, String fileName) throws IOException {
        InputStream istream;

        istream = c.getAssets().open(fileName);

        // Lines are joined with no separator, so the file's line breaks are lost.
        BufferedReader rd = new BufferedReader(new InputStreamReader(istream, StandardCharsets.UTF_8));

        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = rd.readLine()) != null)
            sb.append(line);
        istream.close();
        rd.close();
        return sb.toString();
    }

    // playback states: playing, buffering, connecting, skipping to next / previous / queue item
    public static boolean checkActiveState(int state) {
        // Any other code, including 0, counts as inactive.
        return state == 3 || state == 6 || state == 8 ||
                state == 10 || state == 9 || state == 11;
    };
}

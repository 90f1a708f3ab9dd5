package genesis.nur.music.download;

import genesis.nur.music.utils.Logger;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DownloadUtils {

    private DownloadUtils() {
    }

    /**
     * Local name of a remote file: the MD5 hex of its name, so it holds no '/' or query part.
     */
    public static String getHashedFileName(String fileName) {
        return md5Hex(fileName);
    }

    /**
     * Creates dir and its missing parents; a failure is only logged under the given tag.
     */
    public static void makeDirs(File dir, String tag) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.e(tag + " makeDirs failed: " + dir.getAbsolutePath());
        }
    }

    /**
     * Lower-case hex of the MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5Hex(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

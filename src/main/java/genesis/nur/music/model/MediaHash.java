/*
 * Holds an md5 string and a long expires value, exposing only getters.
 */
package genesis.nur.music.model;

public class MediaHash {

    private String md5;
    private long expires;

    public long getExpires() {
        return expires;
    }

    public String getMd5() {
        return md5;
    }

}

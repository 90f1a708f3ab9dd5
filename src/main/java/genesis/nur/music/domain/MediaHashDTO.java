/*
 * Holds an md5 string together with an expires value, both stored as given and read as null and 0
 * until set.
 */
package genesis.nur.music.domain;

public class MediaHashDTO {
    private String md5;
    private long expires;

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public long getExpires() {
        return expires;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }
}

/*
 * Ad provider keys whose lowercase strings are returned by toString and compared exactly by
 * equalsName, with null giving false.
 */
package genesis.nur.music.utils.ad;

public enum AdProvider {

    FACEBOOK("facebook"),
    ADMOB("admob"),
    YANDEX("yandex"),
    MOPUB("mopub");

    private final String name;

    AdProvider(String name) {
        this.name = name;
    }

    public boolean equalsName(String otherName) {
        return name.equals(otherName);
    }

    @Override
    public String toString() {
        return this.name;
    }
}

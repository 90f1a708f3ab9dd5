/*
 * Ad placement keys, each bound to a fixed lowercase string that toString returns and equalsName
 * compares with String.equals, which is case-sensitive and returns false for null.
 */
package genesis.nur.music.utils.ad;

public enum AdPlace {

    ACTUAL("actual"),
    COLLECTIONS("collections"),
    ALL_NEW_ALBUMS("all_new_albums"),
    ABOVE_POPULAR("above_popular"),
    ABOVE_SIMILAR_ARTIST("above_similar_artist");

    private final String name;

    AdPlace(String name) {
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

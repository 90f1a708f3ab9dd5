/*
 * Pairs an account id on a social source with the name of that source, both plain Strings set one
 * at a time.
 */
package genesis.nur.music.domain;

public class SocialDataDTO {
    private String socialId;
    private String source;

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}

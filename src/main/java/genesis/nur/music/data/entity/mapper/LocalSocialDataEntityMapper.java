/*
 * Moves a social account's id and source between SocialDataDTO and the stored SocialData record.
 * The two-argument map also stamps the owning client id, which the DTO does not carry.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.SocialData;
import genesis.nur.music.domain.SocialDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalSocialDataEntityMapper extends Mapper<SocialDataDTO, SocialData> {

    @Inject
    LocalSocialDataEntityMapper() {
    }

    @Override
    public SocialData map(SocialDataDTO socialDataDTO) {
        SocialData socialData = new SocialData();
        socialData.setSocialId(socialDataDTO.getSocialId());
        socialData.setSource(socialDataDTO.getSource());
        return socialData;
    }

    /**
     * Builds the record through the one-argument map and then sets the client id, so both
     * overloads fill social id and source the same way.
     */
    public SocialData map(SocialDataDTO socialDataDTO, String clientId) {
        SocialData socialData = map(socialDataDTO);
        socialData.setClientId(clientId);
        return socialData;
    }


    @Override
    public SocialDataDTO reverseMap(SocialData socialData) {
        // Copies only social id and source, so the client id stays behind in the record.
        SocialDataDTO socialDataDTO = new SocialDataDTO();
        socialDataDTO.setSocialId(socialData.getSocialId());
        socialDataDTO.setSource(socialData.getSource());
        return socialDataDTO;
    }
}

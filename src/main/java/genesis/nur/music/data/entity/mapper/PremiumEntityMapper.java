/*
 * Converts premium status between domain and entity form. The premium flag is copied directly, and
 * the subscription list is handed to the subscription mapper's list methods, which convert each
 * element.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.PremiumEntity;
import genesis.nur.music.domain.PremiumDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PremiumEntityMapper extends Mapper<PremiumDTO, PremiumEntity> {

    /**
     * Provided through the constructor, so it is set before either map method can run.
     */
    private SubscriptionEntityMapper subscriptionEntityMapper;

    @Inject
    PremiumEntityMapper(SubscriptionEntityMapper subscriptionEntityMapper) {
        this.subscriptionEntityMapper = subscriptionEntityMapper;
    }

    @Override
    public PremiumEntity map(PremiumDTO dto) {
        PremiumEntity entity = new PremiumEntity();
        entity.setPremium(dto.isPremium());
        entity.setSubscriptionEntities(subscriptionEntityMapper.map(dto.getSubscriptionDTOS()));
        return entity;
    }

    @Override
    public PremiumDTO reverseMap(PremiumEntity entity) {
        PremiumDTO dto = new PremiumDTO();
        dto.setPremium(entity.isPremium());
        // The entity's getter is getSubscriptionsEntities while its setter is
        // setSubscriptionEntities; both refer to the subscription list used here.
        dto.setSubscriptionDTOS(subscriptionEntityMapper.reverseMap(entity.getSubscriptionsEntities()));
        return dto;
    }
}

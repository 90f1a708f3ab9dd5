/*
 * Copies subscription fields between SubscriptionDTO and the remote SubscriptionEntity in both
 * directions: the active flag, expiry time, type and subscription id.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.SubscriptionEntity;
import genesis.nur.music.domain.SubscriptionDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubscriptionEntityMapper extends Mapper<SubscriptionDTO, SubscriptionEntity> {

    @Inject
    SubscriptionEntityMapper() {
    }

    @Override
    public SubscriptionEntity map(SubscriptionDTO input) {
        // Neither direction checks for null, so a null argument fails at its first getter.
        SubscriptionEntity result = new SubscriptionEntity();
        result.setActive(input.isActive());
        result.setTimeExpire(input.getTimeExpire());
        result.setType(input.getType());
        result.setSubscriptionId(input.getSubscriptionId());
        return result;
    }

    @Override
    public SubscriptionDTO reverseMap(SubscriptionEntity output) {
        SubscriptionDTO result = new SubscriptionDTO();
        result.setActive(output.isActive());
        result.setTimeExpire(output.getTimeExpire());
        result.setType(output.getType());
        // extraData travels only from entity to DTO. map does not set it, so a DTO sent through
        // map and back loses that value.
        result.setExtraData(output.getExtraData());
        result.setSubscriptionId(output.getSubscriptionId());
        return result;
    }
}

/*
 * Converts subscriptions between SubscriptionDTO and the stored Subscription record. Scalar fields
 * copy straight across. The extra-data map is written as JSON text with org.json and read back
 * with Gson as a string-to-string map. Overloads of map add the owning user id, for one item or
 * across a list.
 */
package genesis.nur.music.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import genesis.nur.music.data.entity.orm.Subscription;
import genesis.nur.music.domain.SubscriptionDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class LocalSubscriptionEntityMapper extends Mapper<SubscriptionDTO, Subscription> {

    @Inject
    LocalSubscriptionEntityMapper() {
    }

    @Override
    public Subscription map(SubscriptionDTO subscriptionDTO) {
        Subscription subscription = new Subscription();
        subscription.setActive(subscriptionDTO.isActive());
        subscription.setTimeExpire(subscriptionDTO.getTimeExpire());
        subscription.setType(subscriptionDTO.getType());
        subscription.setSubscriptionId(subscriptionDTO.getSubscriptionId());
        // A JSONObject is built from the DTO's map and turned into text; for example, a map with
        // key plan and value monthly is stored as {"plan":"monthly"}.
        subscription.setExtraData(new JSONObject(subscriptionDTO.getExtraData()).toString());
        return subscription;
    }

    public Subscription map(SubscriptionDTO subscriptionDTO, String userId) {
        Subscription subscription = map(subscriptionDTO);
        subscription.setClientId(userId);
        return subscription;
    }

    public List<Subscription> map(List<SubscriptionDTO> subscriptionDTOS, String userId) {
        List<Subscription> subscriptions = new ArrayList<>();
        // Input order is kept, and an empty list yields an empty result; a null list throws a
        // NullPointerException when the loop starts.
        for (SubscriptionDTO entity : subscriptionDTOS) {
            Subscription subscription = map(entity, userId);
            subscriptions.add(subscription);
        }
        return subscriptions;
    }

    @Override
    public SubscriptionDTO reverseMap(Subscription subscription) {
        SubscriptionDTO subscriptionDTO = new SubscriptionDTO();
        subscriptionDTO.setActive(subscription.isActive());
        subscriptionDTO.setTimeExpire(subscription.getTimeExpire());
        subscriptionDTO.setType(subscription.getType());
        subscriptionDTO.setSubscriptionId(subscription.getSubscriptionId());
        // The anonymous TypeToken subclass keeps the Map<String, String> type at runtime, which
        // erasure would otherwise drop, so Gson knows what to build.
        Type data = new TypeToken<Map<String, String>>() {
        }.getType();
        // The user id stored as the client id has no counterpart here, so it is not copied back
        // into the DTO.
        subscriptionDTO.setExtraData((Map) new Gson().fromJson(subscription.getExtraData(), data));
        return subscriptionDTO;
    }
}

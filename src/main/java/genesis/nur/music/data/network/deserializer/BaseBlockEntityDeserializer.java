/*
 * Turns one JSON block object into a BaseBlockEntity for Gson, handing nested objects back to the
 * Gson context. deserialize first copies the block's own fields through deserializeBlock. Then,
 * only if an "items" array is present, it fills the item list through deserializeItems. The
 * block's "block_type" picks one entity class for every element of "items", so a block's item list
 * holds a single kind of entity.
 */
package genesis.nur.music.data.network.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import genesis.nur.music.data.entity.remote.AlbumEntity;
import genesis.nur.music.data.entity.remote.ArtistEntity;
import genesis.nur.music.data.entity.remote.BaseBlockEntity;
import genesis.nur.music.data.entity.remote.CategoryEntity;
import genesis.nur.music.data.entity.remote.GenreEntity;
import genesis.nur.music.data.entity.remote.SelectionEntity;
import genesis.nur.music.data.entity.remote.TrackEntity;

import java.lang.reflect.Type;

public class BaseBlockEntityDeserializer implements JsonDeserializer<BaseBlockEntity> {

    @Override
    public BaseBlockEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        BaseBlockEntity result = new BaseBlockEntity();
        JsonObject jsonObject = json.getAsJsonObject();

        deserializeBlock(jsonObject, result, context);

        // A block without an "items" key keeps whatever item list BaseBlockEntity starts with.
        if (jsonObject.has("items")) {
            deserializeItems(jsonObject, result, context);
        }

        return result;
    }

    private void deserializeBlock(JsonObject jsonObject, BaseBlockEntity result, JsonDeserializationContext context) {

        if (jsonObject.has("title")) {
            result.setTitle(jsonObject.get("title").getAsString());
        }

        if (jsonObject.has("block_type")) {
            result.setBlockType(jsonObject.get("block_type").getAsString());
        }

        if (jsonObject.has("view_type")) {
            result.setViewType(jsonObject.get("view_type").getAsString());
        }

        // Selection and tracks are read only for card blocks. For any other view_type those keys
        // are ignored even if present. The has() test comes first, so a missing view_type counts
        // as not a card.
        boolean isCard = jsonObject.has("view_type") && "card".equals(jsonObject.get("view_type").getAsString());
        if (isCard) {
            if (jsonObject.has("selection")) {
                result.setSelectionEntity(context.deserialize(jsonObject.get("selection"), SelectionEntity.class));
            }

            if (jsonObject.has("tracks")) {
                // getAsJsonArray casts the value, so a "tracks" value that is not an array fails
                // with ClassCastException. Each array element is handed to Gson as a TrackEntity.
                JsonArray array = jsonObject.getAsJsonArray("tracks");
                for (JsonElement element : array) {
                    result.getTrackEntities().add(context.deserialize(element, TrackEntity.class));
                }
            }
        }
    }

    private void deserializeItems(JsonObject jsonObject, BaseBlockEntity result, JsonDeserializationContext context) {
        JsonArray items = jsonObject.getAsJsonArray("items");

        for (JsonElement element : items) {
            // block_type comes from the enclosing block, not from the element, so every pass takes
            // the same branch. Example: {"block_type":"album","items":[{},{}]} adds two
            // AlbumEntity objects.
            String block_type = jsonObject.get("block_type").getAsString();

            if ("selection".equals(block_type)) {
                result.getItems().add(context.deserialize(element, SelectionEntity.class));
                continue;
            }

            if ("selection_category".equals(block_type)) {
                result.getItems().add(context.deserialize(element, CategoryEntity.class));
                continue;
            }

            if ("genre".equals(block_type)) {
                result.getItems().add(context.deserialize(element, GenreEntity.class));
                continue;
            }

            if ("album".equals(block_type)) {
                result.getItems().add(context.deserialize(element, AlbumEntity.class));
                continue;
            }

            if ("artist".equals(block_type)) {
                result.getItems().add(context.deserialize(element, ArtistEntity.class));
                continue;
            }

            // A block_type other than the six handled here adds nothing, so the loop finishes with
            // no entries added for that block.
            if ("track".equals(block_type)) {
                result.getItems().add(context.deserialize(element, TrackEntity.class));
            }
        }
    }
}

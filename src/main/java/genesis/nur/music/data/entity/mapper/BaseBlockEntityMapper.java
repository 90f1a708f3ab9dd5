/*
 * Converts home-screen content blocks between BaseBlockDTO and BaseBlockEntity in both directions.
 * Both directions first copy the block type, view type and title. A block whose view type is card
 * also carries a selection and a track list. The item list is then converted by whichever of six
 * field-injected mappers matches the block type string, and the same switch is used both ways, so
 * a new block type must be added to both switches.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.BaseBlockEntity;
import genesis.nur.music.domain.BaseBlockDTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BaseBlockEntityMapper extends Mapper<BaseBlockDTO, BaseBlockEntity> {

    /**
     * All six mappers are set by field injection after the no-argument constructor runs, so a bare
     * new leaves them null.
     */
    @Inject
    GenreEntityMapper genreEntityMapper;
    @Inject
    AlbumEntityMapper albumEntityMapper;
    @Inject
    ArtistEntityMapper artistEntityMapper;
    @Inject
    TrackEntityMapper trackEntityMapper;
    @Inject
    SelectionEntityMapper selectionEntityMapper;
    @Inject
    CategoryEntityMapper categoryEntityMapper;

    @Inject
    BaseBlockEntityMapper() {
    }

    @Override
    public BaseBlockEntity map(BaseBlockDTO baseBlockDTO) {
        BaseBlockEntity entity = new BaseBlockEntity();
        entity.setBlockType(baseBlockDTO.getBlockType());
        entity.setViewType(baseBlockDTO.getViewType());
        entity.setTitle(baseBlockDTO.getTitle());
        // The constant comes first in the equals call, so a null view type simply skips the card
        // fields instead of throwing.
        if ("card".equals(baseBlockDTO.getViewType())) {
            entity.setSelectionEntity(selectionEntityMapper.map(baseBlockDTO.getSelectionDTO()));
            entity.setTrackEntities(trackEntityMapper.map(baseBlockDTO.getTrackDTOS()));
        }
        // The item step runs after the card step and works on the same entity, which it returns.
        return mapBlockItems(entity, baseBlockDTO);
    }

    private BaseBlockEntity mapBlockItems(BaseBlockEntity entity, BaseBlockDTO baseBlockDTO) {
        // A switch on a null block type throws NullPointerException, and a type matching none of
        // the six cases leaves the items unset; for example, "podcast" yields an entity with no
        // items.
        switch (baseBlockDTO.getBlockType()) {
            case "genre":
                // The raw List cast lets the general item list be passed to the typed mapper;
                // nothing here checks that the elements really match the block type.
                entity.setItems(genreEntityMapper.map((List) baseBlockDTO.getItemDTOS()));
                break;
            case "album":
                entity.setItems(albumEntityMapper.map((List) baseBlockDTO.getItemDTOS()));
                break;
            case "artist":
                entity.setItems(artistEntityMapper.map((List) baseBlockDTO.getItemDTOS()));
                break;
            case "track":
                entity.setItems(trackEntityMapper.map((List) baseBlockDTO.getItemDTOS()));
                break;
            case "selection":
                entity.setItems(selectionEntityMapper.map((List) baseBlockDTO.getItemDTOS()));
                break;
            case "selection_category":
                entity.setItems(categoryEntityMapper.map((List) baseBlockDTO.getItemDTOS()));
                break;
        }
        return entity;
    }

    /**
     * Mirrors map field for field, so the two methods must stay in step for a block to convert
     * back to what it was.
     */
    @Override
    public BaseBlockDTO reverseMap(BaseBlockEntity baseBlockEntity) {
        BaseBlockDTO dto = new BaseBlockDTO();
        dto.setBlockType(baseBlockEntity.getBlockType());
        dto.setViewType(baseBlockEntity.getViewType());
        dto.setTitle(baseBlockEntity.getTitle());
        // Card blocks get their selection and track list converted back; other view types leave
        // those DTO fields unset.
        if ("card".equals(baseBlockEntity.getViewType())) {
            dto.setSelectionDTO(selectionEntityMapper.reverseMap(baseBlockEntity.getSelectionEntity()));
            dto.setTrackDTOS(trackEntityMapper.reverseMap(baseBlockEntity.getTrackEntities()));
        }
        return reverseMapBlockItems(dto, baseBlockEntity);
    }

    /**
     * Uses the same six type strings as mapBlockItems; an unknown type returns the DTO without
     * items, and a null type throws.
     */
    private BaseBlockDTO reverseMapBlockItems(BaseBlockDTO baseBlockDTO, BaseBlockEntity baseBlockEntity) {
        switch (baseBlockEntity.getBlockType()) {
            case "genre":
                baseBlockDTO.setItemDTOS(genreEntityMapper.reverseMap((List) baseBlockEntity.getItems()));
                break;
            case "album":
                baseBlockDTO.setItemDTOS(albumEntityMapper.reverseMap((List) baseBlockEntity.getItems()));
                break;
            case "artist":
                baseBlockDTO.setItemDTOS(artistEntityMapper.reverseMap((List) baseBlockEntity.getItems()));
                break;
            case "track":
                baseBlockDTO.setItemDTOS(trackEntityMapper.reverseMap((List) baseBlockEntity.getItems()));
                break;
            case "selection":
                baseBlockDTO.setItemDTOS(selectionEntityMapper.reverseMap((List) baseBlockEntity.getItems()));
                break;
            case "selection_category":
                baseBlockDTO.setItemDTOS(categoryEntityMapper.reverseMap((List) baseBlockEntity.getItems()));
                break;
        }
        return baseBlockDTO;
    }
}

/*
 * Converts a block DTO into a BaseBlock by copying its block type, view type and title, then
 * mapping its item list in a way chosen by the block type. Card blocks also get a selection and a
 * track list. Six collaborating mappers, one per item kind, are set by field injection, and
 * reverseMap throws UnsupportedOperationException.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.BaseBlock;

import java.util.List;

import javax.inject.Inject;

@PerMainActivity
public class BaseBlockMapper extends Mapper<BaseBlockDTO, BaseBlock> {

    /**
     * Each collaborator below is set by field injection after construction. A mapper that was
     * never injected fails with NullPointerException when its block type or the card branch uses
     * it.
     */
    @Inject
    AlbumMapper albumMapper;
    @Inject
    SelectionMapper selectionMapper;
    @Inject
    CategoryMapper categoryMapper;
    @Inject
    ArtistMapper artistMapper;
    @Inject
    GenreMapper genreMapper;
    @Inject
    TrackMapper trackMapper;

    @Inject
    BaseBlockMapper() {

    }

    @Override
    public BaseBlock map(final BaseBlockDTO baseBlockDTO) {
        BaseBlock baseBlock = new BaseBlock();
        final String blockType = baseBlockDTO.getBlockType();
        baseBlock.setBlockType(blockType);
        final String viewType = baseBlockDTO.getViewType();
        baseBlock.setViewType(viewType);
        baseBlock.setTitle(baseBlockDTO.getTitle());
        // Only a view type of exactly "card" adds selection and tracks. Because equals is called
        // on the literal, a null view type just skips this branch.
        if ("card".equals(viewType)) {
            baseBlock.setSelection(selectionMapper.map(baseBlockDTO.getSelectionDTO()));
            baseBlock.setTracks(trackMapper.map(baseBlockDTO.getTrackDTOS()));
        }
        return mapBlockItems(baseBlock, baseBlockDTO);
    }

    private BaseBlock mapBlockItems(final BaseBlock baseBlock, final BaseBlockDTO baseBlockDTO) {
        // A switch on a null block type throws NullPointerException. A type that matches no case
        // leaves items unset and returns the block as built so far.
        switch (baseBlockDTO.getBlockType()) {
            case "selection":
                // The raw List passes the item list to each mapper's list overload unchecked, so
                // the DTO elements must be of the kind the block type names.
                final List selectionDTOS = baseBlockDTO.getItemDTOS();
                baseBlock.setItems(selectionMapper.map(selectionDTOS));
                break;
            case "genre":
                final List genreDTOS = baseBlockDTO.getItemDTOS();
                baseBlock.setItems(genreMapper.map(genreDTOS));
                break;
            case "album":
                final List albumDTOS = baseBlockDTO.getItemDTOS();
                baseBlock.setItems(albumMapper.map(albumDTOS));
                break;
            case "artist":
                final List artistDTOS = baseBlockDTO.getItemDTOS();
                baseBlock.setItems(artistMapper.map(artistDTOS));
                break;
            case "track":
                final List trackDTOS = baseBlockDTO.getItemDTOS();
                baseBlock.setItems(trackMapper.map(trackDTOS));
                break;
            // Example: block type "selection_category" routes to CategoryMapper, while "selection"
            // goes to SelectionMapper.
            case "selection_category":
                final List categoryDTOS = baseBlockDTO.getItemDTOS();
                baseBlock.setItems(categoryMapper.map(categoryDTOS));
                break;
        }
        return baseBlock;
    }

    @Override
    public BaseBlockDTO reverseMap(final BaseBlock baseBlock) {
        throw new UnsupportedOperationException();
    }
}

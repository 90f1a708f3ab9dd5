/*
 * Builds a SelectionPage from a SelectionPageDTO by delegating the selection to SelectionMapper
 * and the block list to BaseBlockMapper. Converting a page back to a DTO is unsupported.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.SelectionPageDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.SelectionPage;

import javax.inject.Inject;

@PerMainActivity
public class SelectionPageMapper extends Mapper<SelectionPageDTO, SelectionPage> {

    private SelectionMapper selectionMapper;
    private BaseBlockMapper baseBlockMapper;

    @Inject
    SelectionPageMapper(SelectionMapper selectionMapper, BaseBlockMapper baseBlockMapper) {
        this.selectionMapper = selectionMapper;
        this.baseBlockMapper = baseBlockMapper;
    }

    @Override
    public SelectionPage map(final SelectionPageDTO toMap) {

        SelectionPage selectionPage = new SelectionPage();
        // Unlike GenrePageMapper, neither part is null-checked here, so both must be present on
        // the DTO.
        selectionPage.setSelection(selectionMapper.map(toMap.getSelectionDTO()));
        selectionPage.setBlocks(baseBlockMapper.map(toMap.getBlocks()));
        return selectionPage;
    }

    @Override
    public SelectionPageDTO reverseMap(final SelectionPage toReverseMap) {

        // The inherited list reverseMap throws too, except for an empty list.
        throw new UnsupportedOperationException();
    }
}

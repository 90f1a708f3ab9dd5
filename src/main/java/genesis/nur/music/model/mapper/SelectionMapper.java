/*
 * Copies selections between SelectionDTO and Selection in both directions, moving ten fields: the
 * ids, the state and progress values, the cover paths, the track count, and the title and
 * description. Each direction copies the same set of fields, so a round trip keeps them all.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.model.Selection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelectionMapper extends Mapper<SelectionDTO, Selection> {

    @Inject
    public SelectionMapper() {
    }

    @Override
    public Selection map(final SelectionDTO selectionDTO) {

        Selection selection = new Selection();

        // Values are copied as they are, with no checks between them. For example, progress 3 with
        // maxProgress 10 arrives as 3 and 10, and no clamping or ratio is computed.
        selection.setId(selectionDTO.getId());
        selection.setUserId(selectionDTO.getUserId());
        selection.setState(selectionDTO.getState());
        selection.setProgress(selectionDTO.getProgress());
        selection.setMaxProgress(selectionDTO.getMaxProgress());
        selection.setCover(selectionDTO.getCover());
        // Both the remote cover and the local cover are carried, so a selection keeps both paths.
        selection.setLocalCover(selectionDTO.getLocalCover());
        selection.setTracksNumber(selectionDTO.getTracksNumber());
        selection.setTitle(selectionDTO.getTitle());
        selection.setDescription(selectionDTO.getDescription());

        return selection;
    }

    @Override
    public SelectionDTO reverseMap(final Selection selection) {

        // Mirrors map field by field. Any field added to Selection must be copied here and in map,
        // or it is dropped in one direction.
        SelectionDTO selectionDTO = new SelectionDTO();

        selectionDTO.setId(selection.getId());
        selectionDTO.setUserId(selection.getUserId());
        selectionDTO.setState(selection.getState());
        selectionDTO.setProgress(selection.getProgress());
        selectionDTO.setMaxProgress(selection.getMaxProgress());
        selectionDTO.setCover(selection.getCover());
        selectionDTO.setLocalCover(selection.getLocalCover());
        selectionDTO.setTracksNumber(selection.getTracksNumber());
        selectionDTO.setTitle(selection.getTitle());
        selectionDTO.setDescription(selection.getDescription());

        return selectionDTO;
    }
}

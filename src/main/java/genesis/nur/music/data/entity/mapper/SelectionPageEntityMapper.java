/*
 * Turns a remote SelectionPageEntity into a SelectionPageDTO by handing its two parts to other
 * mappers: the selection goes through SelectionEntityMapper and the blocks through
 * BaseBlockEntityMapper. Only this entity-to-DTO direction works, because map throws
 * UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.SelectionPageEntity;
import genesis.nur.music.domain.SelectionPageDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelectionPageEntityMapper extends Mapper<SelectionPageDTO, SelectionPageEntity> {

    private SelectionEntityMapper selectionEntityMapper;
    private BaseBlockEntityMapper baseBlockEntityMapper;

    @Inject
    SelectionPageEntityMapper(SelectionEntityMapper selectionEntityMapper,
                              BaseBlockEntityMapper baseBlockEntityMapper) {
        this.selectionEntityMapper = selectionEntityMapper;
        this.baseBlockEntityMapper = baseBlockEntityMapper;
    }

    @Override
    public SelectionPageEntity map(SelectionPageDTO selectionPageDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SelectionPageDTO reverseMap(SelectionPageEntity selectionPageEntity) {
        // A null page entity throws NullPointerException at the first getter. The nested mappers
        // decide how a null selection or a null block list is handled.
        SelectionPageDTO result = new SelectionPageDTO();
        result.setSelectionDTO(selectionEntityMapper.reverseMap(selectionPageEntity.getSelectionEntity()));
        result.setBlocks(baseBlockEntityMapper.reverseMap(selectionPageEntity.getBlocks()));
        return result;
    }
}

/*
 * Copies id, cover, title and color between CategoryDTO and the remote CategoryEntity, the same
 * four fields in each direction. Unlike several sibling mappers it has no Singleton annotation.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.CategoryEntity;
import genesis.nur.music.domain.CategoryDTO;

import javax.inject.Inject;

public class CategoryEntityMapper extends Mapper<CategoryDTO, CategoryEntity> {

    @Inject
    CategoryEntityMapper() {
    }

    @Override
    public CategoryEntity map(CategoryDTO data) {
        CategoryEntity entity = new CategoryEntity();
        entity.setId(data.getId());
        entity.setCover(data.getCover());
        entity.setTitle(data.getTitle());
        entity.setColor(data.getColor());
        return entity;
    }

    @Override
    public CategoryDTO reverseMap(CategoryEntity data) {
        CategoryDTO dto = new CategoryDTO();
        dto.setId(data.getId());
        dto.setCover(data.getCover());
        dto.setTitle(data.getTitle());
        dto.setColor(data.getColor());
        return dto;
    }
}

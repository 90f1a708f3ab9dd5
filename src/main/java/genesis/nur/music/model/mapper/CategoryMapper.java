/*
 * Converts categories between the domain CategoryDTO and the model Category by copying id, cover,
 * title and color field by field in each direction, and the list methods inherited from Mapper
 * apply this to each element.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.CategoryDTO;
import genesis.nur.music.model.Category;

import javax.inject.Inject;

public class CategoryMapper extends Mapper<CategoryDTO, Category> {

    @Inject
    public CategoryMapper() {
    }

    public Category map(final CategoryDTO categoryDTO) {

        final Category category = new Category();
        category.setId(categoryDTO.getId());
        category.setCover(categoryDTO.getCover());
        category.setTitle(categoryDTO.getTitle());
        category.setColor(categoryDTO.getColor());

        return category;
    }

    /**
     * A null category fails at its first getter with a NullPointerException.
     */
    public CategoryDTO reverseMap(final Category category) {

        final CategoryDTO categoryDTO = new CategoryDTO();
        categoryDTO.setId(category.getId());
        categoryDTO.setCover(category.getCover());
        categoryDTO.setTitle(category.getTitle());
        categoryDTO.setColor(category.getColor());

        return categoryDTO;
    }
}

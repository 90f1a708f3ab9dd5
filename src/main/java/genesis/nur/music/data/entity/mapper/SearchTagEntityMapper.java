/*
 * Converts a search tag between domain and stored form. The same string moves between the DTO's
 * tag property and the entity's searchTag property in each direction.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.SearchRequestTag;
import genesis.nur.music.domain.SearchTagDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchTagEntityMapper extends Mapper<SearchTagDTO, SearchRequestTag> {

    @Inject
    SearchTagEntityMapper() {

    }

    /**
     * There is no null check, so a null dto throws at the getter call.
     */
    @Override
    public SearchRequestTag map(SearchTagDTO dto) {
        SearchRequestTag entity = new SearchRequestTag();
        entity.setSearchTag(dto.getTag());
        return entity;
    }

    @Override
    public SearchTagDTO reverseMap(SearchRequestTag entity) {
        SearchTagDTO dto = new SearchTagDTO();
        dto.setTag(entity.getSearchTag());
        return dto;
    }
}

/*
 * Converts search tags between SearchTagDTO and SearchTag in both directions by copying the single
 * tag value.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.SearchTagDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.SearchTag;

import javax.inject.Inject;

@PerMainActivity
public class SearchTagMapper extends Mapper<SearchTagDTO, SearchTag> {

    @Inject
    SearchTagMapper() {
    }

    @Override
    public SearchTag map(SearchTagDTO searchTagDTO) {
        final SearchTag searchTag = new SearchTag();
        // A null DTO fails at this getter; a null tag is passed through unchanged.
        searchTag.setTag(searchTagDTO.getTag());

        return searchTag;
    }

    @Override
    public SearchTagDTO reverseMap(SearchTag searchTag) {
        final SearchTagDTO searchTagDTO = new SearchTagDTO();
        searchTagDTO.setTag(searchTag.getTag());

        return searchTagDTO;
    }
}

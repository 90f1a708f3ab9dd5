/*
 * Converts an onboarding genre in both directions between OnBoardingGenreDTO and
 * OnBoardingGenreEntity, copying id, name, cover and the liked flag into a newly built object.
 * Nothing is cached, so each call returns a new instance and leaves its input unchanged.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.OnBoardingGenreEntity;
import genesis.nur.music.domain.OnBoardingGenreDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnBoardingGenreEntityMapper extends Mapper<OnBoardingGenreDTO, OnBoardingGenreEntity> {

    @Inject
    OnBoardingGenreEntityMapper() {
    }

    @Override
    public OnBoardingGenreEntity map(OnBoardingGenreDTO dto) {
        OnBoardingGenreEntity entity = new OnBoardingGenreEntity();
        entity.setId(dto.getId());
        entity.setName(dto.getName());
        entity.setCover(dto.getCover());
        entity.setLiked(dto.isLiked());
        return entity;
    }

    @Override
    public OnBoardingGenreDTO reverseMap(OnBoardingGenreEntity entity) {
        OnBoardingGenreDTO dto = new OnBoardingGenreDTO();
        dto.setId(entity.getId());
        dto.setName(entity.getName());
        dto.setCover(entity.getCover());
        // A liked flag set on the entity comes back unchanged on the DTO.
        dto.setLiked(entity.isLiked());
        return dto;
    }
}

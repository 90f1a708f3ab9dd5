/*
 * Converts an onboarding artist in both directions between OnBoardingArtistDTO and
 * OnBoardingArtistEntity, copying id, name, cover and the liked flag into a newly built object.
 * Nothing is cached, so each call returns a new instance and leaves its input unchanged.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.OnBoardingArtistEntity;
import genesis.nur.music.domain.OnBoardingArtistDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnBoardingArtistEntityMapper extends Mapper<OnBoardingArtistDTO, OnBoardingArtistEntity> {

    @Inject
    OnBoardingArtistEntityMapper() {
    }

    @Override
    public OnBoardingArtistEntity map(OnBoardingArtistDTO dto) {
        OnBoardingArtistEntity entity = new OnBoardingArtistEntity();
        entity.setId(dto.getId());
        entity.setName(dto.getName());
        entity.setCover(dto.getCover());
        // The liked flag is copied as it is, so calling map and then reverseMap returns the same
        // liked value.
        entity.setLiked(dto.isLiked());
        return entity;
    }

    @Override
    public OnBoardingArtistDTO reverseMap(OnBoardingArtistEntity entity) {
        OnBoardingArtistDTO dto = new OnBoardingArtistDTO();
        dto.setId(entity.getId());
        dto.setName(entity.getName());
        dto.setCover(entity.getCover());
        dto.setLiked(entity.isLiked());
        return dto;
    }
}

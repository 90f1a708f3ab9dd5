/*
 * Parses server JSON with a Gson that reads blocks through BaseBlockEntityDeserializer, then maps
 * entities to DTOs through mappers wired by hand with the generated members injectors. The block
 * test feeds three blocks of different block and view types through BaseBlockEntityMapper and
 * checks which parts survive mapping. The auth test maps one success and one failure answer
 * through AuthUserEntityMapper and checks which DTO parts are filled and which are null.
 */
package genesis.nur.music.data.entity.mapper;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import genesis.nur.music.data.entity.remote.AuthUserEntity;
import genesis.nur.music.data.entity.remote.BaseBlockEntity;
import genesis.nur.music.data.entity.remote.BlocksEntity;
import genesis.nur.music.data.network.deserializer.BaseBlockEntityDeserializer;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.TrackDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Server JSON read with the Gson that NurAPIModule builds, then mapped as the repositories do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityMappingTest {
    /**
     * The registered deserializer decides how each block's items are read; the block test's album,
     * track and podcast blocks rely on it.
     */
    private final Gson gson = new GsonBuilder().setLenient()
            .registerTypeAdapter(BaseBlockEntity.class, new BaseBlockEntityDeserializer())
            .create();

    @Test
    public void blockItemsFollowBlockTypeAndOnlyCardsKeepSelectionAndTracks() {
        GenreEntityMapper genres = new GenreEntityMapper();
        BaseBlockEntityMapper mapper = new BaseBlockEntityMapper();
        // Each provider supplies one mapper; the album, selection, artist and genre providers
        // share the single GenreEntityMapper built above.
        BaseBlockEntityMapper_MembersInjector.create(() -> new AlbumEntityMapper(genres),
                () -> new SelectionEntityMapper(genres), CategoryEntityMapper::new,
                () -> new ArtistEntityMapper(genres), () -> genres, TrackEntityMapper::new).injectMembers(mapper);
        // Three blocks: an album list carrying a selection, a track card with a selection, extra
        // tracks and one item, and a podcast list with one item.
        String json = "{\"blocks\":["
                + "{\"block_type\":\"album\",\"view_type\":\"horizontal_list\",\"items\":[{\"id\":\"al1\",\"title\":\"Night Drive\","
                + "\"artist_id\":\"ar1\",\"genres\":[{\"id\":\"g2\",\"name\":\"Synth\",\"parent_id\":\"g1\"}]}],"
                + "\"selection\":{\"id\":\"ignored\"}},"
                + "{\"block_type\":\"track\",\"view_type\":\"card\",\"selection\":{\"id\":\"s1\",\"amount_tracks\":2},"
                + "\"tracks\":[{\"id\":\"t1\",\"name\":\"Intro\",\"urls\":[\"u1\",\"u2\"]}],\"items\":[{\"id\":\"t2\",\"duration\":200}]},"
                + "{\"block_type\":\"podcast\",\"view_type\":\"vertical_list\",\"items\":[{\"id\":\"p1\"}]}]}";

        // reverseMap turns the parsed block entities into DTOs in the same order.
        List<BaseBlockDTO> blocks = mapper.reverseMap(gson.fromJson(json, BlocksEntity.class).getBlocks());

        AlbumDTO album = (AlbumDTO) blocks.get(0).getItemDTOS().get(0);
        assertEquals("ar1", album.getArtistId());
        // The album's genre keeps its parent_id g1 through mapping.
        assertEquals("g1", album.getGenreDTOS().get(0).getParentId());
        // Only the card block keeps its selection: the album list's selection maps to null.
        assertNull(blocks.get(0).getSelectionDTO());
        assertEquals(2, blocks.get(1).getSelectionDTO().getTracksNumber());
        // The card's own tracks keep both URLs, and its item is read as a track with duration 200.
        assertEquals(2, blocks.get(1).getTrackDTOS().get(0).getTrackUrls().size());
        assertEquals(200, ((TrackDTO) blocks.get(1).getItemDTOS().get(0)).getDuration());
        // The podcast block's item is not mapped, so its item list is empty rather than null.
        assertTrue(blocks.get(2).getItemDTOS().isEmpty());
    }

    @Test
    public void authAnswerMapsTokenOnSuccessAndOnlyTheErrorOnFailure() {
        // The injector supplies mappers for auth data, user data, social data and errors; the auth
        // data mapper gets its own TokenEntityMapper.
        AuthUserEntityMapper mapper = new AuthUserEntityMapper();
        AuthUserEntityMapper_MembersInjector.create(() -> new AuthDataEntityMapper(new TokenEntityMapper()),
                UserDataEntityMapper::new, SocialDataEntityMapper::new, ErrorEntityMapper::new).injectMembers(mapper);

        // A success answer carries result true, data and user_data; the mapped DTO has no social
        // data and no error.
        AuthUserDTO success = mapper.reverseMap(gson.fromJson("{\"result\":true,\"data\":{\"client_id\":\"c1\","
                + "\"access_token\":{\"access_token\":\"tok\",\"token_type\":\"Bearer\",\"refresh_token\":\"ref\"}},"
                + "\"user_data\":{\"name\":\"Ann\",\"is_new\":true}}", AuthUserEntity.class));
        assertEquals("c1", success.getAuthDataDTO().getClientId());
        assertEquals("Bearer", success.getAuthDataDTO().getAccessTokenDTO().getType());
        assertEquals("ref", success.getAuthDataDTO().getAccessTokenDTO().getRefreshToken());
        assertTrue(success.getUserDataDTO().isNew());
        assertNull(success.getSocialDataDTO());
        assertNull(success.getErrorDTO());

        // A failure answer carries only error: the DTO keeps its message and content type and has
        // no auth data.
        AuthUserDTO failure = mapper.reverseMap(gson.fromJson("{\"result\":false,"
                + "\"error\":{\"type\":\"auth\",\"message\":\"Wrong password\",\"content_type\":\"text\"}}", AuthUserEntity.class));
        assertEquals("Wrong password", failure.getErrorDTO().getMessage());
        assertEquals("text", failure.getErrorDTO().getContentType());
        assertNull(failure.getAuthDataDTO());
    }
}

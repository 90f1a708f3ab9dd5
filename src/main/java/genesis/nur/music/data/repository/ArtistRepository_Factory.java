/*
 * Builds ArtistRepository instances: get constructs the object with its empty constructor and
 * passes it through the stored members injector, which sets all six injected fields before it is
 * returned.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArtistRepository_Factory implements Factory<ArtistRepository> {

    private final MembersInjector<ArtistRepository> artistRepositoryMembersInjector;

    public ArtistRepository_Factory(MembersInjector<ArtistRepository> artistRepositoryMembersInjector) {
        this.artistRepositoryMembersInjector = artistRepositoryMembersInjector;
    }

    @Override
    public ArtistRepository get() {
        // Every call makes a new instance; any sharing of one instance has to be arranged by
        // whatever holds this factory.
        return MembersInjectors.injectMembers(
                artistRepositoryMembersInjector, new ArtistRepository());
    }

    public static Factory<ArtistRepository> create(
            MembersInjector<ArtistRepository> artistRepositoryMembersInjector) {
        return new ArtistRepository_Factory(artistRepositoryMembersInjector);
    }
}

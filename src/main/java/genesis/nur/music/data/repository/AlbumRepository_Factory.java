/*
 * Builds AlbumRepository instances for the injection framework: get creates the object with its
 * empty constructor, then hands it to the stored members injector, so callers receive it with its
 * fields set.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlbumRepository_Factory implements Factory<AlbumRepository> {

    private final MembersInjector<AlbumRepository> albumRepositoryMembersInjector;

    public AlbumRepository_Factory(MembersInjector<AlbumRepository> albumRepositoryMembersInjector) {
        this.albumRepositoryMembersInjector = albumRepositoryMembersInjector;
    }

    @Override
    public AlbumRepository get() {
        // A new instance is built on every call; keeping one shared instance is left to whoever
        // holds this factory.
        return MembersInjectors.injectMembers(
                albumRepositoryMembersInjector, new AlbumRepository());
    }

    public static Factory<AlbumRepository> create(
            MembersInjector<AlbumRepository> albumRepositoryMembersInjector) {
        return new AlbumRepository_Factory(albumRepositoryMembersInjector);
    }
}

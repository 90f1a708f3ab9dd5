/*
 * Supplies BufferingEntityMapper instances to the injector: get() builds a mapper with its
 * package-visible constructor and passes it through the held MembersInjector before returning it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BufferingEntityMapper_Factory implements Factory<BufferingEntityMapper> {
  private final MembersInjector<BufferingEntityMapper> bufferingEntityMapperMembersInjector;

  public BufferingEntityMapper_Factory(
      MembersInjector<BufferingEntityMapper> bufferingEntityMapperMembersInjector) {
    this.bufferingEntityMapperMembersInjector = bufferingEntityMapperMembersInjector;
  }

  @Override
  public BufferingEntityMapper get() {
    // This factory keeps no instance of its own, so every get() call constructs a new mapper
    // before injection.
    return MembersInjectors.injectMembers(
        bufferingEntityMapperMembersInjector, new BufferingEntityMapper());
  }

  public static Factory<BufferingEntityMapper> create(
      MembersInjector<BufferingEntityMapper> bufferingEntityMapperMembersInjector) {
    return new BufferingEntityMapper_Factory(bufferingEntityMapperMembersInjector);
  }
}

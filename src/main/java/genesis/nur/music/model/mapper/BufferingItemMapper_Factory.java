/*
 * Supplies BufferingItemMapper objects for dependency injection: get builds a fresh mapper with
 * its no-argument constructor and passes it through the stored members injector before returning
 * it.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BufferingItemMapper_Factory implements Factory<BufferingItemMapper> {
  private final MembersInjector<BufferingItemMapper> bufferingItemMapperMembersInjector;

  public BufferingItemMapper_Factory(MembersInjector<BufferingItemMapper> bufferingItemMapperMembersInjector) {  
    this.bufferingItemMapperMembersInjector = bufferingItemMapperMembersInjector;
  }

  @Override
  public BufferingItemMapper get() {  
    // Construction comes before member injection, so injected fields are set only after the
    // constructor has run.
    return MembersInjectors.injectMembers(
        bufferingItemMapperMembersInjector, new BufferingItemMapper());
  }

  public static Factory<BufferingItemMapper> create(
      MembersInjector<BufferingItemMapper> bufferingItemMapperMembersInjector) {  
    return new BufferingItemMapper_Factory(bufferingItemMapperMembersInjector);
  }
}

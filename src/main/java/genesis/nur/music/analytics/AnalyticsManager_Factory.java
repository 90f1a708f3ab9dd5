/*
 * Dagger factory that builds an AnalyticsManager with its no-argument constructor, then fills its
 * fields through the supplied members injector, so each get call returns a new, fully injected
 * instance.
 */
package genesis.nur.music.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final MembersInjector<AnalyticsManager> analyticsManagerMembersInjector;

  public AnalyticsManager_Factory(
      MembersInjector<AnalyticsManager> analyticsManagerMembersInjector) {
    this.analyticsManagerMembersInjector = analyticsManagerMembersInjector;
  }

  @Override
  public AnalyticsManager get() {
    return MembersInjectors.injectMembers(
        analyticsManagerMembersInjector, new AnalyticsManager());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AnalyticsManager> create(
      MembersInjector<AnalyticsManager> analyticsManagerMembersInjector) {
    return new AnalyticsManager_Factory(analyticsManagerMembersInjector);
  }
}

/*
 * Dagger factory that builds a PageContentRepository from the Cache its provider returns. get()
 * asks the provider again on each call, and newPageContentRepository builds one directly from a
 * given cache.
 */
package genesis.nur.music.data.repository;

import dagger.internal.Factory;

import genesis.nur.music.data.cache.Cache;

import javax.inject.Provider;

public final class PageContentRepository_Factory implements Factory<PageContentRepository> {
  private final Provider<Cache> cacheProvider;

  public PageContentRepository_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PageContentRepository get() {
    return new PageContentRepository(cacheProvider.get());
  }

  public static Factory<PageContentRepository> create(Provider<Cache> cacheProvider) {
    return new PageContentRepository_Factory(cacheProvider);
  }

  public static PageContentRepository newPageContentRepository(Cache cache) {
    return new PageContentRepository(cache);
  }
}

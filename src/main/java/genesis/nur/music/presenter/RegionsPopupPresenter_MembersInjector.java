/*
 * Fills a RegionsPopupPresenter's two dependency fields from javax.inject Providers. The
 * constructor, or create, stores them. injectMembers calls get on each one and writes the results
 * straight into the presenter. The page content field is not declared in RegionsPopupPresenter, so
 * it comes from its superclass. Every target field must be reachable from this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class RegionsPopupPresenter_MembersInjector implements MembersInjector<RegionsPopupPresenter> {
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    public RegionsPopupPresenter_MembersInjector(Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<UserInteractor> userInteractorProvider) {

        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static MembersInjector<RegionsPopupPresenter> create(Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<UserInteractor> userInteractorProvider) {
        return new RegionsPopupPresenter_MembersInjector(mPageContentInteractorProvider, userInteractorProvider);
    }

    @Override
    public void injectMembers(RegionsPopupPresenter instance) {
  
        // Null is rejected before any Provider is called. After that, the two fields are set in
        // order, and a Provider that throws leaves later fields unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.userInteractor = userInteractorProvider.get();
    }

    public static void injectUserInteractor(RegionsPopupPresenter instance, Provider<UserInteractor> userInteractorProvider) {
        instance.userInteractor = userInteractorProvider.get();
    }
}

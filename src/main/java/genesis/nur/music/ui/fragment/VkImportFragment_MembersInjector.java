/*
 * Fills VkImportFragment's presenter field from a Provider. injectMembers rejects a null fragment
 * with a NullPointerException and calls get() on the provider at each injection, so whether
 * instances are shared depends on the provider. The static helper does the same assignment without
 * the null check.
 */
package genesis.nur.music.ui.fragment;

import dagger.MembersInjector;

import genesis.nur.music.presenter.VkImportPresenter;

import javax.inject.Provider;

public final class VkImportFragment_MembersInjector implements MembersInjector<VkImportFragment> {
    private final Provider<VkImportPresenter> mVkImportPresenterProvider;

    public VkImportFragment_MembersInjector(Provider<VkImportPresenter> mVkImportPresenterProvider) {
        this.mVkImportPresenterProvider = mVkImportPresenterProvider;
    }

    public static MembersInjector<VkImportFragment> create(Provider<VkImportPresenter> mVkImportPresenterProvider) {
        return new VkImportFragment_MembersInjector(mVkImportPresenterProvider);
    }

    @Override
    public void injectMembers(VkImportFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mVkImportPresenter = this.mVkImportPresenterProvider.get();
        }
    }

    public static void injectMVkImportPresenter(VkImportFragment instance, Provider<VkImportPresenter> mVkImportPresenterProvider) {
        instance.mVkImportPresenter = mVkImportPresenterProvider.get();
    }
}

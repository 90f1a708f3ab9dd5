/*
 * Exposes ApplicationModule's provideSelectionRepository binding as a Dagger Factory, so the graph
 * can ask for an ISelectionRepository and get whatever the module maps a SelectionRepository to.
 * Each get() pulls a value from the SelectionRepository provider, passes it to the module and
 * checks the result. create() builds the factory, and the static proxy calls the module method
 * directly.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.SelectionRepository;
import genesis.nur.music.domain.repository.ISelectionRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSelectionRepositoryFactory implements Factory<ISelectionRepository> {
    private final ApplicationModule module;

    private final Provider<SelectionRepository> selectionRepositoryProvider;

    public ApplicationModule_ProvideSelectionRepositoryFactory(ApplicationModule module, Provider<SelectionRepository> selectionRepositoryProvider) {
        this.module = module;
        this.selectionRepositoryProvider = selectionRepositoryProvider;
    }

    @Override
    public ISelectionRepository get() {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(
                module.provideSelectionRepository(selectionRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISelectionRepository> create(ApplicationModule module, Provider<SelectionRepository> selectionRepositoryProvider) {
        return new ApplicationModule_ProvideSelectionRepositoryFactory(module, selectionRepositoryProvider);
    }

    /**
     * Proxies {@link ApplicationModule#provideSelectionRepository(SelectionRepository)}.
     */
    public static ISelectionRepository proxyProvideSelectionRepository(ApplicationModule instance, SelectionRepository selectionRepository) {
        return instance.provideSelectionRepository(selectionRepository);
    }
}

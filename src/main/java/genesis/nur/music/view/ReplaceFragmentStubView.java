/*
 * Declares a single parameterless void operation, removeStub, with no inherited members.
 */
package genesis.nur.music.view;

public interface ReplaceFragmentStubView {
    void removeStub();
}

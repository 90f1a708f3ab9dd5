/*
 * Adds nothing to Executor; the distinct type is what interactors receive by injection.
 */
package genesis.nur.music.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}

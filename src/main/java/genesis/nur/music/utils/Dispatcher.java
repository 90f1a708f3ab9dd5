/*
 * Single-method callback that hands one non-null value to a listener.
 */
package genesis.nur.music.utils;

import io.reactivex.annotations.NonNull;

public interface Dispatcher<T> {
    void dispatch(@NonNull T object);
}

/*
 * Base for two-way converters between a source type T and a target type E. Subclasses implement
 * single-item map and reverseMap, and the list overloads reuse them.
 */
package genesis.nur.music.model.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public abstract class Mapper<T, E> {

    abstract E map(final T toMap);

    abstract T reverseMap(final E toReverseMap);

    public List<E> map(final List<T> list) {

        // A null list throws here, and an empty list gives an empty result. Order is kept, so
        // element i of the result comes from element i of the input.
        List<E> result = new ArrayList<>(list.size());

        for (final T item : list) {
            result.add(map(item));
        }

        return result;
    }

    public List<T> reverseMap(final List<E> list) {

        List<T> result = new ArrayList<>(list.size());

        for (final E item : list) {
            result.add(reverseMap(item));
        }

        return result;
    }
}

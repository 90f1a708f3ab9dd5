/*
 * Base for two-way converters between a domain type T and an entity type E. Subclasses supply the
 * single-item map and reverseMap, the list versions here apply them item by item in input order,
 * and two helpers move between a comma-joined string and a list.
 */
package genesis.nur.music.data.entity.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Mapper<T, E> {

    public abstract E map(T dto);

    public abstract T reverseMap(E entity);

    /**
     * Null or empty input gives an empty list; otherwise the string is split on commas, so "a,b"
     * becomes [a, b].
     */
    List<String> stringToList(String s) {
        List<String> list = new ArrayList<>();
        if (s != null && !s.isEmpty()) {
            Collections.addAll(list, s.split(","));
        }
        return list;
    }

    String listToString(List<String> list) {
        StringBuilder strBuild = new StringBuilder();
        for (String s : list) {
            strBuild.append(s).append(",");
        }
        // Each item is followed by a comma and the regex then strips one trailing comma, so [a, b]
        // becomes "a,b," and then "a,b".
        return strBuild.toString().replaceAll("," + "$", "");
    }

    /**
     * The result keeps input order and size; a null list throws at the size call.
     */
    public List<E> map(List<T> dtos) {
        List<E> entities = new ArrayList<>(dtos.size());
        for (T dto : dtos) {
            entities.add(map(dto));
        }
        return entities;
    }

    public List<T> reverseMap(List<E> entities) {
        List<T> dtos = new ArrayList<>(entities.size());
        for (E entity : entities) {
            dtos.add(reverseMap(entity));
        }
        return dtos;
    }
}

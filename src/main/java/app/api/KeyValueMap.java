/*
 * Declares a map over untyped keys and values: get, put, remove, clear, isEmpty and views of keys
 * and values. A nested visitor pairs a match test with an action on a key-value pair.
 */
package app.api;

import java.util.Collection;
import java.util.Set;

public interface KeyValueMap {
    Set getKeys();

    Collection getValues();

    void clear();

    Object get(Object key);

    boolean isEmpty();

    void put(Object key, Object value);

    /**
     * Same as put; lets Kotlin callers write cache[key] = value.
     */
    default void set(Object key, Object value) {
        put(key, value);
    }

    Object remove(Object key);

    interface EntryVisitor {
        boolean matches(Object key, Object value);

        void visit(Object key, Object value);
    }
}

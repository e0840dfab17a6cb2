/*
 * Forwards every KeyValueMap call to one LinkedHashMap, so ordering, replacement and null handling
 * follow that map's rules.
 */
package app.cache;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.api.KeyValueMap;

/**
 * The in-memory KeyValueMap of the search caches: entries kept in insertion order.
 */
public final class KeyValueMapImpl implements KeyValueMap {
    /**
     * Putting a key again replaces its value but keeps the key's first position; null keys and
     * values are accepted.
     */
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Set getKeys() {
        return entries.keySet();
    }

    @Override
    public Collection getValues() {
        return entries.values();
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Object get(Object key) {
        // Returns null both for a missing key and for a key stored with a null value.
        return entries.get(key);
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }
}

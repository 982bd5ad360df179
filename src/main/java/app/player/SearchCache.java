package app.player;

import java.util.LinkedHashMap;
import java.util.Map;

import G2.Header;

/** String-keyed map that drops its eldest entry once it holds more than 24 entries. */
public final class SearchCache extends LinkedHashMap<String, Header> {
    /**
     * Non-String keys return null without touching the map.
     */
    public final Header remove(Object key) {
        return !(key instanceof String) ? null : super.remove(key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Non-String keys or non-Header values never match, so nothing is removed.
        if (!(key instanceof String)) {
            return false;
        }
        return !(value instanceof Header) ? false : super.remove(key, value);
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof String) ? false : super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof Header) ? false : super.containsValue(value);
    }

    @Override
    public final Header get(Object key) {
        return !(key instanceof String) ? null : super.get(key);
    }

    @Override
    public final Header getOrDefault(Object key, Header header) {
        return !(key instanceof String) ? header : super.getOrDefault(key, header);
    }

    /**
     * Checked after each insertion: the 25th entry evicts the eldest, leaving 24.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Header> entry) {
        return super.size() > 24;
    }

    /**
     * With accessOrder true, a get counts as use, so the least recently used entry is evicted
     * first.
     */
    public SearchCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}

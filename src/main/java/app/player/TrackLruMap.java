package app.player;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** String-keyed map that drops its eldest entry once it holds more than 24 entries. */
public final class TrackLruMap extends LinkedHashMap<String, Pair> {
    /**
     * Non-String keys return null without touching the map.
     */
    public final Pair remove(Object key) {
        return !(key instanceof String) ? null : (Pair) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Non-String keys or non-Pair values never match, so nothing is removed.
        if (!(key instanceof String)) {
            return false;
        }
        return !(value instanceof Pair) ? false : super.remove((String) key, (Pair) value);
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof String) ? false : super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof Pair) ? false : super.containsValue((Pair) value);
    }

    @Override
    public final Pair get(Object key) {
        return !(key instanceof String) ? null : (Pair) super.get((String) key);
    }

    @Override
    public final Pair getOrDefault(Object key, Pair header) {
        return !(key instanceof String) ? header : (Pair) super.getOrDefault((String) key, (Pair) header);
    }

    /**
     * Checked after each insertion: the 25th entry evicts the eldest, leaving 24.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Pair> entry) {
        return super.size() > 24;
    }

    /**
     * With accessOrder true, a get counts as use, so the least recently used entry is evicted
     * first.
     */
    public TrackLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}

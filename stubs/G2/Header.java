// Stand-in for kotlin.Pair under the made-up name kotlin.Pair. kotlin.Pair is final, so this holds a real
// Pair and hands equality, hash code and text on to it.
package G2;

public final class Header implements java.io.Serializable {
    public final kotlin.Pair<Object, Object> pair;

    public Header(Object first, Object second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Header && pair.equals(((Header) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}

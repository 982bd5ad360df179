// Stand-in for kotlin.Pair under the made-up name app.lang.Header, declared only as far as the library
// mode of DelimitedRangeFinder that uses it needs to compile (kotlin.Pair is final and has no fields).
package app.lang;

public final class Header {
    public final Object first;
    public final Object second;

    public Header(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

// Stand-in for the library type whose ::report reference is merged into SearchDispatcher (kind 6, a library branch): declaration only.
package app.coroutines;

public interface ErrorReporter {
    void report(Throwable error);
}

// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under the made-up name
// adapter.FutureResolver (attachCompleter takes the adapter.FutureCompleter stand-in).
package adapter;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}

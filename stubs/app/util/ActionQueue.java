// Stand-in for androidx.compose.runtime.collection.MutableVector (the end-of-apply actions of
// AndroidComposeView) under the made-up name app.util.ActionQueue (library internal carried in
// SearchDispatcher: only as far as compiling needs).
package app.util;

public abstract class ActionQueue {
    public abstract boolean contains(Object element);

    public abstract boolean add(Object element);
}

// Stand-in for the preferred-position holder of androidx.compose.foundation.text
// (TextPreparedSelectionState) under the made-up name app.state.ValueHolder (library internal carried in
// SearchDispatcher: only as far as compiling needs).
package app.state;

public final class ValueHolder {
    public Object value;
}

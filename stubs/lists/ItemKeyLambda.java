// Stand-in for the key lambda of LazyListScope.items(items, key) under the made-up name lists.ItemKeyLambda
// (the same lambda as A1.m_2): invoke(index) = key(items[index]).
package lists;

import java.util.List;

public final class ItemKeyLambda extends A1.m_2 {
    public ItemKeyLambda(int kind, kotlin.jvm.functions.Function1 key, List items) {
        super(kind, key, items);
    }
}

// Stand-in for the key lambda of LazyListScope.items(items, key) under its obfuscated name A1.m_2 (an
// R8-merged lambda class; the kind slot does not change it; lists.ItemKeyLambda is the same lambda):
// invoke(index) = key(items[index]).
package A1;

import java.util.List;

public class m_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.functions.Function1 key;
    private final List items;

    public m_2(int kind, kotlin.jvm.functions.Function1 key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}

package app.assistant;

import java.util.List;

// Обращается к элементу списка по индексу (проверка границ); результат не используется.
public final class ItemAccessor extends kotlin.jvm.internal.Lambda<Object> implements T2.c_2 {
    public final int variant;
    public final List items;

    public ItemAccessor(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object j(Object o) {
        switch (variant) {
            case 0:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 3:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 4:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
        }
    }
}

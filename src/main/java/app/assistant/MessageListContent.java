/*
 * Draws a message list by passing the items, selection flag, two callbacks, content and modifier
 * captured at construction to ActionIcons.messageList. The composer is taken from the first
 * argument of g.
 */
package app.assistant;

import java.util.List;

/**
 * Both kinds currently call messageList with the same arguments and the same flags, so kind has no
 * visible effect on the output.
 */
public final class MessageListContent implements T2.e_2 {
    public final int kind;
    /**
     * Each field is final, so every call of g reuses the same list reference and callbacks that
     * were given to the constructor.
     */
    public final List items;
    public final boolean selected;
    public final T2.c_2 onPrimary;
    public final T2.c_2 onSecondary;
    public final T2.a_2 content;
    public final D0.p_2 modifier;

    /**
     * The flags parameter is discarded. Only kind and the six display values are stored, so
     * instances that differ only in flags draw the same output.
     */
    public MessageListContent(List items, boolean selected, T2.c_2 onPrimary, T2.c_2 onSecondary, T2.a_2 content, D0.p_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * The second argument is never read. input must be an r0.o_2, otherwise the cast in either
     * branch throws ClassCastException.
     */
    @Override
    public final Object g(Object input, Object changed) {
        switch (kind) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) input;
                    // The flags come from the fixed constant 196609, not from the incoming changed
                    // value.
                    int changedFlags = r0.d_2.X(196609);
                    T2.a_2 content = this.content;
                    D0.p_2 modifier = this.modifier;
                    ActionIcons.messageList(items, selected, onPrimary, onSecondary, content, modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) input;
                    int changedFlags = r0.d_2.X(196609);
                    T2.a_2 content = this.content;
                    D0.p_2 modifier = this.modifier;
                    ActionIcons.messageList(items, selected, onPrimary, onSecondary, content, modifier, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

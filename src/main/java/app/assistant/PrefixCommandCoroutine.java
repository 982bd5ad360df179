/*
 * Coroutine body that checks its input string for a "tool:" or "emo:" prefix and hands the
 * remainder to ReactionPlayer; g creates a fresh instance for the completion through k and runs m
 * once with Unit.
 */
package app.assistant;

import app.ui.icon.ReactionPlayer;

public final class PrefixCommandCoroutine extends M2.i implements T2.e_2 {
    public final String input;

    public PrefixCommandCoroutine(String input, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.input = input;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        PrefixCommandCoroutine coroutine = (PrefixCommandCoroutine) k((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new PrefixCommandCoroutine(input, continuation);
    }

    @Override
    public final Object m(Object result) {
        // A failed resume result is rethrown here, before any reaction is shown.
        kotlin.ResultKt.throwOnFailure(result);
        String text = input;
        // "tool:" and "emo:" prefixes select which reaction to show.
        if (kotlin.text.StringsKt.startsWith(text, "tool:", false)) {
            ReactionPlayer.showTool(kotlin.text.StringsKt.removePrefix(text, "tool:"));
        } else if (kotlin.text.StringsKt.startsWith(text, "emo:", false)) {
            // The emoji call passes a fixed 2600L as its second argument, while showTool gets no
            // such value.
            ReactionPlayer.showEmoji(kotlin.text.StringsKt.removePrefix(text, "emo:"), 2600L);
        }
        return kotlin.Unit.INSTANCE;
    }
}

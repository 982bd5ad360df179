package app.tts;

import java.util.List;

public abstract class Phrases {
    /**
     * Spoken replies in Russian; their order is fixed by this list.
     */
    public static final List phrases = kotlin.collections.CollectionsKt.listOf(new String[]{"Слушаю", "Не расслышал. Повторите, пожалуйста.", "Не расслышал. Скажите ещё раз.", "До встречи!", "Готово.", "Нет интернета.", "Скажите да или нет.", "Отменил."});
}

/*
 * Draws the text of a connect button inside a Compose Button row. The label is chosen from the
 * state's telegramBusy flag and the connected flag captured at construction.
 */
package app.assistant;

/**
 * telegramBusy takes priority over connected. Example: both true shows "Подключаю…", and only
 * connected true shows "Сменить бота".
 */
public final class ConnectButtonLabel implements T2.f_2 {
    public final UiState state;
    public final boolean connected;

    public ConnectButtonLabel(UiState state, boolean connected) {
        this.state = state;
        this.connected = connected;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scopeArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The label is drawn unless flags & 17 equals 16 and composer.B() is true; in that case
        // only composer.P() is called. Example: flags 16 with B() false still draws the label.
        if ((flags & 17) != 16 || !composer.B()) {
            o0.q1_2.b(this.state.telegramBusy ? "Подключаю…" : this.connected ? "Сменить бота" : "Подключить бота", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return kotlin.Unit.INSTANCE;
    }
}

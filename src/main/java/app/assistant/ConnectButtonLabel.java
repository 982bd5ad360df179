package app.assistant;

/**
 * telegramBusy takes priority over isConnecting. Example: both true shows "Подключаю…", and only
 * isConnecting true shows "Сменить бота".
 */
public final class ConnectButtonLabel implements T2.f_2 {
    public final UiState state;
    public final boolean isConnecting;

    public ConnectButtonLabel(UiState uiState, boolean z) {
        this.state = uiState;
        this.isConnecting = z;
    }

    @Override
    public final Object f(Object placeholder, Object obj, Object obj2) {
        androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) placeholder;
        r0.o_2 composer = (r0.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((intValue & 17) != 16 || !composer.B()) {
            o0.q1_2.b(this.state.telegramBusy ? "Подключаю…" : this.isConnecting ? "Сменить бота" : "Подключить бота", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package st.ipi.app.service;

import app.assistant.CommandBus;

import support.ShortcutCompanion;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import st.ipi.app.MainActivity;

/**
 * Ярлык ассистента: при флаге «voice» отмечает готовность голосового режима
 * и открывает главный экран на первой вкладке.
 */
public final class AssistantShortcutActivity extends ComponentActivity {
    public static final ShortcutCompanion Companion;

    static { Companion = new ShortcutCompanion(); }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("voice", false)) {
            // Set before MainActivity starts so the main screen sees the voice request when it
            // opens.
            CommandBus.ready = true;
        }
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing main screen is reused. finish keeps
        // this activity out of the back stack.
        startActivity(new Intent(this, MainActivity.class).putExtra("tab", 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}

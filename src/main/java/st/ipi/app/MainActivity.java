package st.ipi.app;

import app.assistant.CommandBus;
import assistant.ComposableSingletons;
import assistant.MainActivityCompanion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import b.j_2;

import c.e_2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableIntState;

import java.nio.charset.Charset;

/** Entry activity; handles test, tab and reminder extras before showing the UI. */
public final class MainActivity extends j_2 {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();

    public static void speakReminder(Intent intent) {
        if (intent == null) {
            return;
        }
        String str = intent.getStringExtra("reminder_text");
        if (str == null) {
            return;
        }
        String str2 = str;
        String str3 = StringsKt.isBlank(str2) ? null : str2;
        if (str3 == null) {
            return;
        }
        intent.removeExtra("reminder_text");
        boolean ready = CommandBus.ready;
        CommandBus.sendCommand("Напомни мне сейчас голосом (я открыл напоминание): " + str3);
    }

    public static void handleTabIntent(Intent intent) {
        Integer valueOf;
        if (intent == null) {
            return;
        }
        int iIntExtra = intent.getIntExtra("tab", -1);
        if (iIntExtra < 0) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(iIntExtra);
        }
        if (valueOf != null) {
            int iIntValue = valueOf.intValue();
            boolean ready = CommandBus.ready;
            CommandBus.commandCount.setValue(Integer.valueOf(iIntValue));
            MutableIntState mutableIntState = CommandBus.commandCounter;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
    }

    public final void handleTestIntent(Intent intent) {
        String strDecode;
        String stringExtra2;
        String strDecode2;
        String strIntent;
        if (intent == null) {
            return;
        }
        boolean debuggable = (getApplicationInfo().flags & 2) != 0;
        String stringExtra3 = intent.getStringExtra("test_command");
        String stringExtra4 = intent.getStringExtra("test_command_b64");
        // Test commands are only accepted in debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE).
        if (!debuggable) {
            strDecode = null;
        } else if (stringExtra4 != null && !StringsKt.isBlank(stringExtra4)) {
            byte[] bytes = Base64.decode(stringExtra4, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            Charset charset = Charsets.UTF_8;
            strDecode = new String(bytes, charset);
        } else if (stringExtra3 != null && !StringsKt.isBlank(stringExtra3)) {
            strDecode = stringExtra3;
        } else {
            strDecode = null;
        }
        if (strDecode != null) {
            // Taken once, so a re-created activity does not send the command again.
            intent.removeExtra("test_command");
            intent.removeExtra("test_command_b64");
            CommandBus.sendCommand(strDecode);
        }
        String stringExtra5 = intent.getStringExtra("test_center");
        if (stringExtra5 != null) {
            intent.removeExtra("test_center");
            boolean ready = CommandBus.ready;
            CommandBus.command.setValue((StringsKt.isBlank(stringExtra5) || stringExtra5.equals("off")) ? null : stringExtra5);
        }
        // Test actions are only accepted in debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE).
        if (debuggable) {
            stringExtra2 = intent.getStringExtra("test_action_b64");
            if (stringExtra2 != null && !StringsKt.isBlank(stringExtra2)) {
                byte[] bytes2 = Base64.decode(stringExtra2, 0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes2, "decode(...)");
                Charset charset2 = Charsets.UTF_8;
                strDecode2 = new String(bytes2, charset2);
            } else {
                strDecode2 = intent.getStringExtra("test_action");
            }
        } else {
            strDecode2 = null;
        }
        if (strDecode2 == null) {
            strIntent = null;
        } else {
            if (StringsKt.isBlank(strDecode2)) {
                strDecode2 = null;
            }
            if (strDecode2 == null) {
                strIntent = null;
            } else {
                intent.removeExtra("test_action");
                intent.removeExtra("test_action_b64");
                strIntent = strDecode2;
            }
        }
        if (strIntent != null) {
            final String str = strIntent;
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    app.debug.DebugTest.end(str, MainActivity.this);
                }
            }).start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleTestIntent(getIntent());
        handleTabIntent(getIntent());
        speakReminder(getIntent());
        if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 43);
        }
        e_2.a(this, ComposableSingletons.content);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);
        handleTestIntent(intent);
        handleTabIntent(intent);
        speakReminder(intent);
    }
}

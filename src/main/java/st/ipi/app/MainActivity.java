/*
 * Reads one-shot control extras from the launch intent and from every later intent, then forwards
 * them. Test commands, the test_center value, the tab index and reminder text go to CommandBus,
 * and test actions run through DebugTest. Test commands and actions are read only in debuggable
 * builds. The command, action, center and reminder extras are removed once handled, but the tab
 * extra stays. onCreate also asks for the notification permission and installs the Compose
 * content.
 */
package st.ipi.app;

import app.assistant.CommandBus;
import assistant.ComposableSingletons;
import assistant.MainActivityCompanion;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

    /**
     * Sends a spoken-reminder request with the reminder_text extra appended; a null intent, a
     * missing extra or blank text does nothing.
     */
    public static void speakReminder(Intent intent) {
        if (intent == null) {
            return;
        }
        String extra = intent.getStringExtra("reminder_text");
        if (extra == null) {
            return;
        }
        String text = StringsKt.isBlank(extra) ? null : extra;
        if (text == null) {
            return;
        }
        // Cleared before sending, so processing this intent again does not repeat the reminder.
        intent.removeExtra("reminder_text");
        CommandBus.sendCommand("Напомни мне сейчас голосом (я открыл напоминание): " + text);
    }

    /**
     * A missing tab extra defaults to -1, and negative values are ignored; tab=2 sets pendingTab
     * to 2 and raises commandCounter by one.
     */
    public static void handleTabIntent(Intent intent) {
        Integer tab;
        if (intent == null) {
            return;
        }
        int tabExtra = intent.getIntExtra("tab", -1);
        if (tabExtra < 0) {
            tab = null;
        } else {
            tab = Integer.valueOf(tabExtra);
        }
        if (tab != null) {
            int tabIndex = tab.intValue();
            CommandBus.pendingTab.setValue(Integer.valueOf(tabIndex));
            MutableIntState counter = CommandBus.commandCounter;
            // Bumped on every request, so the counter changes even when the same tab index arrives
            // twice.
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }

    /**
     * When both test_command_b64 and test_command are non-blank, only the decoded Base64 text is
     * sent.
     */
    public final void handleTestIntent(Intent intent) {
        String testCommand;
        String actionB64;
        String testAction;
        String action;
        if (intent == null) {
            return;
        }
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        String commandText = intent.getStringExtra("test_command");
        String commandB64 = intent.getStringExtra("test_command_b64");
        // Test commands are only accepted in debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE).
        if (!debuggable) {
            testCommand = null;
        } else if (commandB64 != null && !StringsKt.isBlank(commandB64)) {
            byte[] bytes = Base64.decode(commandB64, Base64.DEFAULT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            Charset charset = Charsets.UTF_8;
            // The decoded bytes are read as UTF-8, so non-ASCII command text comes through intact.
            testCommand = new String(bytes, charset);
        } else if (commandText != null && !StringsKt.isBlank(commandText)) {
            testCommand = commandText;
        } else {
            testCommand = null;
        }
        if (testCommand != null) {
            // Taken once, so a re-created activity does not send the command again.
            intent.removeExtra("test_command");
            intent.removeExtra("test_command_b64");
            CommandBus.sendCommand(testCommand);
        }
        String center = intent.getStringExtra("test_center");
        if (center != null) {
            intent.removeExtra("test_center");
            // Blank text or "off" sets CommandBus.command to null, and any other text is stored as
            // is; this extra is read whether or not the build is debuggable.
            CommandBus.command.setValue((StringsKt.isBlank(center) || center.equals("off")) ? null : center);
        }
        // Test actions are only accepted in debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE).
        if (debuggable) {
            actionB64 = intent.getStringExtra("test_action_b64");
            if (actionB64 != null && !StringsKt.isBlank(actionB64)) {
                byte[] actionBytes = Base64.decode(actionB64, Base64.DEFAULT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionBytes, "decode(...)");
                Charset actionCharset = Charsets.UTF_8;
                testAction = new String(actionBytes, actionCharset);
            } else {
                // A missing or blank Base64 action falls back to the plain test_action extra.
                testAction = intent.getStringExtra("test_action");
            }
        } else {
            testAction = null;
        }
        if (testAction == null) {
            action = null;
        } else {
            // A blank action counts as none, and its extras stay on the intent.
            if (StringsKt.isBlank(testAction)) {
                testAction = null;
            }
            if (testAction == null) {
                action = null;
            } else {
                intent.removeExtra("test_action");
                intent.removeExtra("test_action_b64");
                action = testAction;
            }
        }
        if (action != null) {
            final String testActionText = action;
            // The action runs on a new thread with this activity passed in, so onCreate and
            // onNewIntent return without waiting for it.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    app.debug.DebugTest.runTestAction(testActionText, MainActivity.this);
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
        // POST_NOTIFICATIONS is a runtime permission only from API 33; 43 is the request code that
        // the result callback receives.
        if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 43);
        }
        e_2.a(this, ComposableSingletons.content);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see this one rather than the
        // launch intent.
        setIntent(intent);
        handleTestIntent(intent);
        handleTabIntent(intent);
        speakReminder(intent);
    }
}

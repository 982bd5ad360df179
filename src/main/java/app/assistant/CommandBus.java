/*
 * Keeps app-wide Compose state holders for commands, tabs and picked photos, all created once in
 * the static initializer. sendCommand writes commandText, pendingTab and commandCounter, while
 * getCommand reads the separate command holder, which nothing in this class writes. ready and
 * pendingCommand are volatile, so a write on one thread is seen by reads on others.
 */
package app.assistant;

public abstract class CommandBus {
    public static final androidx.compose.runtime.MutableIntState commandCounter;
    public static final androidx.compose.runtime.MutableState pendingTab;
    public static final androidx.compose.runtime.MutableState commandText;
    public static final androidx.compose.runtime.MutableState photoDescription;
    public static final androidx.compose.runtime.MutableState pickedPhotoUri;
    public static final androidx.compose.runtime.MutableState command;
    public static volatile boolean ready;
    public static volatile String pendingCommand;

    static {
        r0.P_2 policy = r0.P_2.O;
        // Every object holder starts as null with the same policy r0.P_2.O, and the counter starts
        // at 0.
        pendingTab = r0.d_2.K(null, policy);
        commandCounter = r0.d_2.J(0);
        commandText = r0.d_2.K(null, policy);
        photoDescription = r0.d_2.K(null, policy);
        pickedPhotoUri = r0.d_2.K(null, policy);
        command = r0.d_2.K(null, policy);
    }

    public static String getCommand() {
        return (String) command.getValue();
    }

    /**
     * Stores the text, resets pendingTab to 0 and bumps commandCounter. The counter changes on
     * every call, even when cmd repeats the previous text.
     */
    public static void sendCommand(String cmd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmd, "cmd");
        commandText.setValue(cmd);
        pendingTab.setValue(0);
        commandCounter.setIntValue(commandCounter.getIntValue() + 1);
    }
}

package app.tts;

import app.assistant.AgentCommandHandler;

import android.util.Log;

import org.json.JSONObject;

/**
 * Runs one tool call and always answers with a tool_result for the same call id, except for the
 * "__ipi_async__" reply.
 */
public final class ToolCallRunner implements Runnable {
    public final String $argsJson;
    public final String $callId;
    public final AgentCommandHandler $registry;
    public final String $toolName;
    public final LiveVoiceSession $this_runCatching;

    public ToolCallRunner(LiveVoiceSession owner, String str, String str2, AgentCommandHandler agentCommandHandler, String str3) {
        this.$this_runCatching = owner;
        this.$callId = str;
        this.$toolName = str2;
        this.$registry = agentCommandHandler;
        this.$argsJson = str3;
    }

    @Override
    public final void run() {
        try {
            Object res$iv$iv;
            LiveVoiceSession liveVoiceSession = this.$this_runCatching;
            String str = this.$callId;
            String execAction = this.$toolName;
            AgentCommandHandler agentCommandHandler = this.$registry;
            String str2 = this.$argsJson;
            try {
                Object parsed;
                try {
                    parsed = new JSONObject(str2);
                } catch (Throwable th) {
                    parsed = kotlin.ResultKt.createFailure(th);
                }
                // Arguments that do not parse are treated as an empty object.
                JSONObject args = (JSONObject) (G2.m_2.a(parsed) != null ? new JSONObject() : parsed);
                boolean z = false;
                // These four tool names are their own action, and the parsed arguments are passed
                // as its params without unwrapping.
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) execAction, (Object) "open_agent") || kotlin.jvm.internal.Intrinsics.areEqual((Object) execAction, (Object) "app_control") || kotlin.jvm.internal.Intrinsics.areEqual((Object) execAction, (Object) "remember") || kotlin.jvm.internal.Intrinsics.areEqual((Object) execAction, (Object) "face")) {
                    z = true;
                }
                boolean isDirect = z;
                // Other tools carry the action and its params inside the arguments.
                if (!isDirect) {
                    execAction = args.optString("action");
                }
                if (!isDirect) {
                    JSONObject optJSONObject = args.optJSONObject("params");
                    if (optJSONObject == null) {
                        optJSONObject = new JSONObject();
                    }
                    args = optJSONObject;
                }
                if (kotlin.text.StringsKt.isBlank(execAction)) {
                    res$iv$iv = "Ошибка: не указано действие.";
                } else {
                    // The handler must return a String. Any other type throws inside this try and
                    // is reported like any other failure.
                    String output = (String) agentCommandHandler.invoke(str, execAction, args);
                    // The callback runs only when the handler returned normally.
                    liveVoiceSession.callbacks.onToolCall(execAction, output);
                    res$iv$iv = output;
                }
            } catch (Throwable th) {
                res$iv$iv = kotlin.ResultKt.createFailure(th);
            }
            // Any failure from parsing, the handler or the callback becomes reply text, so the
            // model still gets a result. A null message falls back to generic text.
            Throwable th2 = G2.m_2.a(res$iv$iv);
            if (th2 != null) {
                Log.e("IpiLive", "tool call failed", th2);
                String str3 = "Не получилось: " + (th2.getMessage() != null ? th2.getMessage() : "ошибка устройства");
                res$iv$iv = str3;
            }
            String reply = (String) res$iv$iv;
            // The "__ipi_async__" reply is not sent back as a tool result.
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) reply, (Object) "__ipi_async__")) {
                JSONObject put = new JSONObject().put("type", "tool_result").put("call_id", str).put("output", reply);
                okhttp3.WebSocket webSocket = liveVoiceSession.webSocket;
                // With no open socket the result is dropped.
                if (webSocket != null) {
                    String jSONObject = put.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                    webSocket.send(jSONObject);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows without wrapping, so checked exceptions need no declaration.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

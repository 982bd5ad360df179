/*
 * Runs one tool call for a live voice session. It parses the argument JSON, picks the action name
 * and its params, calls the command handler and tells the session callbacks. The reply goes back
 * over the session's WebSocket as a tool_result object tagged with the call id. A failure turns
 * into a fixed error text, and only the "__ipi_async__" reply is left unsent.
 */
package app.tts;

import app.assistant.AgentCommandHandler;

import android.util.Log;

import org.json.JSONObject;

public final class ToolCallRunner implements Runnable {
    public final String argsJson;
    public final String callId;
    public final AgentCommandHandler handler;
    public final String toolName;
    public final LiveVoiceSession session;

    public ToolCallRunner(LiveVoiceSession session, String callId, String toolName, AgentCommandHandler handler, String argsJson) {
        this.session = session;
        this.callId = callId;
        this.toolName = toolName;
        this.handler = handler;
        this.argsJson = argsJson;
    }

    @Override
    public final void run() {
        try {
            Object result;
            String execAction = this.toolName;
            try {
                Object parsed;
                try {
                    // A parse failure is kept as a failure value instead of being thrown.
                    parsed = new JSONObject(argsJson);
                } catch (Throwable th) {
                    parsed = kotlin.ResultKt.createFailure(th);
                }
                // Arguments that do not parse are treated as an empty object.
                JSONObject args = (JSONObject) (G2.m_2.a(parsed) != null ? new JSONObject() : parsed);
                boolean isDirect = false;
                // These four tool names are the action themselves and receive the full arguments.
                // For any other tool, args {"action":"x","params":{"a":1}} gives action "x" and
                // args {"a":1}.
                if (kotlin.jvm.internal.Intrinsics.areEqual(execAction, "open_agent") || kotlin.jvm.internal.Intrinsics.areEqual(execAction, "app_control") || kotlin.jvm.internal.Intrinsics.areEqual(execAction, "remember") || kotlin.jvm.internal.Intrinsics.areEqual(execAction, "face")) {
                    isDirect = true;
                }
                // Other tools carry the action and its params inside the arguments.
                if (!isDirect) {
                    // optString returns an empty string when "action" is missing, which the blank
                    // check below catches.
                    execAction = args.optString("action");
                }
                if (!isDirect) {
                    JSONObject params = args.optJSONObject("params");
                    if (params == null) {
                        params = new JSONObject();
                    }
                    args = params;
                }
                // A blank action skips the handler and callbacks and replies with a fixed error
                // text.
                if (kotlin.text.StringsKt.isBlank(execAction)) {
                    result = "Ошибка: не указано действие.";
                } else {
                    String output = (String) handler.invoke(callId, execAction, args);
                    // Callbacks are told before the reply is sent; an exception here becomes the
                    // failure path below.
                    session.callbacks.onToolCall(execAction, output);
                    result = output;
                }
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A non-null value here is taken as the failure from parsing, the handler or the
            // callback.
            Throwable failure = G2.m_2.a(result);
            if (failure != null) {
                Log.e("IpiLive", "tool call failed", failure);
                // A null exception message falls back to a fixed device-error text.
                result = "Не получилось: " + (failure.getMessage() != null ? failure.getMessage() : "ошибка устройства");
            }
            String reply = (String) result;
            // The "__ipi_async__" reply is not sent back as a tool result.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(reply, "__ipi_async__")) {
                JSONObject toolResult = new JSONObject().put("type", "tool_result").put("call_id", callId).put("output", reply);
                okhttp3.WebSocket webSocket = session.webSocket;
                // With no open socket the reply is dropped.
                if (webSocket != null) {
                    String message = toolResult.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                    webSocket.send(message);
                }
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, which run cannot declare, so
            // anything thrown here is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows without wrapping, so checked exceptions need no declaration.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

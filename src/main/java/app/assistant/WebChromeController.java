package app.assistant;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView page hooks: logs console output, gives the microphone only to the app's own host, and
 * routes file picking through a launcher.
 */
public final class WebChromeController extends WebChromeClient {
    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    public final androidx.compose.runtime.MutableState pendingPermissionRequest;
    public final androidx.compose.runtime.MutableState pendingFileCallback;
    public final androidx.activity.compose.ManagedActivityResultLauncher fileChooserLauncher;

    public WebChromeController(Context context, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, androidx.compose.runtime.MutableState pendingPermissionRequest, androidx.compose.runtime.MutableState pendingFileCallback, androidx.activity.compose.ManagedActivityResultLauncher fileChooserLauncher) {
        super();
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.pendingPermissionRequest = pendingPermissionRequest;
        this.pendingFileCallback = pendingFileCallback;
        this.fileChooserLauncher = fileChooserLauncher;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage m) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m, "m");
        Log.i("AssistantWeb", m.messageLevel() + " " + m.message() + " @" + m.sourceId() + ":" + m.lineNumber());
        // Returning true marks the message as handled, so WebView does not log it a second time.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        boolean isAudio = kotlin.collections.ArraysKt.contains(request.getResources(), "android.webkit.resource.AUDIO_CAPTURE");
        Uri origin = request.getOrigin();
        boolean isTrustedHost = kotlin.jvm.internal.Intrinsics.areEqual(origin != null ? origin.getHost() : null, "assistant.example");
        // Anything other than an audio request from that exact host is denied. A null origin
        // counts as a different host.
        if (!isAudio || !isTrustedHost) {
            request.deny();
            return;
        }
        // A result of 0 grants the request at once. Otherwise the request is parked until the
        // permission result can answer it.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == 0) {
            request.grant(request.getResources());
        } else {
            this.pendingPermissionRequest.setValue(request);
            this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback callback, WebChromeClient.FileChooserParams params) {
        // Only one chooser callback may be pending. The old one is answered with an empty array so
        // its page is not left waiting.
        ValueCallback previousCallback = (ValueCallback) this.pendingFileCallback.getValue();
        if (previousCallback != null) {
            previousCallback.onReceiveValue(new Uri[0]);
        }
        this.pendingFileCallback.setValue(callback);
        String[] acceptTypes = params != null ? params.getAcceptTypes() : null;
        if (acceptTypes != null) {
            if (acceptTypes.length == 0) {
                acceptTypes = null;
            }
        }
        String returnFirst = acceptTypes != null ? acceptTypes[0] : null;
        // A blank or missing MIME type falls back to any type.
        if (returnFirst != null && kotlin.text.StringsKt.isBlank(returnFirst)) {
            returnFirst = null;
        }
        if (returnFirst == null) {
            returnFirst = "*/*";
        }
        try {
            this.fileChooserLauncher.launch(returnFirst);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
            if (callback != null) {
                callback.onReceiveValue(new Uri[0]);
            }
            this.pendingFileCallback.setValue(null);
        }
        return true;
    }
}

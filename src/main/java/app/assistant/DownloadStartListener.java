/*
 * Handles a WebView download request by passing the URL, with its last path segment as the file
 * name, to DownloadHelper.downloadFile; the user agent, content disposition, MIME type and length
 * are not used.
 */
package app.assistant;

import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import app.auth.DownloadHelper;

public final class DownloadStartListener implements DownloadListener {
    public final Context context;

    public DownloadStartListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(url);
        // A path ending in /files/report.pdf gives report.pdf; getLastPathSegment returns null
        // when the URL has no path segments.
        String lastPathSegment = Uri.parse(url).getLastPathSegment();
        DownloadHelper.downloadFile(this.context, url, lastPathSegment, null);
    }
}

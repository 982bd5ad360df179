package app.player;

import app.dispatch.ChatController;
import okhttp3.ResponseBody;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import okio.BufferedSource;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import kotlin.io.CloseableKt;

import java.util.Map;
import java.util.concurrent.Callable;

/** Checks whether a track's stream starts with an ID3 tag or an MPEG frame sync. */
public final class Mp3Probe implements Callable<Boolean> {
    public final Track track;

    public Mp3Probe(Track track) {
        this.track = track;
    }

    @Override
    public final Boolean call() {
        Track tr = track;
        Object probeResult;
        try {
            A.e_2 requestChatController = new A.e_2(8);
            String rawUri = tr.uri.toString();
            requestChatController.setBaseUrl(rawUri);
            for (Map.Entry<String, String> entry : tr.headers.entrySet()) {
                requestChatController.setHeader(entry.getKey(), entry.getValue());
            }
            Response response = ((OkHttpClient) RadioPlayer.httpClient.getValue()).newCall(requestChatController.buildRequest()).execute();
            try {
                // Default when the response is unsuccessful, has no body, or yields fewer than
                // three bytes.
                probeResult = false;
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    BufferedSource source = body != null ? body.source() : null;
                    if (source != null) {
                        source.request(4L);
                        byte[] head = new byte[4];
                        Object readCount;
                        try {
                            readCount = source.getBuffer().read(head, 0, 4);
                        } catch (Throwable t) {
                            readCount = ResultKt.createFailure(t);
                        }
                        // A Failure from the read counts as zero bytes, which is below the three
                        // needed, so the probe answers false.
                        if (readCount instanceof Failure) {
                            readCount = 0;
                        }
                        // Three bytes are enough: the ID3 check uses three and the sync check two,
                        // so a fourth byte is never required.
                        if (((Number) readCount).intValue() >= 3) {
                            byte first = head[0];
                            // The first three bytes must match the ID3 tag marker.
                            boolean id3 = (first == 73) && (head[1] == 68) && (head[2] == 51);
                            int firstUnsigned = first & 255;
                            // Frame sync: the first byte is all ones and the top three bits of the
                            // second (mask 224) are set, i.e. eleven set bits.
                            boolean sync = (firstUnsigned == 255) && ((head[1] & 224) == 224);
                            probeResult = (id3 || sync);
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                }
            }
            response.close();
        } catch (Throwable th3) {
            // Errors are kept as a result value rather than thrown; a Failure below becomes false.
            probeResult = ResultKt.createFailure(th3);
        }
        Object outcome = probeResult;
        boolean result;
        if (outcome instanceof Failure) {
            result = false;
        } else {
            result = (boolean) outcome;
        }
        return Boolean.valueOf(result);
    }
}

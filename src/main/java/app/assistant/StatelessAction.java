/*
 * Runs one of many small argument-free actions, chosen by the variant number fixed at
 * construction. Each branch of b yields its own kind of result: a string, a new HTTP client, Unit,
 * null or a static value. Nothing but the variant is stored, so each call on one instance redoes
 * the work, for example a fresh UUID or a new OkHttpClient every time. Some branches start
 * background threads or stop the radio player and return Unit without waiting. A throwable raised
 * by any branch reaches the caller unchanged through sneakyThrow.
 */
package app.assistant;

import android.os.Build;
import app.player.PlatformHostnameVerifier;
import app.player.ContentTab;
import app.player.RadioPlayer;
import app.player.PlatformTrustManager;
import app.ui.icon.MathUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class StatelessAction implements T2.a_2 {
    /**
     * Picks the branch in b. Values 0 to 23 have their own case, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int variant;

    public StatelessAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b() {
        try {
            switch (this.variant) {
                case 0:
                    String uuid = UUID.randomUUID().toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    return uuid;
                case 1:
                    // The manufacturer and model, joined by one space, are cut to at most 120
                    // characters. A 130-character result keeps its first 120, and a shorter one is
                    // returned whole.
                    return kotlin.text.StringsKt.take(Build.MANUFACTURER + " " + Build.MODEL, 120);
                case 2:
                    // Variants 2, 4 and 5 make this same call with false. Variants 6, 12 and 16
                    // use 0, ContentTab.Now and an empty string. Each of them passes r0.P_2.O as
                    // the second argument.
                    return r0.d_2.K(Boolean.FALSE, r0.P_2.O);
                case 3:
                    List items = ActionIcons.items;
                    return kotlin.Unit.INSTANCE;
                case 4:
                    return r0.d_2.K(Boolean.FALSE, r0.P_2.O);
                case 5:
                    return r0.d_2.K(Boolean.FALSE, r0.P_2.O);
                case 6:
                    return r0.d_2.K(0, r0.P_2.O);
                case 7:
                    // Variants 7, 8, 13, 14 and 15 start a new thread running PlayerTaskRunnable
                    // with kinds 0, 1, 6, 5 and 4, and return Unit at once. Two calls start two
                    // threads.
                    new Thread(new PlayerTaskRunnable(0)).start();
                    return kotlin.Unit.INSTANCE;
                case 8:
                    new Thread(new PlayerTaskRunnable(1)).start();
                    return kotlin.Unit.INSTANCE;
                case 9:
                    RadioPlayer.stop();
                    return kotlin.Unit.INSTANCE;
                case 10:
                    // Each call builds a new TLS client. PlatformTrustManager checks certificates
                    // and PlatformHostnameVerifier checks host names. The client waits up to 10 s
                    // to connect and 30 s per read, and it follows redirects, including ones that
                    // switch between http and https.
                    PlatformTrustManager trustManager = new PlatformTrustManager();
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
                    builder.sslSocketFactory(socketFactory, trustManager);
                    PlatformHostnameVerifier hostnameVerifier = new PlatformHostnameVerifier();
                    builder.hostnameVerifier(hostnameVerifier);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L, timeUnit);
                    builder.readTimeout(30L, timeUnit);
                    builder.followRedirects(true);
                    builder.followSslRedirects(true);
                    return new okhttp3.OkHttpClient(builder);
                case 11:
                    // Starts from the client that RadioPlayer.httpClient holds, so its other
                    // settings carry over. Only the timeouts change: 4 s to connect, 4 s per read
                    // and 6 s for the whole call, including redirects.
                    okhttp3.OkHttpClient.Builder shortTimeoutBuilder = ((okhttp3.OkHttpClient) RadioPlayer.httpClient.getValue()).newBuilder();
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    shortTimeoutBuilder.connectTimeout(4L, timeUnit2);
                    shortTimeoutBuilder.readTimeout(4L, timeUnit2);
                    shortTimeoutBuilder.callTimeout(6L, timeUnit2);
                    return new okhttp3.OkHttpClient(shortTimeoutBuilder);
                case 12:
                    return r0.d_2.K(ContentTab.Now, r0.P_2.O);
                case 13:
                    new Thread(new PlayerTaskRunnable(6)).start();
                    return kotlin.Unit.INSTANCE;
                case 14:
                    new Thread(new PlayerTaskRunnable(5)).start();
                    return kotlin.Unit.INSTANCE;
                case 15:
                    new Thread(new PlayerTaskRunnable(4)).start();
                    return kotlin.Unit.INSTANCE;
                case 16:
                    return r0.d_2.K("", r0.P_2.O);
                case 17:
                    int k = MathUtils.k;
                    return kotlin.Unit.INSTANCE;
                case 18:
                    // A client with the builder's default settings, rebuilt on each call.
                    return new okhttp3.OkHttpClient(new okhttp3.OkHttpClient.Builder());
                case 19:
                    return null;
                case 20:
                    return app.json.A_2.b;
                case 21:
                    return s3.t_2.b;
                case 22:
                    return s3.q_2.b;
                case 23:
                    return s3.x_2.b;
                default:
                    return s3.g_2.b;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as those from SSLContext.getInstance or init in variant 10
            // reach the caller as they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is what gets thrown. The
        // RuntimeException return type lets the caller write throw before the call.
        throw (T) thrown;
    }
}

package app.assistant;

import android.os.Build;
import app.player.AllowAllHostnameVerifier;
import app.player.ContentTab;
import app.player.RadioPlayer;
import app.player.TrustAllManager;
import app.ui.icon.MathUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class StartupTask2 implements T2.a_2 {
    public final int variant;

    public StartupTask2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b() {
        try {
            switch (this.variant) {
                case 0:
                    String uuid = UUID.randomUUID().toString();
                    U2.j_2.d(uuid, "toString(...)");
                    return uuid;
                case 1:
                    return c3.m_2.E0(Build.MANUFACTURER + " " + Build.MODEL, 120);
                case 2:
                    return r0.d_2.K(Boolean.FALSE, r0.P_2.O);
                case 3:
                    List items = ActionIcons.items;
                    return G2.A_2.a;
                case 4:
                    return r0.d_2.K(Boolean.FALSE, r0.P_2.O);
                case 5:
                    return r0.d_2.K(Boolean.FALSE, r0.P_2.O);
                case 6:
                    return r0.d_2.K(0, r0.P_2.O);
                case 7:
                    new Thread(new StartupRunnable(0)).start();
                    return G2.A_2.a;
                case 8:
                    new Thread(new StartupRunnable(1)).start();
                    return G2.A_2.a;
                case 9:
                    RadioPlayer player = RadioPlayer.INSTANCE;
                    RadioPlayer.stop();
                    return G2.A_2.a;
                case 10:
                    TrustAllManager trustAllManager = new TrustAllManager();
                    SSLContext instance = SSLContext.getInstance("TLS");
                    instance.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
                    v3.q_2 builder = new v3.q_2();
                    SSLSocketFactory socketFactory = instance.getSocketFactory();
                    U2.j_2.d(socketFactory, "getSocketFactory(...)");
                    if (!socketFactory.equals(builder.o) || !trustAllManager.equals(builder.p)) {
                        builder.B = null;
                    }
                    builder.o = socketFactory;
                    D3.n_2 companion = D3.n_2.a;
                    builder.u = D3.n_2.a.b(trustAllManager);
                    builder.p = trustAllManager;
                    AllowAllHostnameVerifier allowAllHostnameVerifier = new AllowAllHostnameVerifier();
                    if (!allowAllHostnameVerifier.equals(builder.s)) {
                        builder.B = null;
                    }
                    builder.s = allowAllHostnameVerifier;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.a(10L);
                    builder.b(30L, timeUnit);
                    builder.h = true;
                    builder.i = true;
                    return new v3.r_2(builder);
                case 11:
                    RadioPlayer radioPlayer = RadioPlayer.INSTANCE;
                    v3.q_2 shortTimeoutBuilder = ((v3.r_2) RadioPlayer.httpClient.getValue()).a();
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    shortTimeoutBuilder.a(4L);
                    shortTimeoutBuilder.b(4L, timeUnit2);
                    shortTimeoutBuilder.v = w3.c_2.b("timeout", 6L, timeUnit2);
                    return new v3.r_2(shortTimeoutBuilder);
                case 12:
                    return r0.d_2.K(ContentTab.Now, r0.P_2.O);
                case 13:
                    new Thread(new StartupRunnable(6)).start();
                    return G2.A_2.a;
                case 14:
                    new Thread(new StartupRunnable(5)).start();
                    return G2.A_2.a;
                case 15:
                    new Thread(new StartupRunnable(4)).start();
                    return G2.A_2.a;
                case 16:
                    return r0.d_2.K("", r0.P_2.O);
                case 17:
                    int k = MathUtils.k;
                    return G2.A_2.a;
                case 18:
                    return new v3.r_2(new v3.q_2());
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package st.ipi.app.service;

import compat.ForegroundHelper;

import D1.a_2;
import D1.b_2;

import app.assistant.HomeClickHandler;

import kotlin.jvm.internal.Intrinsics;

import support.VoiceCompanion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import st.ipi.app.MainActivity;

/** Foreground-сервис голосовой сессии — пока «на связи», ассистент слышит и отвечает в фоне. */
public final class LiveVoiceService extends Service {
    public static final VoiceCompanion Companion;
    public static volatile HomeClickHandler activeSession;
    public static volatile boolean sessionActive;

    static { VoiceCompanion companion = new VoiceCompanion();
        Companion = companion; }

    public static void stop(Context context) {
        VoiceCompanion.stop(context);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        NotificationChannel notificationChannel = new NotificationChannel("ipi_live", "Голосовая сессия", 2);
        NotificationManager systemService = getSystemService(NotificationManager.class);
        systemService.createNotificationChannel(notificationChannel);
        // Flags are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. The distinct request codes 0 and 1 keep
        // the open and stop intents apart.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592);
        PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, LiveVoiceService.class).setAction("stop"), 201326592);
        b_2 builder = new b_2(this, "ipi_live");
        builder.e = b_2.b("IPI на связи");
        builder.f = b_2.b("Слушаю и отвечаю в фоне. Нажмите, чтобы открыть.");
        builder.n.icon = android.R.drawable.ic_btn_speak_now;
        builder.g = activity;
        builder.b.add(new a_2("Завершить", service));
        builder.c(2);
        Notification build = builder.a();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // Id 47 differs from the wake service's ids 43 and 44, so both services' notifications can
        // coexist.
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundHelper.startLiveForeground(this, build);
        } else {
            startForeground(47, build);
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        // "stop" also ends the voice session through activeSession. "stop_silent" only drops the
        // foreground service and leaves the session running.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop")) {
            sessionActive = false;
            HomeClickHandler activeSession2 = activeSession;
            if (activeSession2 != null) {
                activeSession2.invoke();
            }
            // stopForeground(1) removes the ongoing notification together with the foreground
            // state.
            stopForeground(1);
            stopSelf();
        }
        // остановка без завершения самой сессии
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop_silent")) {
            sessionActive = false;
            stopForeground(1);
            stopSelf();
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return 2;
    }

    @Override // android.app.Service
    public final void onTaskRemoved(Intent intent) {
        // Removing the app's task ends the session the same way the "stop" action does.
        sessionActive = false;
        HomeClickHandler activeSession2 = activeSession;
        if (activeSession2 != null) {
            activeSession2.invoke();
        }
        stopForeground(1);
        stopSelf();
        super.onTaskRemoved(intent);
    }
}

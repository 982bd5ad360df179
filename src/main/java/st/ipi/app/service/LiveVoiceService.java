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

    static { Companion = new VoiceCompanion(); }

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
        NotificationChannel channel = new NotificationChannel("ipi_live", "Голосовая сессия", NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
        // Flags are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. The distinct request codes 0 and 1 keep
        // the open and stop intents apart.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, LiveVoiceService.class).setAction("stop"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        b_2 builder = new b_2(this, "ipi_live");
        builder.e = b_2.b("IPI на связи");
        builder.f = b_2.b("Слушаю и отвечаю в фоне. Нажмите, чтобы открыть.");
        builder.n.icon = android.R.drawable.ic_btn_speak_now;
        builder.g = activity;
        builder.b.add(new a_2("Завершить", service));
        builder.c(2);
        Notification notification = builder.a();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Id 47 differs from the wake service's ids 43 and 44, so both services' notifications can
        // coexist.
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundHelper.startLiveForeground(this, notification);
        } else {
            startForeground(47, notification);
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // "stop" also ends the voice session through activeSession. "stop_silent" only drops the
        // foreground service and leaves the session running.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop")) {
            sessionActive = false;
            HomeClickHandler session = activeSession;
            if (session != null) {
                session.invoke();
            }
            // stopForeground(STOP_FOREGROUND_REMOVE) removes the ongoing notification together with the foreground
            // state.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        // остановка без завершения самой сессии
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop_silent")) {
            sessionActive = false;
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override // android.app.Service
    public final void onTaskRemoved(Intent intent) {
        // Removing the app's task ends the session the same way the "stop" action does.
        sessionActive = false;
        HomeClickHandler session = activeSession;
        if (session != null) {
            session.invoke();
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        super.onTaskRemoved(intent);
    }
}

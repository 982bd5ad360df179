package st.ipi.app.service;

import support.ReaderCompanion;

import android.service.notification.NotificationListenerService;

/** Слушатель уведомлений: хранит ссылку на подключённый экземпляр сервиса. */
public final class NotificationReaderService extends NotificationListenerService {
    public static final ReaderCompanion Companion;
    public static volatile NotificationReaderService instance;

    static { Companion = new ReaderCompanion(); }

    @Override // android.service.notification.NotificationListenerService
    public final void onListenerConnected() {
        instance = this;
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onListenerDisconnected() {
        // Cleared only if this instance is still the registered one, so a late disconnect from an
        // old instance cannot wipe a newer connection.
        if (instance == this) {
            instance = null;
        }
    }
}

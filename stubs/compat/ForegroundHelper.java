// R8's API-level outlines of framework calls under the made-up name compat.ForegroundHelper (no library
// behind them): the services' startForeground with a service type, and the tile's icon.
package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

public final class ForegroundHelper {
    private ForegroundHelper() {}

    /** The live dialog's notification (id 47), as a microphone foreground service. */
    public static void startLiveForeground(Service service, Notification notification) {
        service.startForeground(47, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }

    /** The wake-word listener's notification (id 43), as a microphone foreground service. */
    public static void startWakeForeground(Service service, Notification notification) {
        service.startForeground(43, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }

    /** The tile shows the same microphone icon as the app's notifications. */
    public static void decorateTile(Tile tile) {
        tile.setIcon(Icon.createWithResource("android", android.R.drawable.ic_btn_speak_now));
    }
}

// Stand-in for androidx.core.app.NotificationCompat.Action under its obfuscated name D1.a_2: the
// (title, intent) constructor whose icon argument R8 dropped (no icon).
package D1;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public final class a_2 extends NotificationCompat.Action {
    public a_2(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}

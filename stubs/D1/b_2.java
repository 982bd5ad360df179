// Stand-in for androidx.core.app.NotificationCompat.Builder under its obfuscated name D1.b_2 (fields the
// inlined setters wrote): e = content title, f = content text, n = the notification (small icon),
// g = content intent, h = full-screen intent, b = actions (the real mActions), l = timeout,
// c(mask) = setFlag(mask, true) (2 ongoing, 16 auto-cancel, 128 high priority), a() = build(),
// b(text) = limitCharSequenceLength. a() hands everything on to the real builder.
package D1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class b_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public final Notification n = new Notification();
    public PendingIntent g;
    public PendingIntent h;
    public final ArrayList<NotificationCompat.Action> b = mActions;
    public long l;
    private int flags;

    public b_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength(text) */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setFlag(mask, true) */
    public void c(int mask) {
        flags |= mask;
    }

    /** build() */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setSmallIcon(n.icon);
        setContentIntent(g);
        if (h != null) {
            setFullScreenIntent(h, (flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (l != 0L) {
            setTimeoutAfter(l);
        }
        return build();
    }
}

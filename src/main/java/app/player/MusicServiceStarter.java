/*
 * Starts MusicService from a Context, in the foreground when RadioPlayer.playerState holds a value
 * and as a plain service when it is null.
 */
package app.player;

import android.content.Context;

import android.content.Intent;

import st.ipi.app.media.MusicService;

public final class MusicServiceStarter {
    public static void startMusicService(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MusicService.class);
        try {
            if (RadioPlayer.playerState.getValue() != null) {
                context.startForegroundService(intent);
                return;
            }
            context.startService(intent);
            return;
        }
        catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
            return;
        }
    }
}

/*
 * Writes a login session into a MutablePreferences: the token under tokenKey, the refresh token
 * under refreshKey when it is non-null, and the username under usernameKey. g obtains a fresh job
 * from k holding the preferences, then runs m on it. k passes the three strings through, so the
 * copy writes the same values this job was built with.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveSessionJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;
    public final String token;
    public final String refreshToken;
    public final String username;

    public SaveSessionJob(SessionPrefs sessionPrefs, String token, String refreshToken, String username, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
        this.token = token;
        this.refreshToken = refreshToken;
        this.username = username;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        // The copy made by k, not this instance, receives the preferences in its value field.
        SaveSessionJob job = (SaveSessionJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        SaveSessionJob saveSessionJob = new SaveSessionJob(this.settings, this.token, this.refreshToken, this.username, continuation);
        saveSessionJob.value = value;
        return saveSessionJob;
    }

    @Override
    public final Object m(Object $result) {
        // g passes Unit, so this check passes on that path and the writes below follow in order:
        // token, then refresh token, then username.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.value;
        preferences.set(this.settings.tokenKey, this.token);
        String refreshToken = this.refreshToken;
        // A null refresh token leaves the entry under refreshKey as it was rather than clearing it. The
        // other two writes always happen.
        if (refreshToken != null) {
            preferences.set(this.settings.refreshKey, refreshToken);
        }
        preferences.set(this.settings.usernameKey, this.username);
        return kotlin.Unit.INSTANCE;
    }
}

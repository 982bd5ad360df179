/*
 * Writes the captured enabled flag into a MutablePreferences under its SessionPrefs' bgWakeKey. g
 * receives the preferences and a continuation, has k build a fresh copy that holds the preferences
 * in value, then runs m on that copy, which does the write and returns Unit.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetBgWakeJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;
    public final boolean enabled;

    public SetBgWakeJob(SessionPrefs sessionPrefs, boolean enabled, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        SetBgWakeJob job = (SetBgWakeJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        // k copies settings and enabled, so the new instance writes the same flag into whatever
        // value it is given.
        SetBgWakeJob setBgWakeJob = new SetBgWakeJob(this.settings, this.enabled, continuation);
        // m casts value to MutablePreferences, so it must be set here before m runs.
        setBgWakeJob.value = value;
        return setBgWakeJob;
    }

    @Override
    public final Object m(Object $result) {
        // A failed $result is rethrown here, so the flag is written only on success.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.value).set(this.settings.bgWakeKey, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}

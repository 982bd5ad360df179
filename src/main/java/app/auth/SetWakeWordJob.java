/*
 * Records whether the wake word is on by writing the enabled flag under wakeWordKey. g hands the
 * preferences to a copy built by k, which carries over settings and enabled, and runs m on that
 * copy. m rethrows a failed result before writing, which cannot happen with the Unit that g
 * passes.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetWakeWordJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;
    public final boolean enabled;

    public SetWakeWordJob(SessionPrefs sessionPrefs, boolean enabled, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        SetWakeWordJob job = (SetWakeWordJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        // Passing this.enabled through is what makes the write in m use the value this job was
        // built with.
        SetWakeWordJob setWakeWordJob = new SetWakeWordJob(this.settings, this.enabled, continuation);
        setWakeWordJob.value = value;
        return setWakeWordJob;
    }

    @Override
    public final Object m(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.value).set(this.settings.wakeWordKey, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Marks onboarding as finished by writing true under onboardingDoneKey in a MutablePreferences. g
 * asks k for a new job carrying the same settings, the continuation and the preferences, then
 * calls m on that job rather than on this one.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class MarkOnboardingDoneJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;

    public MarkOnboardingDoneJob(SessionPrefs sessionPrefs, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        // Working on the copy keeps the preferences out of this instance's value field.
        MarkOnboardingDoneJob job = (MarkOnboardingDoneJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        MarkOnboardingDoneJob markOnboardingDoneJob = new MarkOnboardingDoneJob(this.settings, continuation);
        markOnboardingDoneJob.value = value;
        return markOnboardingDoneJob;
    }

    @Override
    public final Object m(Object $result) {
        // g passes Unit, so throwOnFailure lets this path through; a failed kotlin.Result would
        // throw here before the write.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.value).set(this.settings.onboardingDoneKey, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

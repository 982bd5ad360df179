// Stand-in for androidx.datastore.preferences.core.PreferenceDataStore's updateData lambda
// (PreferenceDataStore$updateData$2) under the made-up name prefs.UpdateTransform, as the delegate merged
// into LiveHolder creates it: invoke(preferences, continuation) hands on to the caller's suspend transform
// (the library then also freezes the result; this declaration is only for that merged code).
package prefs;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class UpdateTransform implements Function2 {
    public final Function2 transform;

    public UpdateTransform(Function2 transform, Continuation completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return transform.invoke(preferences, continuation);
    }
}

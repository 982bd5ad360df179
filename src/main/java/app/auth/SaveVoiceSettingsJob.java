package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveVoiceSettingsJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;
    public final String voiceId;
    public final String label;
    public final String username;

    public SaveVoiceSettingsJob(SessionPrefs sessionPrefs, String str, String str2, String str3, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
        this.voiceId = str;
        this.label = str2;
        this.username = str3;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        SaveVoiceSettingsJob job = (SaveVoiceSettingsJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        // Copies all four captured values, so every fresh instance writes the same settings into
        // the value it receives.
        SaveVoiceSettingsJob saveVoiceSettingsJob = new SaveVoiceSettingsJob(this.settings, this.voiceId, this.label, this.username, continuation);
        saveVoiceSettingsJob.value = value;
        return saveVoiceSettingsJob;
    }

    @Override
    public final Object m(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        final Object it = this.value;

        MutablePreferences preferences = (MutablePreferences) it;
        preferences.set(this.settings.tokenKey, this.voiceId);
        String str2 = this.label;
        // A null label leaves the entry under refreshKey as it was rather than clearing it. The
        // other two writes always happen.
        if (str2 != null) {
            preferences.set(this.settings.refreshKey, str2);
        }
        preferences.set(this.settings.usernameKey, this.username);
        return kotlin.Unit.INSTANCE;
    }
}

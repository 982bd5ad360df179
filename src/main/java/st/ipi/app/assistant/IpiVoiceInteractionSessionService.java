/*
 * Each session the system requests is a new AssistantSession bound to this service, and the args
 * bundle plays no part.
 */
package st.ipi.app.assistant;

import voice.AssistantSession;

import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

public final class IpiVoiceInteractionSessionService extends VoiceInteractionSessionService {
    @Override
    public final VoiceInteractionSession onNewSession(Bundle args) {
        return new AssistantSession(this);
    }
}

/*
 * Voice interaction service with no overrides; all of its behaviour is inherited from
 * VoiceInteractionService.
 */
package st.ipi.app.assistant;

import android.service.voice.VoiceInteractionService;

public final class IpiVoiceInteractionService extends VoiceInteractionService {
}

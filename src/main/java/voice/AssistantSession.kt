package voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.service.voice.VoiceInteractionSession
import app.assistant.CommandBus
import st.ipi.app.MainActivity

/**
 * The session the system opens when IPI is the default assistant (the assist gesture): like the
 * launcher shortcut with `voice`, it asks for the voice mode and opens the main screen's first tab.
 */
class AssistantSession(context: Context) : VoiceInteractionSession(context) {
    override fun onShow(args: Bundle?, showFlags: Int) {
        super.onShow(args, showFlags)
        CommandBus.ready = true
        startAssistantActivity(Intent(context, MainActivity::class.java).putExtra("tab", 0))
        hide()
    }
}

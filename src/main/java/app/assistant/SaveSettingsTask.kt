/*
 * Saves the background wake setting into the repository's preferences DataStore. The edit block is
 * built from a SetBgWakeJob.
 */
package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.DispatcherProvider
import app.auth.SetBgWakeJob
import app.auth.editBlock

class SaveSettingsTask(
    private val owner: AssistantViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        DispatcherProvider.store(owner.repository.context).edit(editBlock(SetBgWakeJob(owner.repository, enabled, null)))
    }
}

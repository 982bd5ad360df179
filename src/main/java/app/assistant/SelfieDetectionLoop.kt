/*
 * Polls the view model every 150 ms for an image captured at or after startTime. Polling stops at
 * the 5 s deadline or as soon as the front camera or camera mode is left. With a frame, it asks
 * the agent who is in it. If the camera is still front-facing in camera mode and names came back,
 * it sends a greeting notice. Every other exit clears sendingLive.
 */
package app.assistant

import kotlinx.coroutines.delay

internal class SelfieDetectionLoop(
    private val startTime: Long,
    private val viewModel: AssistantViewModel,
    private val messenger: ChatMessenger,
) {
    /**
     * Waits up to 5 seconds for a fresh selfie frame while the front camera stays on,
     * then asks the agent who is in the frame and greets them.
     */
    suspend fun run() {
        var capturedImage: String? = null
        val timeoutMs = 5000L
        val deadline = startTime + timeoutMs

        while (System.currentTimeMillis() < deadline &&
               viewModel.state.value.cameraFacing == CameraFacing.FRONT &&
               viewModel.state.value.visionMode == VisionMode.CAMERA) {
            val imageTime = viewModel.lastImageTime
            // Only frames from after the start count: with startTime 10000, a frame stamped 9990
            // is skipped.
            if (imageTime >= startTime) {
                capturedImage = viewModel.lastImageBase64
                break
            }
            delay(150L)
        }

        val finalState = viewModel.state.value
        if (capturedImage == null ||
            finalState.cameraFacing != CameraFacing.FRONT ||
            finalState.visionMode != VisionMode.CAMERA) {
            viewModel.sendingLive = false
            return
        }

        // Any failure of the identity request is handled like an empty result.
        val result = try {
            viewModel.agent.requestFaceIdentity(capturedImage)
        } catch (_: Throwable) {
            null
        }

        if (result == null) {
            viewModel.sendingLive = false
            return
        }

        // The state is checked again because the camera may have been switched during the request.
        val endState = viewModel.state.value
        if (endState.cameraFacing == CameraFacing.FRONT &&
            endState.visionMode == VisionMode.CAMERA &&
            result.names.isNotEmpty()) {
            val namesList = result.names.joinToString(", ")
            val firstNameHint = result.names.first()

            messenger.sendNotice(
                "[автораспознавание] Включилась селфи-камера, и ты уверенно узнал в кадре: $namesList. " +
                "Сразу, не дожидаясь вопроса, тепло поздоровайся с этим человеком по имени одной короткой фразой " +
                "(например: «О, привет, $firstNameHint! Вижу тебя»). " +
                "Не переспрашивай, кто это, и не проси представиться.",
            )
        } else {
            viewModel.sendingLive = false
        }
    }
}

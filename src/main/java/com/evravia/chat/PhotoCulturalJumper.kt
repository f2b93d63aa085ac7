/*
 * Opens the photo cultural screen for the given task id, using the activity's museum id and
 * launcher.
 */
package com.evravia.chat

import com.evravia.middleware.JumpActivity

class PhotoCulturalJumper(
    private val activity: ChatActivity,
    private val taskId: String?
) {

    suspend fun jump() {
        val result = activity.viewModel.requestUserArtifactRecognitionRestNum()

        // If the remaining-count result or its data is null, the method returns without stopping
        // audio or navigating.
        result?.data ?: return

        // Auto audio is cancelled before leaving the chat screen.
        activity.cancelAutoAudio()
        JumpActivity.jumpPhotoCulturalActivity(
            activity,
            activity.museumId,
            taskId,
            activity.activityLauncher
        )
    }
}

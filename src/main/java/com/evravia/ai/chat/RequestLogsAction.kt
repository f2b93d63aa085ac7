/*
 * Sends one log request using the activity's current ids and agent, with the three Boolean flags
 * encoded as strings.
 */
package com.evravia.ai.chat

// Reports the prologue close event with its duration in seconds
class RequestLogsAction(
    private val timeCountStart: Long,
    private val myThis: ChatTourActivity,
    private val isInterrupt: Boolean,
    private val isClose: Boolean,
    private val isStartDialogue: Boolean
) {
    suspend fun run() {
        // Integer division truncates, so a start 2,999 ms ago reports "2", and anything under one
        // second reports "0".
        val timeCountEnd = ((System.currentTimeMillis() - timeCountStart) / 1000).toString()
        // Each Boolean flag is sent as "1" when true and "0" when false.
        myThis.viewModel.requestLogs(
            "prologue_close",
            myThis.attractionId,
            myThis.siteId,
            timeCountEnd,
            if (isStartDialogue) "1" else "0",
            preventNext = if (isInterrupt) "1" else "0",
            finish = if (isClose) "1" else "0",
            agentId = myThis.chatAgentId,
            agentName = myThis.chatAgentName
        )
    }
}

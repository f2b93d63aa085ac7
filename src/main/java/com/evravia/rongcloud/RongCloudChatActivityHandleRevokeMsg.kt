/*
 * Removes a revoked message of the open group from the list by its id, then scrolls down.
 */
package com.evravia.rongcloud

import io.rong.imlib.model.Message

fun RongCloudChatActivity.handleRevokeMsg(message: Message): Unit = if (message.targetId == viewModel.groupId) {
    chatAdapter.deleteData(message.messageId)
    scrollBottom()
} else {
    Unit
}

/*
 * Shows an incoming message for the open group and clears its unread mark; messages for other
 * targets are ignored.
 */
package com.evravia.rongcloud

import io.rong.imlib.model.Message

fun RongCloudChatActivity.handleNewMsg(message: Message): Unit = if (message.targetId == viewModel.groupId) {
    // A null result from updateMsgData skips adding and scrolling, but the unread mark is still
    // removed.
    updateMsgData(message)?.let {
        chatAdapter.addData(it)
        scrollBottom()
    }
    viewModel.removeMsgUnread(message)
} else {
    Unit
}

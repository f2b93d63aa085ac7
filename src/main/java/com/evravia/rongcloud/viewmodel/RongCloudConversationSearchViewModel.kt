/*
 * Searches the text messages of one group conversation through RongIMClient and reports the
 * matches to a callback.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import androidx.recyclerview.widget.RecyclerView

import com.ai.utils.viewmodel.RepositoryViewModel

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class RongCloudConversationSearchViewModel(app: Application) : RepositoryViewModel(app) {

    fun requestMessages(groupId:String?,searchText:String?, l: (List<Message>?) -> RecyclerView){
        // Asks for at most 100 matches, with 0 as the start argument. The result arrives
        // asynchronously on the SDK callback rather than as a return value.
        RongIMClient.getInstance().searchMessages(
            Conversation.ConversationType.GROUP,
            groupId,
            searchText,
            100,
            0,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    l.invoke(messages)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    // On error the callback receives null, which lets callers tell a failure apart
                    // from an empty match list. The RecyclerView that l returns is ignored.
                    l.invoke(null)
                }
            })

    }

}

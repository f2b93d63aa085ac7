/*
 * Redeems a gift code from the Me tab's grid: the code goes as the query of POST /redeem and the
 * activated service shows, and the record screen then lists the activated services.
 */
package com.evravia.ai.me.activation

import android.widget.EditText
import com.evravia.ai.me.MeTab
import com.evravia.ai.me.click
import com.evravia.ai.me.grid
import com.evravia.ai.me.requests
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class ActivationCodeTest : AppTest() {

    @Test
    fun aCodeActivatesItsServiceAndTheRecordShows() {
        val run = MeTab.open().grid("Gift code")
        val activation = run.runUntil { run.top() is ActivationCodeActivity }.top()!!
        activation.findViewById<EditText>(R.id.edit_text).setText("GIFT-2025-0003")
        run.click(R.id.confirm).runUntil { "You have activated AI guide, 30 days." in run.visibleTexts() }
        // The code is the whole query of the single request, not part of its body.
        assertEquals("code=GIFT-2025-0003", requests("POST", "/redeem").single().query())

        // The record icon opens ActivationCodeRecordActivity, which must list both services.
        run.click(R.id.icon_record)
        run.runUntil { run.top() is ActivationCodeRecordActivity && run.visibleTexts().containsAll(listOf("AI guide, 30 days", "Photo credits x10")) }
    }
}

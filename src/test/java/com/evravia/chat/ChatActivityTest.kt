package com.evravia.chat

import android.view.View
import com.evravia.ai.login.SplashActivity
import com.evravia.ai.main.MainActivity
import com.tugugu.www.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AppHost
import support.AppRun
import support.AppTest
import support.SignedIn

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest : AppTest() {

    private fun openChat(): AppRun {
        SignedIn.save()
        val app = AppHost.start()
        val run = AppRun().apply { start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        run.runUntil { run.top() is SplashActivity && run.visibleTexts().any { it.startsWith("Skip(") } }
        run.top()!!.findViewById<View>(R.id.skip).performClick()
        run.runUntil { run.top() is MainActivity }
        run.top()!!.findViewById<View>(R.id.msg).performClick()
        run.runUntil { run.top() is ChatActivity }
        return run
    }

    @Test
    fun explore() {
        val run = openChat()
        run.run(3000)
        println("TEXTS: " + run.visibleTexts())
        val chat = run.top() as ChatActivity
        chat.findViewById<android.widget.EditText>(R.id.talk_edit_text).setText("Tell me about the garden")
        chat.findViewById<View>(R.id.send_text).performClick()
        run.run(5000)
        println("TEXTS2: " + run.visibleTexts())
        println("REQ: " + AppHost.backend.requests().map { it.method + " " + it.path + "?" + it.query })
    }
}

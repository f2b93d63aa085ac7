/*
 * Robolectric test that opens the museum list from the city tab's Museums icon. A search must send
 * the term with page zero and narrow the list to matching names.
 */
package com.evravia.ai.city

import android.view.View
import android.widget.EditText
import com.evravia.ai.R
import com.evravia.ai.main.fragment.HomeRun
import com.evravia.ai.main.fragment.tap
import com.evravia.ai.museum.MuseumActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class MuseumActivityTest : AppTest() {

    @Test
    fun museumsIconListsMuseumsAndSearchFindsThem() {
        val run = HomeRun.cityTab()
        run.tap("Museums")
        run.runUntil {
            run.top() is MuseumActivity &&
                run.visibleTexts().containsAll(listOf("Old Town Museum", "Riverside Art Museum", "Riverboat Museum"))
        }

        run.top()!!.findViewById<EditText>(R.id.search_edit).setText("River")
        run.top()!!.findViewById<View>(R.id.search).performClick()
        // Waits for a non-matching name to go and a matching one to appear, so an old list cannot
        // pass.
        run.runUntil { "Old Town Museum" !in run.visibleTexts() && "Riverboat Museum" in run.visibleTexts() }
        // Only the start of the query is checked; more parameters may follow page=0.
        assert(AppHost.backend.requests().any { it.path == "/attractions/museum/search" && it.query!!.startsWith("q=River&page=0") })
    }
}

/*
 * Checks saving the profile from MyInformationActivity. A picked avatar is uploaded with POST
 * /files first and its URL then goes into the PUT of the profile. A changed nickname alone is sent
 * with no upload, and a blank one is refused with a toast and no request.
 */
package com.evravia.ai.me

import android.Manifest
import android.widget.EditText
import com.luck.picture.lib.basic.PictureSelectionModel
import com.tugugu.www.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
class MyInformationTest : AppTest() {

    @Test
    fun aPickedAvatarIsUploadedAndThePutCarriesItsUrl() {
        val run = MeTab.open().click(R.id.avatar)
        val info = run.runUntil { run.top() is MyInformationActivity }.top()!!
        // Image read permission is granted before the avatar is picked, so the picker is allowed
        // to open.
        shadowOf(info.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = photoFile()
        // Sets the file path the picture selector hands back on its next pick.
        PictureSelectionModel.pickNext(photo.path)
        run.click(R.id.avatar_title).click(R.id.save)
        run.runUntil { info.isFinishing }
        assertTrue(requests("POST", "/files").single().body().contains(photo.name))
        val put = requests("PUT", "/user/profile").single().body()
        // The avatar is the backend's url followed by files/ and the file's name, and the
        // unchanged nick is sent along with it.
        assertTrue(put, put.contains("\"avatar\":\"${AppHost.backend.url()}files/${photo.name}\"") && put.contains("Traveller Lin"))
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChangedNickAloneIsSavedAndAnEmptyOneIsNot() {
        val run = MeTab.open().click(R.id.nick_name)
        val info = run.runUntil { run.top() is MyInformationActivity }.top()!!
        val nick = info.findViewById<EditText>(R.id.nick_name_edit)
        assertEquals("Traveller Lin", nick.text.toString())

        // Spaces alone count as empty, so the nickname is checked after trimming.
        nick.setText("  ")
        run.click(R.id.save)
        assertEquals("Please enter a nickname", ShadowToast.getTextOfLatestToast())
        assertTrue(requests("PUT", "/user/profile").isEmpty())

        nick.setText("Lin on the road")
        run.click(R.id.save).runUntil { info.isFinishing }
        // The avatar was not changed, so nothing is uploaded and the existing placeholder path
        // goes into the PUT.
        assertTrue(requests("POST", "/files").isEmpty())
        val put = requests("PUT", "/user/profile").single().body()
        assertTrue(put, put.contains("\"nick\":\"Lin on the road\"") && put.contains("static/img/placeholder.png"))
    }
}

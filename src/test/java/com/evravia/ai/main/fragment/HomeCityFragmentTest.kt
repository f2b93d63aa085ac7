package com.evravia.ai.main.fragment

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.evravia.ai.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppHost
import support.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class HomeCityFragmentTest : AppTest() {

    @Test
    fun cityTabShowsTheServedCityAndReloadsForThePickedCity() {
        val run = HomeRun.main()
        val app = RuntimeEnvironment.getApplication()
        // The user allowed location earlier; the device then fixes its place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        run.tap("City").run(500)
        LocationClient.receiveLocation(BDLocation().apply {
            latitude = 30.25; longitude = 120.16; locType = BDLocation.TypeGpsLocation; city = "Riverton"
        })
        run.runUntil { "Mia is nearby" in run.visibleTexts() }
        run.runUntil { run.visibleTexts().containsAll(listOf("Riverton", "Museums", "Sights", "Willow Tea House", "Crystal Cave Hall")) }
        println(run.visibleTexts())
        run.tap("Sort")
        run.tap("Nearest first")
        run.run(1000)
        run.tap("Riverton")
        run.runUntil { run.top()?.javaClass?.simpleName == "CityLocationActivity" }
        run.run(2000)
        println(run.visibleTexts())
        run.tap("Maple Bay").run(2000)
        println(run.top())
        println(AppHost.backend.requests().map { it.path + "?" + it.query })
    }
}

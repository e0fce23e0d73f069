package org.solvatro.mysikshana

import android.Manifest
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.home.HomeActivity
import java.time.Duration

/**
 * The app's run (README): a fresh install started from the launcher reaches the login screen,
 * writing a screenshot of each screen on the way to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {
    @Test
    fun freshInstallStoresLocationAndServerThenReachesLogin() {
        AppHost.startServer()
        AppHost.device(12.97, 77.59)
        val path = mutableListOf<String>()
        val screen = AppHost.toLogin {
            path += it.javaClass.simpleName
            AppHost.screenshot(it, "${path.size}-${path.last()}")
        }
        AppHost.screenshot(screen, "${path.size + 1}-LoginActivity")
        assertEquals(listOf("SplashScreen", "HomeActivity", "SplashScreen", "HomeActivity"), path)

        val location = screen.getSharedPreferences("LocationShared", 0)
        assertEquals("12.97", location.getString("latitude", null))
        assertEquals("77.59", location.getString("longitude", null))
        val server = SolvatroSqliteHelper(screen).serverDetails("1.6")
        assertEquals(AppHost.server.baseUrl(), server["server_name"])
        val login = screen.loginBinding
        assertTrue(login.loginEmployee.isShown && login.loginPassword.isShown)
    }

    @Test
    fun withoutAnyLocationFixTheSplashGoesOnToHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = AppHost.launch(SplashScreen::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(app.getSharedPreferences("LocationShared", 0).getString("latitude", null))
    }
}

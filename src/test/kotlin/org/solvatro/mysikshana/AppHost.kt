package org.solvatro.mysikshana

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Size
import android.os.Looper
import android.view.View
import android.widget.Spinner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.solvatro.mysikshana.auth.LoginActivity
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.settings.policies.PoliciesActivity
import org.solvatro.stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The host's part in tests and in the run: the replacement server, UrlConfig's setting pointed at it,
 * a location fix given as the device would, started activities launched in turn, and screenshots.
 */
object AppHost {
    lateinit var server: StubServer

    /**
     * A fresh replacement server with its seeded data, on the one port this JVM's UrlConfig was
     * given (UrlConfig reads the setting once per Robolectric sandbox).
     */
    fun startServer(): StubServer {
        (System.getProperties()["mysikshana.stop"] as Runnable?)?.run()
        val port = System.getProperty("mysikshana.server")?.substringAfterLast(':')?.toInt() ?: 0
        server = StubServer.start(port)
        System.getProperties()["mysikshana.stop"] = Runnable { server.stop() }
        System.setProperty("mysikshana.server", server.baseUrl())
        StubServer.trustCertificate()
        return server
    }

    /** Idles the main looper while Volley's threads answer, until [done] or the time is up. */
    fun idleUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /** The device's part: online, a location fix and its permission, a device id, a back camera. */
    fun device(latitude: Double = 12.97, longitude: Double = 77.59) {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // the HAL's formats behind JPEG (BLOB), PRIVATE (IMPLEMENTATION_DEFINED) and YUV_420_888
                for (format in intArrayOf(0x21, 0x22, ImageFormat.YUV_420_888))
                    for (size in listOf(Size(640, 480), Size(320, 240))) addOutputSize(format, size)
            }.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for [item] in the spinner (its list may come from the server), then selects it as a person would. */
    fun pick(spinner: Spinner, item: String) {
        check(idleUntil { (0 until spinner.count).any { spinner.getItemAtPosition(it).toString() == item } }) { item }
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == item }, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Waits for [from] to start another activity, then launches that one as Android would. */
    fun next(from: Activity): Activity {
        idleUntil(60_000) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
            ?: error("${from.javaClass.simpleName} started nothing; last toast: ${ShadowToast.getTextOfLatestToast()}")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** From the launcher on a fresh install to the login screen, handing each screen on the way to [onScreen]. */
    fun toLogin(onScreen: (Activity) -> Unit = {}): LoginActivity {
        var screen: Activity = launch(SplashScreen::class.java)
        while (screen !is LoginActivity) {
            onScreen(screen)
            screen = next(screen)
        }
        return screen
    }

    /** Logs in through the login screen; returns the screen the app goes on to (Home, or Policies). */
    fun login(employee: String = "1001", password: String = "20170525"): Activity {
        val login = toLogin().loginBinding
        login.loginEmployee.setText(employee)
        login.loginPassword.setText(password)
        login.loginButton.performClick()
        return next(login.root.context as Activity)
    }

    /** A fresh server and device, a login, then Home (back from Policies where they open first). */
    fun home(employee: String = "1001", password: String = "20170525"): HomeActivity {
        startServer()
        device()
        var screen = login(employee, password)
        if (screen is PoliciesActivity) {
            screen.onBackPressedDispatcher.onBackPressed()
            screen = next(screen)
        }
        return screen as HomeActivity
    }

    /** Writes the activity's window to target/screens/NAME.png (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, name: String): File {
        val root: View = activity.window.decorView
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        return File("target/screens/$name.png").also { f ->
            f.parentFile!!.mkdirs()
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

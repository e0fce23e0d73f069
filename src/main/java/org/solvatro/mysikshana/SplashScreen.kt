package org.solvatro.mysikshana

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import org.solvatro.mysikshana.databinding.SplashScreenBinding
import org.solvatro.mysikshana.home.HomeActivity

/**
 * The launcher. It stores the device's location in "LocationShared", which the other screens
 * read, and then opens HomeActivity. HomeActivity starts it again after storing the server row.
 */
class SplashScreen : AppCompatActivity() {
    private lateinit var splashScreenBinding: SplashScreenBinding
    private lateinit var locationManager: LocationManager

    companion object {
        private const val LOCATION_REQUEST = 1
    }

    /**
     * Android before 11 has no default bodies for the provider and status callbacks, so they are
     * written out here.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // A fix from the second provider may already be queued when the first one is saved.
            if (!isFinishing) saveLocation(location)
        }
        override fun onProviderEnabled(provider: String) {
        }
        override fun onProviderDisabled(provider: String) {
        }
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }
    }

    /** Without a fix in time, home opens with no location stored, as without the permission. */
    private val noFix = Runnable {
        if (!isFinishing) {
            locationManager.removeUpdates(locationListener)
            startHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashScreenBinding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(splashScreenBinding.root)
        splashScreenBinding.splashFooterVersion.text = "Version " + BuildConfig.VERSION_NAME
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            getLocation()
        } else {
            // Android 12 and newer grant the fine location only when the coarse one is asked with it.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_REQUEST
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST) {
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                getLocation()
            } else {
                // Without the permission nothing is stored, and the screens read "0" for both.
                startHome()
            }
        }
    }

    /**
     * A last known fix is used at once; otherwise the first fix from GPS or the network is
     * awaited, for ten seconds at most.
     */
    private fun getLocation() {
        try {
            val lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnown != null) {
                saveLocation(lastKnown)
            } else {
                for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                    if (locationManager.allProviders.contains(provider)) {
                        locationManager.requestLocationUpdates(provider, 0L, 0f, locationListener)
                    }
                }
                splashScreenBinding.root.postDelayed(noFix, 10_000L)
            }
        } catch (e: SecurityException) {
            e.localizedMessage
            startHome()
        }
    }

    private fun saveLocation(location: Location) {
        locationManager.removeUpdates(locationListener)
        val editor = getSharedPreferences("LocationShared", MODE_PRIVATE).edit()
        editor.putString("latitude", location.latitude.toString())
        editor.putString("longitude", location.longitude.toString())
        editor.apply()
        startHome()
    }

    override fun onDestroy() {
        splashScreenBinding.root.removeCallbacks(noFix)
        locationManager.removeUpdates(locationListener)
        super.onDestroy()
    }

    private fun startHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}

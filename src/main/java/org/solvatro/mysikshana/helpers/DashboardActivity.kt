/*
 * Shows the address passed in the launching intent's "manageUrl" extra in a WebView that fills the
 * screen and runs JavaScript; if reading the extras or loading fails, the error is logged and
 * shown as a toast.
 */
package org.solvatro.mysikshana.helpers

import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import org.solvatro.mysikshana.R

class DashboardActivity : AppCompatActivity() {
    private var browser: WebView? = null
    private var dashboardUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard)
        try {
            val b: Bundle? = intent.extras
            // b!! throws when the intent has no extras, which lands in the catch below; "url" is
            // returned only when the key is absent.
            dashboardUrl = b!!.getString("manageUrl", "url")
            browser = findViewById(R.id.dashboardBrowser)
            browser = WebView(this)
            browser!!.webViewClient = WebViewClient()
            browser!!.loadUrl(dashboardUrl!!)
            val webSettings: WebSettings = browser!!.settings
            webSettings.javaScriptEnabled = true
            // Replaces the inflated dashboard layout, so only the WebView built in code is on
            // screen.
            setContentView(browser)
        } catch (e: Exception) {
            Log.e("DashboardActivity", "Unable to load dashboard", e)
            Toast.makeText(this, e.localizedMessage ?: "Unable to load dashboard", Toast.LENGTH_LONG).show()
        }
    }
}

package org.solvatro.mysikshana.helpers

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.io.File

import org.solvatro.mysikshana.R

class ManagementActivity : AppCompatActivity() {
    private var browser: WebView? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var manageUrl: String? = null
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.management)
        try {
            val b: Bundle? = intent.extras
            // A missing "manageUrl" extra yields the literal "url". With no extras, b!! throws
            // into the catch below.
            manageUrl = b!!.getString("manageUrl", "url")
            browser = findViewById(R.id.manageBrowser)
            // The new WebView replaces the one found in the layout. It is shown only by
            // setContentView(browser), so an exception before that leaves R.layout.management on
            // screen.
            browser = WebView(this)
            browser!!.loadUrl(manageUrl!!)
            val webSettings: WebSettings = browser!!.settings
            webSettings.domStorageEnabled = true
            webSettings.javaScriptEnabled = true
            webSettings.saveFormData = true
            webSettings.allowContentAccess = true
            webSettings.allowFileAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            browser!!.isClickable = true
            browser!!.webViewClient = WebViewClient()

            //allow all webview to download.
            this.also {
                browser!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                    Toast.makeText(it, "Downloading...", Toast.LENGTH_SHORT).show()
                    // The File is used only to take the URL's last path segment, which serves as
                    // both the notification title and the file name under Downloads.
                    val file = File(url)
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setMimeType(mimetype)
                    request.addRequestHeader("User-Agent", userAgent)
                    request.setDescription("Downloading...")
                    request.setTitle(Uri.fromFile(file).lastPathSegment)
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        Uri.fromFile(file).lastPathSegment
                    )
                    val downloadManager = it.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    downloadManager.enqueue(request)
                }
            }

            //For Image or File Upload.
            browser!!.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Only one chooser callback may be pending. An earlier one is answered with
                    // null so its request completes before the new one is stored.
                    if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    val intent = fileChooserParams!!.createIntent()
                    try {
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        // Returning false means this callback will not be answered here, so it is
                        // dropped rather than left pending for onActivityResult.
                        uploadMessage = null
                        Toast.makeText(
                            applicationContext,
                            "Cannot Open File Chooser",
                            Toast.LENGTH_LONG
                        ).show()
                        return false
                    }
                    return true
                }
            }
            setContentView(browser)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            // Each callback is answered at most once and then cleared, so a result arriving with
            // no pending callback is ignored.
            if (uploadMessage == null) return
            print("result code = $resultCode")
            val results =
                WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            uploadMessage?.onReceiveValue(results)
            uploadMessage = null
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity")
    )
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // browser stays null when onCreate stopped early, and back then closes the screen
        if (browser?.canGoBack() == true) { // if there is back page in the navigation stack then go back
            browser!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to route the chooser result back to the waiting page.
         */
        const val REQUEST_SELECT_FILE = 100
        const val FILECHOOSER_RESULTCODE = 1
    }
}

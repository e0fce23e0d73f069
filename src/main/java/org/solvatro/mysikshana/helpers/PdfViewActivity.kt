/*
 * Shows the PDF whose address comes in the "docURL" extra. When a network with internet capability
 * is active, RetrievePdfFromUrl downloads the file on a background thread and renders it into the
 * PDFView. With no such network, an offline message is shown and the viewer and spinner are
 * hidden. The back key always finishes the activity through a dispatcher callback.
 */
package org.solvatro.mysikshana.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.progressindicator.CircularProgressIndicator

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import org.solvatro.mysikshana.databinding.PdfViewBinding

class PdfViewActivity : AppCompatActivity() {
    private lateinit var pdfViewBinding: PdfViewBinding
    private var docUrl: String? = null
    /**
     * Enabled from creation and registered in onCreate against this activity's lifecycle, so every
     * back press reaches backPressed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfViewBinding = PdfViewBinding.inflate(layoutInflater)
        setContentView(pdfViewBinding.root)
        try {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            val b: Bundle? = intent.extras
            docUrl = b!!.getString("docURL", "url")
            if (isNetworkConnected()) {
                pdfViewBinding.pdfUrlInternet.visibility = View.GONE
                // execute runs onPreExecute on the main thread to show the spinner, then
                // doInBackground off the main thread, then onPostExecute back on the main thread.
                RetrievePdfFromUrl(pdfViewBinding.pdfView, pdfViewBinding.pdfProgressCircular).execute(docUrl!!.toString())
            } else {
                pdfViewBinding.pdfUrlInternet.visibility = View.VISIBLE;
                pdfViewBinding.pdfView.visibility = View.GONE;
                pdfViewBinding.pdfProgressCircular.visibility = View.GONE;
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Returns false when there is no active network, because getNetworkCapabilities then gives
     * null; the INTERNET capability means the network is meant to reach the internet, not that it
     * was checked.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nw = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(nw)
        return actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun backPressed() {
        finish()
    }

    @Suppress("DEPRECATION")
    class RetrievePdfFromUrl(
        private val myPdf: PDFView,
        private val circularProgressIndicator: CircularProgressIndicator) :
        AsyncTask<String?, Void?, InputStream?>() {
        /**
         * Page index handed to defaultPage; it stays 0, so the first page opens.
         */
        private var num = 0

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): InputStream? {
            var inputStream: InputStream? = null
            try {
                val url = URL(params[0])
                // A URL that does not open as HTTPS fails this cast, and the catch below turns it
                // into a null result.
                val urlConnection = url.openConnection() as HttpsURLConnection
                try {
                    // Any status other than 200 leaves inputStream null.
                    if (urlConnection.responseCode == HttpsURLConnection.HTTP_OK) {
                        // The whole body is read into memory before the connection is closed in
                        // finally, so the returned stream still works after disconnect.
                        inputStream = ByteArrayInputStream(BufferedInputStream(urlConnection.inputStream).use { it.readBytes() })
                    }
                } finally {
                    urlConnection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Null stands for every failure here: a malformed URL, a non-HTTPS address, a non-200
            // status or an I/O error.
            return inputStream
        }

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            circularProgressIndicator.visibility = View.VISIBLE
        }

        @Deprecated("Deprecated in Java", ReplaceWith("myPdf.fromStream(result).load()"))
        override fun onPostExecute(result: InputStream?) {
            circularProgressIndicator.visibility = View.GONE;
            // A null result from doInBackground becomes a toast instead of a render.
            if (result == null) {
                Toast.makeText(myPdf.context, "Unable to load document", Toast.LENGTH_LONG).show()
                return
            }
            // Renders from the in-memory stream with vertical swiping, no automatic spacing, and
            // each page scaled to fit.
            myPdf.fromStream(result).defaultPage(num).enableSwipe(true).swipeHorizontal(false).autoSpacing(false).fitEachPage(true).load()
        }
    }
}

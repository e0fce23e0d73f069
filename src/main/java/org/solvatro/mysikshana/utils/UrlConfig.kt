/*
 * Builds the app's fixed endpoint URLs once, when the object is first used, each going through
 * url(), which can swap in another scheme and host. A URL that fails to parse leaves its field
 * null.
 */
package org.solvatro.mysikshana.utils

import java.net.MalformedURLException
import java.net.URL

object UrlConfig {
    private var appVersion = "1.6"
    var SERVER_URL: URL? = null
    var WHEREAMI_URL: URL? = null
    var OFFICE_URL: URL? = null

    init {
        try {
            // Dots become underscores, so "1.6" turns into "1_6".
            appVersion = appVersion.replace(".", "_")
            SERVER_URL = url("https://api.edu-portal.example/productions/app/android/")
            WHEREAMI_URL =
                url("https://api.edu-portal.example/productions/app/web/whereami/")
            OFFICE_URL = url("https://lms.school-portal.example/tokenlogin/")
        } catch (e: MalformedURLException) {
            // Any field not yet assigned when parsing fails stays null.
            e.localizedMessage
        }
    }

    // The system property "mysikshana.server" (e.g. "http://127.0.0.1:8080"), when set, replaces
    // the scheme and host of the given URL.
    private fun url(given: String) = URL(System.getProperty("mysikshana.server")
        ?.let { given.replace(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: given)
}

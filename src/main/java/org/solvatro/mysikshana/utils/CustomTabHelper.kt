package org.solvatro.mysikshana.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsService

/**
 * Picks the browser that opens a Custom Tab.
 */
class CustomTabHelper {
    /**
     * Returns the default browser for url when it supports Custom Tabs, else the first installed
     * browser that does, or null when none does.
     */
    fun getPackageNameToUse(context: Context, url: String): String? {
        val packageManager = context.packageManager
        val defaultBrowser = packageManager
            .resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
            ?.activityInfo?.packageName
        val customTabBrowsers = packageManager
            .queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .map { it.serviceInfo.packageName }
        return if (defaultBrowser in customTabBrowsers) defaultBrowser else customTabBrowsers.firstOrNull()
    }
}

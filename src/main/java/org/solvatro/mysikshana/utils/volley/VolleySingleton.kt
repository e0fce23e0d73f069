package org.solvatro.mysikshana.utils.volley

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * Holds the one app-wide Volley request queue
 */
class VolleySingleton private constructor(context: Context) {
    // Built on the application context, so the queue does not keep an Activity alive.
    val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    companion object {
        @Volatile
        private var instance: VolleySingleton? = null

        fun getInstance(context: Context): VolleySingleton? =
            instance ?: synchronized(this) {
                instance ?: VolleySingleton(context).also { instance = it }
            }
    }
}

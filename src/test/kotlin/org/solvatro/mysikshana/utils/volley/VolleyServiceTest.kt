package org.solvatro.mysikshana.utils.volley

import com.android.volley.VolleyError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solvatro.mysikshana.AppHost
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class VolleyServiceTest {
    private val server = AppHost.startServer()
    private val app = "${server.baseUrl()}/productions/app/android"
    private var got: Pair<String, Any?>? = null
    private val service = VolleyService(object : IResult {
        override fun notifySuccess(requestType: String?, response: JSONObject?) { got = "success" to response }
        override fun notifySuccessParams(requestType: String?, response: String?) { got = "params" to response }
        override fun notifyError(requestType: String?, error: VolleyError?) { got = "error" to error }
        override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) { got = "object" to response }
    }, RuntimeEnvironment.getApplication())

    private fun reply(): Pair<String, Any?>? {
        AppHost.idleUntil { got != null }
        return got
    }

    @Test
    fun getReachesNotifySuccessWithTheSeededStates() {
        service.getDataVolley("GETCALL", "$app/schools/get_states.php")
        val (callback, body) = reply()!!
        assertEquals("success", callback)
        val states = (body as JSONObject).getJSONArray("states")
        assertEquals(listOf("Karnataka", "Maharashtra"), (0 until states.length()).map { states.getJSONObject(it).getString("state_name") })
    }

    @Test
    fun formPostReachesNotifySuccessParamsWithEnabled() {
        service.postDataVolleyWithParam("GETCALL", "$app/utils/check_version.php", mapOf("version" to "1.6"))
        assertEquals("params" to "Enabled", reply())
    }

    @Test
    fun postWhereNothingAnswersReachesNotifyError() {
        val port = ServerSocket(0).use { it.localPort }
        service.postDataVolleyWithParam("GETCALL", "http://127.0.0.1:$port/utils/check_version.php", mapOf("version" to "1.6"))
        val (callback, error) = reply()!!
        assertEquals("error", callback)
        assertTrue(error is VolleyError)
    }
}

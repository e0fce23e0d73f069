package org.solvatro.mysikshana.utils.volley

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest

import org.json.JSONObject

/**
 * Class for managing all volley services
 */
class VolleyService(requestCallback: IResult?, context: Context) {
    var mResultCallback: IResult? = requestCallback
    private val mContext: Context = context
    private var socketTimeOut = 2 * 60 * 1000 // 2 minutes
    /**
     * This one policy is used by every request of this instance. The timeout starts at 120000 ms
     * with one retry, and with a multiplier of 1 the retry waits 120000 + 120000 = 240000 ms.
     */
    private var policy: RetryPolicy =
        DefaultRetryPolicy(
            socketTimeOut, // 2 minutes
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // 1
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // 1f
        )

    /**
     * Method to get data from API using a URL
     *
     * @param requestType Name to recognize which API was called, to use as a feedback to UI
     * @param url URL for the API call
     */
    fun getDataVolley(requestType: String?, url: String?) {
        try {
            // The !! throws if the singleton is null, and the catch below swallows that, so no
            // callback runs.
            val vs = VolleySingleton.getInstance(mContext)!!
            val queue = vs.requestQueue
            val jsonObject = JsonObjectRequest(Request.Method.GET, url, null, { response ->
                mResultCallback?.notifySuccess(
                    requestType,
                    response
                )
            },
                { error -> mResultCallback?.notifyError(requestType, error) })
            jsonObject.retryPolicy = policy
            queue.add(jsonObject)
        } catch (e: Exception) {
            // The message is read and dropped, so a failure to build or queue the request is
            // neither logged nor reported to mResultCallback.
            e.localizedMessage
        }
    }

    /**
     * Method to post data to an API using a URL
     * @param requestType Name to recognize which API was called, to use as a feedback to UI
     * @param url URL for the API call
     * @param sendObj JSONObject of the data that is to be sent
     */
    fun postDataVolley(requestType: String?, url: String?, sendObj: JSONObject?) {
        try {
            // This method uses the shared VolleySingleton queue.
            val vs = VolleySingleton.getInstance(mContext)!!
            val queue = vs.requestQueue
            val jsonObject = JsonObjectRequest(Request.Method.POST, url, sendObj, { response ->
                mResultCallback?.notifySuccess(requestType, response)
            },
                { error -> mResultCallback?.notifyError(requestType, error) })
            jsonObject.retryPolicy = policy
            queue.add(jsonObject)
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }

    /**
     * Method to post data to API using form parameters
     * @param requestType Name to recognize which API was called, to use as a feedback to UI
     * @param url URL for the API call
     * @param hashMap HashMap of parameters and their values in key-value pair
     */
    fun postDataVolleyWithParam(requestType: String?, url: String?, hashMap: Map<String, String>) {
        try {
            val vs = VolleySingleton.getInstance(mContext)!!
            val queue = vs.requestQueue
            val stringRequest: StringRequest =
                object : StringRequest(Method.POST, url, Response.Listener {
                    mResultCallback?.notifySuccessParams(requestType, it)
                },
                    Response.ErrorListener {
                        mResultCallback?.notifyError(requestType, it)
                    }) {
                    // Volley encodes these pairs as the request body, and an empty map sends no
                    // body.
                    override fun getParams(): Map<String, String>? {
                        return hashMap // Add params
                    }

                    override fun getHeaders(): Map<String, String>? {
                        val params = HashMap<String, String>()
                        // This declares the form-encoded body built from getParams.
                        params["Content-Type"] = "application/x-www-form-urlencoded"
                        return params // Set parameters type
                    }
                }
            stringRequest.retryPolicy = policy
            queue.add(stringRequest)
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }

    /**
     * Method to send an image to an API using a URL
     * @param requestType Name to recognize which API was called, to use as a feedback to UI
     * @param url URL for the API call
     * @param imageName Name of the image to be sent
     * @param imageString String format of the image to be sent
     */
    fun postImageVolley(requestType: String?, url: String?, imageName: String, imageString: String) {
        try {
            val vs = VolleySingleton.getInstance(mContext)!!
            val queue = vs.requestQueue
            val stringRequest: StringRequest = object : StringRequest(Method.POST, url, Response.Listener {
                mResultCallback?.notifySuccessParams(requestType, it) },
                    Response.ErrorListener {
                        mResultCallback?.notifyError(requestType, it)
                    })
             {
                 // imageString is sent as given under the field "image", and Volley URL-encodes it
                 // together with "name".
                 override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["name"] = imageName
                    params["image"] = imageString
                    return params
                }
             }
            stringRequest.retryPolicy = policy
            queue.add(stringRequest)
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }
}

/*
 * Callbacks for network request outcomes, each tagged with the caller's request-type string so one
 * listener can tell requests apart.
 */
package org.solvatro.mysikshana.utils.volley

import com.android.volley.VolleyError

import org.json.JSONObject

/**
 * Interface to handle the results from API
 */

interface IResult {
    fun notifySuccess(requestType: String?, response: JSONObject?)
    /**
     * Gets raw string bodies from form and image posts.
     */
    fun notifySuccessParams(requestType: String?, response: String?)
    fun notifyError(requestType: String?, error: VolleyError?)
    fun notifySuccessParamsObject(requestType: String?, response: JSONObject?)
}

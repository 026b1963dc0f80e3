/*
 * Callback contract delivering either a typed result or a Volley request error.
 */
package com.garvotia.common.models.domain

import com.android.volley.VolleyError

interface RetrofitListener<T> {
    fun onSuccess(result: T)
    fun onFailure(volleyError: VolleyError)
}

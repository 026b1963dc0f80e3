/*
 * Declares a PostRequestCreator typed on JSONObject for both arguments, built with a new empty
 * JSONObject and tagged with the verify-bank-account URL resource.
 */
package com.garvotia.driver.pay.version3.network

import com.garvotia.driver.R
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_verify_bank_account)
class VerifyBankAccountPostRequestCreator : PostRequestCreator<JSONObject, JSONObject>(JSONObject())

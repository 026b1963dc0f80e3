/*
 * Builds a POST to the demographic update URL whose payload wraps the given address in
 * DriverHomeAddress. The class overrides nothing, so headers and parameters follow
 * PostRequestCreator.
 */
package com.garvotia.driver.settings.network

import com.garvotia.driver.R
import com.garvotia.api.courier.models.request.Address
import com.garvotia.driver.network.PostRequestCreator
import com.garvotia.driver.network.ServiceCall
import org.json.JSONObject

@ServiceCall(urlResource = R.string.url_update_demographic)
class UpdateAddressPostRequestCreator(address: Address) :
    PostRequestCreator<UpdateAddressPostRequestCreator.Companion.DriverHomeAddress, JSONObject>(
        UpdateAddressPostRequestCreator.Companion.DriverHomeAddress(address)
    ) {
    companion object {
        data class DriverHomeAddress(val address: Address)
    }
}

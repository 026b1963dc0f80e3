/*
 * Describes a driver PATCH request sent to the URL named by the annotation, naming the two payload
 * keys that go with a push-token registration.
 */
package com.garvotia.driver.notification;

import com.garvotia.driver.R;
import com.garvotia.driver.network.DriverPatchRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Arrays;
import java.util.List;

@ServiceCall(urlResource = R.string.url_driver_resource)
public class FCMRegistrationRequestCreator extends DriverPatchRequestCreator {
    /**
     * @param jsonBody the patch payload for the request
     */
    public FCMRegistrationRequestCreator(DriverPatchPayload jsonBody) {
        super(jsonBody);
    }

    @Override
    public List<String> getPatchKeys() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove keys from the
        // result.
        return Arrays.asList("deviceToken", "phoneType");
    }
}

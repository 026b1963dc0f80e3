/*
 * Builds a PATCH request for the driver resource named by the annotated URL string. getPatchKeys
 * names termsOfUseDate and termsOfUseVersion as the keys to patch, and their values come from the
 * payload passed to the constructor.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.R;
import com.garvotia.driver.network.DriverPatchRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Arrays;
import java.util.List;

@ServiceCall(urlResource = R.string.url_driver_resource)
public class AcceptTermsOfUseRequestCreator extends DriverPatchRequestCreator {

    public AcceptTermsOfUseRequestCreator(DriverPatchRequestCreator.DriverPatchPayload payload) {
        super(payload);
    }

    @Override
    public List<String> getPatchKeys() {
        return Arrays.asList("termsOfUseDate", "termsOfUseVersion");
    }
}

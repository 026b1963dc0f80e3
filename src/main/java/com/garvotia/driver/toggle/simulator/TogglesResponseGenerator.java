/*
 * Serves stored toggle arrays to the network simulator: setResponseData keeps an array, and
 * generateResponse returns it for the two toggle request types.
 */
package com.garvotia.driver.toggle.simulator;

import com.garvotia.data.entities.Toggle;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;

import javax.inject.Inject;

public class TogglesResponseGenerator implements NetworkSimulator.ResponseGenerator<Toggle[]> {
    private Toggle[] mNewResponseData;

    @Inject
    public TogglesResponseGenerator() {
    }

    @Override
    public Toggle[] generateResponse(Object[] params, NetworkRequestUtil.RequestType requestType) {
        // params is ignored; any other request type yields null.
        switch (requestType) {
            case TogglesRequest:
            case DefaultTogglesRequest: {
                // Before any data is set, or after null is set, this returns an empty array;
                // otherwise it returns the stored array itself, not a copy.
                return (mNewResponseData == null) ? new Toggle[0] : mNewResponseData;
            }
            default:
                return null;
        }
    }

    @Override
    public void setResponseData(Toggle[] responseData) {
        mNewResponseData = responseData;
    }
}

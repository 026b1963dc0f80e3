/*
 * Answers simulated driver lookups with whatever the static DriverCache.getDriver() returns. The
 * request type and the arguments passed in make no difference, so every request type gets the same
 * Driver.
 */
package com.garvotia.driver.driver.network.simulator;

import com.garvotia.data.entities.Driver;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;

public class DriverLookupResponseGenerator implements NetworkSimulator.ResponseGenerator<Driver> {

    private DriverCache driverCache;

    public DriverLookupResponseGenerator(DriverCache driverCache) {
        this.driverCache = driverCache;
    }

    @Override
    public Driver generateResponse(Object[] objects, NetworkRequestUtil.RequestType requestType) {
        return DriverCache.getDriver();
    }

    @Override
    public void setResponseData(Driver newResponseData) {

    }
}

/*
 * Answers simulated courier-score requests with the score set through setResponseData or, when
 * none is set, the score held by DriverCache. An override stays until it is replaced, and passing
 * null restores the cache fallback.
 */
package com.garvotia.driver.driver.network.simulator;

import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;

public class CourierScoreResponseGenerator implements NetworkSimulator.ResponseGenerator<CourierScore> {
    private DriverCache mDriverCache;
    private CourierScore mNewResponseData;

    public CourierScoreResponseGenerator(DriverCache driverCache) {
        mDriverCache = driverCache;
    }

    @Override
    public CourierScore generateResponse(Object[] objects, NetworkRequestUtil.RequestType requestType) {
        // Only the CourierScore request type gets data. Every other type yields null, and the
        // objects argument is never read.
        switch (requestType) {
            case CourierScore:
                return mNewResponseData == null ? mDriverCache.getCourierScore() : mNewResponseData;
            default:
                return null;
        }

    }

    @Override
    public void setResponseData(CourierScore newScore) {
        mNewResponseData = newScore;
    }
}

/*
 * Response generator for order-list requests. It holds a trip cache and a response stored through
 * setResponseData.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.model.OrderList;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;
import com.garvotia.driver.tasks.network.TripCache;

public class OrderListResponseGenerator implements NetworkSimulator.ResponseGenerator<OrderList> {

    private TripCache mTripCache;

    private OrderList mNewResponse;

    public OrderListResponseGenerator(TripCache tripCache) {
        mTripCache = tripCache;

    }

    @Override
    public OrderList generateResponse(Object[] parameters, NetworkRequestUtil.RequestType requestType){
        // Ignores the parameters, the request type, the stored response and the cache, and returns
        // null, so the success listener receives null.
        return null;
    }

    @Override
    public void setResponseData(OrderList newResponse) {
        // Each call replaces the stored response; only the latest value is kept.
        mNewResponse = newResponse;
    }
}

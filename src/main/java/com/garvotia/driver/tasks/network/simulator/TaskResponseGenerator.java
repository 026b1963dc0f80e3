/*
 * Response generator for task-info requests that replays whatever response was last set through
 * setResponseData.
 */
package com.garvotia.driver.tasks.network.simulator;

import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.simulator.NetworkSimulator;
import com.garvotia.driver.tasks.model.TaskInfo;
import com.garvotia.driver.tasks.network.TripCache;

public class TaskResponseGenerator implements NetworkSimulator.ResponseGenerator<TaskInfo> {
    /**
     * Stored but not read by either method.
     */
    private TripCache mTripCache;

    private TaskInfo mNewResponse;

    public TaskResponseGenerator(TripCache tripCache) {
        mTripCache = tripCache;
    }

    @Override
    public TaskInfo generateResponse(Object[] parameters, NetworkRequestUtil.RequestType requestType) {
        // Returns the value last stored by setResponseData, whatever the parameters or request
        // type, and returns null until a value is set.
        return mNewResponse;
    }

    @Override
    public void setResponseData(TaskInfo newResponse) {
        mNewResponse = newResponse;
    }
}

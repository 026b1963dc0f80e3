/*
 * Chooses which simulated network behaviour answers a request. getNetworkSimulator switches on the
 * request type to a private helper, and some helpers switch again on the simulator type. Each
 * helper builds a simulator from the listener pair, the request creator's parameter values and one
 * of the injected response generators. The generators are field-injected, so they stay null until
 * injection has run. Request types without a case, and scheduling requests with an unhandled
 * simulator type, return null, which callers must check.
 */
package com.garvotia.driver.network.simulator;

import com.android.volley.Response;
import com.garvotia.driver.driver.network.simulator.CourierScoreResponseGenerator;
import com.garvotia.driver.driver.network.simulator.DriverLookupResponseGenerator;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.RequestCreator;
import com.garvotia.driver.scheduling.network.simulator.BlockListResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.FetchTripsSimulator;
import com.garvotia.driver.tasks.network.simulator.PatchRequestSimulator;
import com.garvotia.driver.tasks.network.simulator.PatchResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.TaskResponseGenerator;
import com.garvotia.driver.tasks.network.simulator.TripResponseGenerator;
import com.garvotia.driver.toggle.simulator.TogglesResponseGenerator;

import javax.inject.Inject;

public class NetworkSimulatorFactory {

    /**
     * Each generator below is set by NetworkSimulatorFactory_MembersInjector, not by the
     * constructor. They stay null if the factory is created with new and never injected.
     */
    @Inject
    public TripResponseGenerator tripResponseGenerator;
    @Inject
    public TaskResponseGenerator taskResponseGenerator;
    @Inject
    public BlockListResponseGenerator blockListResponseGenerator;
    @Inject
    public CourierScoreResponseGenerator courierScoreResponseGenerator;
    @Inject
    public PatchResponseGenerator patchResponseGenerator;
    @Inject
    public TogglesResponseGenerator togglesResponseGenerator;
    @Inject
    public DriverLookupResponseGenerator driverLookupResponseGenerator;

    /**
     * No-argument constructor so the factory can be created first and have its generator fields
     * filled afterwards.
     */
    public NetworkSimulatorFactory() {
    }

    /**
     * Driver lookups always succeed with driverLookupResponseGenerator output; no simulator type
     * is consulted.
     */
    private <T> NetworkSimulator getDriverLookupRequestSimulator(RequestCreator<T> requestCreator,
                                                               final Response.Listener<T> listener,
                                                               final Response.ErrorListener errorListener) {
        return new HappyPathNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                requestCreator, driverLookupResponseGenerator);
    }

    /**
     * Shared by offer, status-update, reassign, clock and driver patch requests. Timeout, Conflict
     * and Unprocessable map to their failing simulators. Every other type, including Happy, Error
     * and Random, falls to PatchRequestSimulator. All branches pass patchResponseGenerator, though
     * the failing simulators shown never call it. A null type throws NullPointerException at the
     * switch.
     */
    private <T> NetworkSimulator<T> getEmptyJSONObjectRequestSimulator(final RequestCreator<T> requestCreator,
                                                                       final Response.Listener<T> listener,
                                                                       final Response.ErrorListener errorListener,
                                                                       NetworkSimulator.NetworkSimulatorType networkSimulatorType) {

        switch (networkSimulatorType) {
            case Timeout:
                return new TimeoutNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, patchResponseGenerator);
            case Conflict:
                return new ConflictNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, patchResponseGenerator);
            case Unprocessable:
                return new UnprocessableNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, patchResponseGenerator);
            default:
                return new PatchRequestSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, patchResponseGenerator);
        }
    }

    /**
     * Active tasks reuse FetchTripsSimulator but feed it taskResponseGenerator instead of the trip
     * generator.
     */
    private <T> NetworkSimulator getFetchActiveTasksSimulator(RequestCreator<T> requestCreator,
            final Response.Listener<T> listener, final Response.ErrorListener errorListener) {
        return new FetchTripsSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                requestCreator, taskResponseGenerator);
    }

    /**
     * Courier score requests always succeed; the simulator type is not even passed in.
     */
    private <T> NetworkSimulator getFetchCourierScoreSimluator(RequestCreator<T> requestCreator,
            final Response.Listener<T> listener, final Response.ErrorListener errorListener) {
        return new HappyPathNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                requestCreator, courierScoreResponseGenerator);
    }

    /**
     * Same simulator class as active tasks, fed by tripResponseGenerator, and also blind to the
     * simulator type.
     */
    private <T> NetworkSimulator<T> getFetchTripsSimulator(RequestCreator<T> requestCreator,
            final Response.Listener<T> listener, final Response.ErrorListener errorListener) {
        return new FetchTripsSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                requestCreator, tripResponseGenerator);
    }

    /**
     * Handles five simulator types (Conflict, Error, Timeout, Happy, Random), all backed by
     * blockListResponseGenerator. Any other type returns null. For example, Unprocessable yields
     * null for FetchSchedule, AddBlock and DropBlock.
     */
    private <T> NetworkSimulator getSchedulingSimulator(RequestCreator<T> requestCreator,
            final Response.Listener<T> listener, final Response.ErrorListener errorListener, NetworkSimulator.NetworkSimulatorType networkSimulatorType) {

        switch (networkSimulatorType) {
            case Conflict:
                return new ConflictNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, blockListResponseGenerator);
            case Error:
                return new ErrorNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, blockListResponseGenerator);
            case Timeout:
                return new TimeoutNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, blockListResponseGenerator);
            case Happy:
                return new HappyPathNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, blockListResponseGenerator);
            case Random:
                return new RandomNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                        requestCreator, blockListResponseGenerator);
            default:
                return null;
        }
    }

    /**
     * The simulator type parameter is accepted but ignored. Toggle requests, default or not,
     * always succeed with togglesResponseGenerator output.
     */
    private <T> NetworkSimulator getTogglesRequestSimulator(RequestCreator<T> requestCreator,
                                                    final Response.Listener<T> listener,
                                                    final Response.ErrorListener errorListener,
                                                    NetworkSimulator.NetworkSimulatorType networkSimulatorType) {
        return new HappyPathNetworkSimulator<T>(listener, errorListener, requestCreator.getParameterValues(),
                requestCreator, togglesResponseGenerator);
    }

    /**
     * Entry point; fall-through cases group request types that share a helper. Example: DropBlock
     * with Timeout goes to getSchedulingSimulator and gets a TimeoutNetworkSimulator.
     * OrderStatusUpdate with Timeout also gets one, but backed by patchResponseGenerator. A null
     * requestType throws NullPointerException at the switch.
     */
    public <T> NetworkSimulator getNetworkSimulator(RequestCreator<T> requestCreator,
            final Response.Listener<T> listener, final Response.ErrorListener errorListener,
            NetworkRequestUtil.RequestType requestType, NetworkSimulator.NetworkSimulatorType networkSimulatorType) {

        switch (requestType) {
            case FetchSchedule:
            case AddBlock:
            case DropBlock:
                return getSchedulingSimulator(requestCreator, listener, errorListener, networkSimulatorType);
            case FetchTrips:
                return getFetchTripsSimulator(requestCreator, listener, errorListener);
            case FetchActiveTasks:
                return getFetchActiveTasksSimulator(requestCreator, listener, errorListener);
            case CourierScore:
                return getFetchCourierScoreSimluator(requestCreator, listener, errorListener);
            case AcceptOffer:
            case RejectOffer:
            case BatchWaypointStatusUpdate:
            case OrderStatusUpdate:
            case ReassignOrder:
            case DriverClockOut:
            case DriverClockIn:
            case DriverPatch:
                return getEmptyJSONObjectRequestSimulator(requestCreator, listener, errorListener, networkSimulatorType);
            case DefaultTogglesRequest:
            case TogglesRequest:
                return getTogglesRequestSimulator(requestCreator, listener, errorListener, networkSimulatorType);
            case DriverLookup:
                return getDriverLookupRequestSimulator(requestCreator, listener, errorListener);
        }

        // Request types not listed above are not simulated
        return null;
    }

}

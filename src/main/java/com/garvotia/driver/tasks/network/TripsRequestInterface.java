package com.garvotia.driver.tasks.network;

import com.android.volley.Response;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.tasks.model.FutureTaskInfo;
import com.garvotia.driver.tasks.model.TaskInfo;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;

import org.json.JSONObject;

import rx.subjects.PublishSubject;

/**
 * Interface representing requests for Trip data, such as requesting trip offers and accepting or
 * declining a specific trip.
 */
public interface TripsRequestInterface {

  /**
   * Fetches all trips.
   */
  void fetchTrips(Response.ErrorListener errorListener);

  /**
   * Fetches active tasks and calls callback methods when finished
   */
  void fetchActiveTasks(Response.Listener<TaskInfo> callback, Response.ErrorListener errorListener);

  /**
   * Fetches all future tasks and calls callback methods when finished
   */
  void fetchFutureTasks(Response.Listener<FutureTaskInfo> callback, Response.ErrorListener errorListener);

  /**
   * The result comes back through the Volley listeners rather than a return value: the response
   * body as a JSONObject, or an error on errorListener.
   */
  void acceptFutureTask(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

  void rejectFutureTask(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

  /**
   * Takes no listener and returns nothing, so the caller gets no direct result from this call.
   */
  void reassignOrder(String orderId, String currentDriverId, String newDriverId);

  /**
   * Polls for trip offers.
   */
  void pollForTripOffers(Response.Listener<Trip[]> callback, Response.ErrorListener errorListener);

  /**
   * Fetches trip offers from backend
   */
  void fetchTripOffers();

  /**
   * Action on a trip, either accepting or rejecting the trip
   */
  void actOnTrip(boolean shouldAccept, OfferViewModel offer);

  /**
   * Updates the status of the specified order.
   */
  void updateOrderStatus(Waypoint waypoint, OrderStatus status,
      Response.Listener<JSONObject> callback, Response.ErrorListener errorListener);

  void markOttOrderPlaced(String waypointId, Response.Listener<JSONObject> callback, Response.ErrorListener errorListener);

  /**
   * A PublishSubject delivers only items emitted after subscription. Subscribe before triggering
   * the request whose result is wanted, or that result is missed.
   */
  PublishSubject<JSONObject> observeAcceptRejectOffer();

  PublishSubject<JSONObject> observeReassignOrder();
}

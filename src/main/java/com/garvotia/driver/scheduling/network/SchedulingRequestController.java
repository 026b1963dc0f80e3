/*
 * Queues add-block, drop-block and schedule-fetch requests on the single-threaded request queue,
 * records each request and its outcome in SchedulingCache, and turns add and drop outcomes into
 * analytics logs and BlockResponse events. Each public entry point builds a request creator and
 * passes it to addNetworkRequest, with listeners from getSuccessListener and getErrorListener.
 * Those listeners update the cache and, for add and drop only, call sendSuccessEvent or
 * sendErrorEvent. A shared counter of outstanding foreground requests drives the pending-request
 * flag. fetchScheduleInBackground skips the counter and these listeners, and only runs when the
 * cache reports nothing pending.
 */
package com.garvotia.driver.scheduling.network;

import androidx.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.model.scheduling.BlockResponse;
import com.garvotia.driver.network.NetworkRequestUtil;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestCreator;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.scheduling.EditScheduleFragment;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class SchedulingRequestController {

	/**
	 * Values of the failure_reason response header on a 409 add-block failure, which getState maps
	 * to NoLongerAvailable and OverlapError.
	 */
	public static final String FailureReasonUnavailable = "ALL_OPENINGS_FILLED";
	public static final String FailureReasonOverlappingBlock = "OPEN_BLOCK_OVERLAPS_CURRENT_ASSIGNED_BLOCK";

	/**
	 * Used both as the fetch request's parameter and as the order id given to the fetch listeners,
	 * which never emit events for fetches.
	 */
	private static final String NoParams = "";
	private RequestController mRequestController;
	private SchedulingCache mSchedulingCache;
	private SchedulingAnalyticsHelper mSchedulingAnalyticsHelper;

	/* Number of queued requests; the pending flag is raised at 1 and cleared at 0 */
	private int requestQueueLength = 0;

	/**
	 * Seeded with false so a subscriber that joins while idle still gets a value at once, because
	 * a BehaviorSubject replays its latest value to each new subscriber.
	 */
	private BehaviorSubject<Boolean> mHasPendingRequestSubject = BehaviorSubject.create(false);
	/**
	 * A PublishSubject only delivers events emitted after subscription, so a screen that
	 * subscribes late misses earlier add and drop results.
	 */
	private PublishSubject<BlockResponse> mBlockResponseSubject = PublishSubject.create();

	public SchedulingRequestController(RequestController requestController, SchedulingCache schedulingCache, SchedulingAnalyticsHelper schedulingAnalyticsHelper) {
		mRequestController = requestController;
		mSchedulingCache = schedulingCache;
		mSchedulingAnalyticsHelper = schedulingAnalyticsHelper;
	}

	/**
	 * Shared path for every foreground request: the count is raised before the request is handed
	 * to the queue, then the request creator is recorded in the cache.
	 */
	private void addNetworkRequest(RequestCreator<BlockList> requestCreator, Response.Listener<BlockList> listener, Response.ErrorListener errorListener) {
		incrementQueueLength();
		mRequestController.addRequest(requestCreator, listener, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
		mSchedulingCache.cacheRequest(requestCreator);
	}

	/**
	 * Called first by every foreground listener. Example: two addBlock calls take the count from 0
	 * to 1 (emits true) and from 1 to 2 (no emission). The first reply brings it back to 1 with no
	 * emission, and the second brings it to 0 and emits false.
	 */
	private void decrementQueueLength() {
		requestQueueLength--;
		if (requestQueueLength == 0) {
			mHasPendingRequestSubject.onNext(false);
		}
	}

	/**
	 * Drops the count, classifies the failure and stores it in the cache. Only add and drop errors
	 * also log and emit a BlockResponse; fetch errors reach callers only through the cache.
	 */
	private Response.ErrorListener getErrorListener(final NetworkRequestUtil.RequestType requestType, final String orderId) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				decrementQueueLength();

				final Block.State state = getState(error, requestType);

				mSchedulingCache.cacheNetworkError(error, state);

				if (requestType == NetworkRequestUtil.RequestType.AddBlock || requestType == NetworkRequestUtil.RequestType.DropBlock) {
					sendErrorEvent(requestType, orderId, state);
				}
			}
		};
	}

	/**
	 * Only add-block errors get a specific state. A 409 whose failure_reason matches one of the
	 * two constants gives OverlapError or NoLongerAvailable, and a 404 gives Unpublished. A 409
	 * with a missing or other reason, any other status, a null error or response, and every drop
	 * or fetch error all fall through to NetworkRequestError.
	 */
	@NonNull
	private Block.State getState(VolleyError error, NetworkRequestUtil.RequestType requestType) {
		if (requestType == NetworkRequestUtil.RequestType.AddBlock) {

			/* Determine the error type so we know what to display */
			if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 409) {
				final NetworkResponse networkResponse = error.networkResponse;

				// A missing header makes the map lookup return null, hence the null checks before
				// comparing.
				String failedReason = networkResponse.headers.get("failure_reason");
				if (failedReason != null && failedReason.equals(FailureReasonOverlappingBlock)) {
					/* Block is still available, but there's a scheduling conflict */
					return Block.State.OverlapError;
				} else if (failedReason != null && failedReason.equals(FailureReasonUnavailable)) {
					/* Block is no longer available */
					return Block.State.NoLongerAvailable;
				}
			} else if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 404){
				return Block.State.Unpublished;
			}

		}

		/* Anything else is some other network error */
		return Block.State.NetworkRequestError;
	}

	/**
	 * The count is dropped before events are emitted, so when this is the last request,
	 * pending-flag subscribers see false before the BlockResponse arrives. The schedule is then
	 * stored with the flag true; the background fetch passes false.
	 */
	private Response.Listener<BlockList> getSuccessListener(final NetworkRequestUtil.RequestType requestType, final String orderId) {
		return new Response.Listener<BlockList>() {
			@Override
			public void onResponse(BlockList response) {

				decrementQueueLength();

				if (requestType == NetworkRequestUtil.RequestType.AddBlock || requestType == NetworkRequestUtil.RequestType.DropBlock) {
					sendSuccessEvent(requestType, orderId);
				}

				mSchedulingCache.cacheSchedule(response, true);
			}
		};
	}

	private void incrementQueueLength() {
		requestQueueLength++;
		if (requestQueueLength == 1) {
			mHasPendingRequestSubject.onNext(true);
		}
	}

	/**
	 * Add failures caused by the block itself (unavailable, overlapping, unpublished) each log
	 * their own event but all emit UNAVAILABLE; only NetworkRequestError emits NWERROR. Drop
	 * failures always emit NWERROR because getState never classifies them.
	 */
	private void sendErrorEvent(final NetworkRequestUtil.RequestType requestType, final String orderId, final Block.State state) {
		switch (requestType) {
			case AddBlock:
				if (state == Block.State.NoLongerAvailable) {
					mSchedulingAnalyticsHelper.logAddBlockFailNotAvailable(orderId);
					mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.ADD_BLOCK, BlockResponse.ResponseType.UNAVAILABLE));
				} else if (state == Block.State.OverlapError) {
					mSchedulingAnalyticsHelper.logAddBlockFailOverlap(orderId);
					mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.ADD_BLOCK, BlockResponse.ResponseType.UNAVAILABLE));
				} else if (state == Block.State.Unpublished) {
					mSchedulingAnalyticsHelper.logAddBlockFailUnpublished(orderId);
					mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.ADD_BLOCK, BlockResponse.ResponseType.UNAVAILABLE));
				} else {
					mSchedulingAnalyticsHelper.logAddBlockFailNetwork(orderId);
					mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.ADD_BLOCK, BlockResponse.ResponseType.NWERROR));
				}
				break;
			case DropBlock:
				mSchedulingAnalyticsHelper.logDropBlockFailNetwork(orderId);
				mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.DROP_BLOCK, BlockResponse.ResponseType.NWERROR));
				break;
		}
	}

	/**
	 * A second log is added when EditScheduleFragment reports that it is on screen, and then
	 * SUCCESS is emitted for the matching request type.
	 */
	private void sendSuccessEvent(final NetworkRequestUtil.RequestType requestType, final String orderId) {
		switch (requestType) {
			case AddBlock:
				mSchedulingAnalyticsHelper.logAddBlockSuccess(orderId);

				if (EditScheduleFragment.isOnScreen()) {
					mSchedulingAnalyticsHelper.logAddBlockRequestCompleteOnScreen(orderId);
				}

				mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.ADD_BLOCK, BlockResponse.ResponseType.SUCCESS));
				break;
			case DropBlock:
				mSchedulingAnalyticsHelper.logDropBlockSuccess(orderId);

				if (EditScheduleFragment.isOnScreen()) {
					mSchedulingAnalyticsHelper.logDropBlockRequestCompleteOnScreen(orderId);
				}

				mBlockResponseSubject.onNext(new BlockResponse(BlockResponse.RequestType.DROP_BLOCK, BlockResponse.ResponseType.SUCCESS));
				break;
		}
	}

	public void addBlock(String orderId) {
		final AddBlockRequest requestCreator = new AddBlockRequest(orderId);
		final NetworkRequestUtil.RequestType requestType = NetworkRequestUtil.RequestType.AddBlock;

		addNetworkRequest(requestCreator, getSuccessListener(requestType, orderId), getErrorListener(requestType, orderId));
	}

	/**
	 * The field is reassigned from RxHelper.renewIfTerminated before it is exposed, so later emits
	 * go to whatever subject that call returns.
	 */
	public Observable<BlockResponse> blockResponseObservable() {
		mBlockResponseSubject = RxHelper.renewIfTerminated(mBlockResponseSubject);
		return mBlockResponseSubject.asObservable();
	}

	public void dropBlock(String orderId) {
		final DropBlockRequest requestCreator = new DropBlockRequest(orderId);
		final NetworkRequestUtil.RequestType requestType = NetworkRequestUtil.RequestType.DropBlock;

		addNetworkRequest(requestCreator, getSuccessListener(requestType, orderId), getErrorListener(requestType, orderId));
	}

	/**
	 * Returns the cache's schedule observable rather than a per-request result; the fetched list
	 * reaches it through cacheSchedule in the success listener.
	 */
	public Observable<BlockList> fetchSchedule() {
		final ScheduleFetchRequest requestCreator = new ScheduleFetchRequest(NoParams);
		final NetworkRequestUtil.RequestType requestType = NetworkRequestUtil.RequestType.FetchSchedule;

		addNetworkRequest(requestCreator, getSuccessListener(requestType, NoParams), getErrorListener(requestType, NoParams));

		return mSchedulingCache.scheduleObservable();
	}

	/**
	 * Leaves the pending counter and BlockResponse events untouched. Its outcomes only update the
	 * cache, and its errors are always stored as NetworkRequestError.
	 */
	public void fetchScheduleInBackground() {
		if (mSchedulingCache.noRequestsPending()) {
			final ScheduleFetchRequest requestCreator = new ScheduleFetchRequest(NoParams);

			Response.Listener<BlockList> successListener = new Response.Listener<BlockList>() {
				@Override
				public void onResponse(BlockList response) {
					mSchedulingCache.cacheSchedule(response, false);
				}
			};

			Response.ErrorListener errorListener = new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					mSchedulingCache.cacheNetworkError(error, Block.State.NetworkRequestError);
				}
			};

			// Here the request is cached before it is queued, the reverse of the order in
			// addNetworkRequest.
			mSchedulingCache.cacheRequest(requestCreator);
			mRequestController.addRequest(requestCreator, successListener, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
		}
	}

	/**
	 * Renewed the same way as the block response subject; a new subscriber immediately receives
	 * the current pending state.
	 */
	public Observable<Boolean> hasPendingRequestObservable() {
		mHasPendingRequestSubject = RxHelper.renewIfTerminated(mHasPendingRequestSubject);
		return mHasPendingRequestSubject.asObservable();
	}
}

package com.garvotia.driver.marketstate;

import com.android.volley.VolleyError;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.toggle.feature.FetchMarketStateFeatureToggle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.joda.time.DateTime;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Cache for storing the latest market state and providing access to it.
 */
public class MarketStateCache {
    public MarketState currentMarketState;
    public MarketStatePreferences preferences;
    public RequestController requestController;
    public FetchMarketStateFeatureToggle fetchMarketStateFeatureToggle;
    public PublishSubject<MarketState> mMarketStatePublishSubject = PublishSubject.create();

    /**
     * Makes a single client for representing market state
     * @param preferences
     * @param requestController
     */
    public MarketStateCache(MarketStatePreferences preferences,
                            RequestController requestController,
                            FetchMarketStateFeatureToggle fetchMarketStateFeatureToggle) {
        this.preferences = preferences;
        this.requestController = requestController;
        this.fetchMarketStateFeatureToggle = fetchMarketStateFeatureToggle;

        // Starts from the last persisted state. If nothing was stored, this is an UNKNOWN state
        // with no expiry, which isExpired treats as expired.
        this.currentMarketState = preferences.getMarketState();  //start with the last known
    }

    /**
     * Initiates fetching the market state from the server
     */
    public void fetchMarketState(){
        // Both the success and the error path end in setMarketState, so subscribers receive a new
        // value whether or not the request succeeds.
        requestController.addRequest(
                new MarketStateRequest(),
                this::setMarketState,
                this::handleMarketStateErrors,
                RequestQueueType.MULTI_THREADED_QUEUE
        );
    }

    /**
     * Take the market state expiration time from now, and turn it into a String formatted to UTC time
     * @return the time at which a market state without its own expiry should expire
     */
    public String getDefaultExpirationTimeString(){
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(timeZone);
        return df.format(DateTime.now().plusSeconds(fetchMarketStateFeatureToggle.getMarketStateExpiration()).toDate());
    }

    /**
     * Gets the current market state
     *
     * @return the current market state
     */
    public MarketState getMarketState(){
        return currentMarketState;
    }

    /**
     * on market state errors, simply assume market state is unknown
     * @param error
     */
    public final void handleMarketStateErrors(VolleyError error) {
        MarketState unknownMarketState = new MarketState(); //blank is unknown
        setMarketState(unknownMarketState);
    }

    /**
     * Rx Observable for the market state
     */
    public Observable<MarketState> marketStateObservable(){
        mMarketStatePublishSubject = RxHelper.renewIfTerminated(mMarketStatePublishSubject);
        return mMarketStatePublishSubject.asObservable();
    }

    /**
     * set the current market state and work with cache and preferences to reflect that
     * @param marketState the new market state
     */
    public void setMarketState(MarketState marketState){
        if(marketState.getExpiresAt() == null) {
            marketState.setExpiresAt(getDefaultExpirationTimeString());
        }

        preferences.setMarketState(marketState);
        this.currentMarketState = marketState;   //cache this current
        //push on an updated state
        mMarketStatePublishSubject.onNext(this.currentMarketState);
    }
}

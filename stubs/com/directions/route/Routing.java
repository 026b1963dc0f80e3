// Stand-in for Google-Directions-Android's Routing (com.directions.route, not served by any
// registry): a request to the Google Directions service for a route through the waypoints. There is
// no directions service here, so a request that is run starts and then fails; no route is made up.
package com.directions.route;

import android.os.AsyncTask;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public class Routing {

    private final RoutingListener listener;
    private boolean cancelled;
    private boolean ran;

    public Routing(List<LatLng> waypoints, RoutingListener listener) {
        this.listener = listener;
    }

    public Routing execute() {
        ran = true;
        if (!cancelled) {
            listener.onRoutingStart();
            listener.onRoutingFailure();
        }
        return this;
    }

    /** Returns false: a request is answered as soon as it runs, so none is ever pending. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return false;
    }

    /** The library's request is an AsyncTask: FINISHED once run, since it is answered as it runs. */
    public final AsyncTask.Status getStatus() {
        return ran ? AsyncTask.Status.FINISHED : AsyncTask.Status.PENDING;
    }
}

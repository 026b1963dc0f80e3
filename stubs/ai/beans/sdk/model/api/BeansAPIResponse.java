// Stand-in for Beans.ai's search answer (ai.beans.sdk.model.api; the Beans.ai SDK is not served by
// any registry), read from the service's JSON with Gson: the routes found, each with the point to
// navigate to (kept as Gson parsed it).
package ai.beans.sdk.model.api;

import java.util.List;

public class BeansAPIResponse {

    public static class Route {
        public Object navigateTo;
    }

    public List<Route> routes;
}

// Stand-in for Mapbox common's HTTP service type (com.mapbox.common, not served by any registry).
package com.mapbox.common;

public interface HttpServiceInterface {
}

/*
 * Asks the driver service to sync the driver's region bounds, and reports the bounds it hands back
 * to maps analytics.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.services.domain.driver.IDriverService;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class MapDataRequestController {

    private RequestController mRequestController;
    private final MapsAnalyticsHelper mapsAnalyticsHelper;
    private IDriverService driverService;

    @Inject
    public MapDataRequestController(
            RequestController requestController,
            MapsAnalyticsHelper mapsAnalyticsHelper,
            IDriverService driverService) {

        this.mapsAnalyticsHelper = mapsAnalyticsHelper;
        mRequestController = requestController;
        this.driverService = driverService;
    }

    /**
     * Wraps the analytics call in a form that fits a Kotlin function type, which must return Unit,
     * so that the Java lambda passed to syncDriverBounds can use it.
     */
    private Unit logRegionBounds(List boundsList) {
        mapsAnalyticsHelper.logApiRegionBounds(boundsList);
        return Unit.INSTANCE;
    }

    @Deprecated
    public void updateRegionBounds() {
        // The callback receives the bounds list from the service and forwards it unchanged to
        // logRegionBounds.
        driverService.syncDriverBounds(boundsList -> {
            return logRegionBounds(boundsList);
        });
    }
}

package com.garvotia.driver.location;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.garvotia.api.driver.models.request.location.CourierLocationRequest;
import com.garvotia.data.entities.Position;
import com.garvotia.driver.driver.network.PositionExtensions;
import com.garvotia.driver.notification.PersistentNotificationManager;
import com.garvotia.services.domain.driver.IDriverService;

import java.util.Collections;

import dagger.android.DaggerService;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Started in the foreground by the location heartbeat alarm (GHDLocationHeartbeatReceiver). Each
 * start posts the courier's last known location to the backend through the driver service, as
 * LocationService's heartbeat does, and the service stops once the backend has answered.
 */
public class HeartbeatService extends DaggerService {

    @Inject
    PersistentNotificationManager persistentNotificationManager;
    @Inject
    IDriverService driverService;
    @Inject
    LocationHistoryManager locationHistoryManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("ForegroundServiceType")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started through startForegroundService, so it goes foreground at once, under the same
        // persistent notification as LocationService.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(LocationService.NOTIFICATION_ID_FOREGROUND_SERVICE, persistentNotificationManager.getPersistentNotification());
        } else {
            startForeground(LocationService.NOTIFICATION_ID_FOREGROUND_SERVICE, persistentNotificationManager.getPersistentNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        }

        Position lastLocation = locationHistoryManager.getLastLocation();
        // No location recorded yet: there is nothing to post.
        if (lastLocation == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        CourierLocationRequest locationRequest = CourierLocationRequest.Companion.create(
                PositionExtensions.toNetworkRequestPosition(lastLocation),
                PositionExtensions.toNetworkRequestPositionList(Collections.singletonList(lastLocation)),
                null
        );
        driverService.updateCourierLocationLegacy(locationRequest, () -> {
            locationHistoryManager.resetRetryIntervalMultiplier();
            stopSelf(startId);
            return Unit.INSTANCE;
        }, errorCode -> {
            stopSelf(startId);
            return Unit.INSTANCE;
        });
        return START_NOT_STICKY;
    }
}

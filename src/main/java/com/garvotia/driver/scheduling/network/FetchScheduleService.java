/*
 * Bound service that polls for the driver's schedule on a repeating timer. A client binds, gets
 * the Messenger, and sends START_SERVICE or RESTART_SERVICE with arg1 as the initial delay and
 * arg2 as the period in milliseconds; a zero in either means 15000. Each such message replaces any
 * running timer, and every tick calls SchedulingRequestController.fetchScheduleInBackground on the
 * timer's own thread. onDestroy cancels the timer.
 */
package com.garvotia.driver.scheduling.network;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import dagger.android.DaggerService;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class FetchScheduleService extends DaggerService {

    public static final int START_SERVICE = 1;
    public static final int RESTART_SERVICE = 2;
    public static final int FETCH_DELAY_DEFAULT = 15000;
    public static final int INITIAL_DELAY_DEFAULT = 15000;

    private Messenger mMessenger;
    private Timer fetchTimer;

    @Inject
    SchedulingRequestController mSchedulingRequestController;

    public class IncomingHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Example: arg1 = 0 and arg2 = 60000 give a first fetch after 15 s, then one every 60
            // s.
            int initDelay = msg.arg1 == 0 ? INITIAL_DELAY_DEFAULT : msg.arg1;
            final int taskDelay = msg.arg2 == 0 ? FETCH_DELAY_DEFAULT : msg.arg2;
            switch (msg.what) {
                case START_SERVICE:
                case RESTART_SERVICE:
                    // Cancelling first keeps a single polling timer; a cancelled Timer cannot take
                    // new tasks, so a fresh one is created.
                    if (fetchTimer != null) {
                        fetchTimer.cancel();
                    }
                    fetchTimer = new Timer();
                    fetchTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            mSchedulingRequestController.fetchScheduleInBackground();
                        }
                    }, initDelay, taskDelay);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The Messenger is made once and its binder is returned to every bind.
        if (mMessenger == null) {
            mMessenger = new Messenger(new IncomingHandler());
        }
        return mMessenger.getBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling once the service is destroyed, and clears the field so a later message
        // would start a new timer.
        if (fetchTimer != null) {
            fetchTimer.cancel();
            fetchTimer = null;
        }
    }
}

/*
 * Starts a Timer on creation that sends a local broadcast with action ONE_MINUTE_ALERT at once and
 * then every 60 seconds. Bound clients get a Messenger, and sending it a message whose what equals
 * STOP_TIMER cancels the timer, as onDestroy also does.
 */
package com.garvotia.driver.views;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Timer;
import java.util.TimerTask;

public class TimerService extends Service {

    /**
     * Static, so each onCreate replaces the reference, and stopTimer acts on the timer created
     * most recently.
     */
    private static Timer timer;
    public static final int STOP_TIMER = 0;
    public static final String ONE_MINUTE_ALERT = "one_minute_alert";

    final Messenger mMessenger = new Messenger(new TimerMessageHandler());

    public class TimerMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STOP_TIMER:
                    stopTimer();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    private void stopTimer() {
        // purge drops cancelled tasks from the queue, and cancel ends the timer thread, so no
        // further broadcasts fire after this.
        timer.purge();
        timer.cancel();
    }

    @Override
    public IBinder onBind(Intent intent) {

        return mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        timer = new Timer();
        // A delay of 0 sends the first alert immediately, and fixed-rate scheduling keeps later
        // runs on the one-minute grid even when one run starts late.
        timer.scheduleAtFixedRate(new HeartBeatTimer(),
                0, 60 * 1000 /* every minute */ );
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }


    public class HeartBeatTimer extends TimerTask {
        public void run() {
            Intent intent = new Intent(ONE_MINUTE_ALERT);
            LocalBroadcastManager.getInstance(TimerService.this).sendBroadcast(intent);
        }
    }
}

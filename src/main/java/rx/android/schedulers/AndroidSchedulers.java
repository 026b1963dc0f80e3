package rx.android.schedulers;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;

public final class AndroidSchedulers {
    public static final AtomicReference<AndroidSchedulers> INSTANCE = new AtomicReference<>();
    public final Scheduler mainThreadScheduler;

    public AndroidSchedulers() {
        // Construction throws NullPointerException when the plugin has no schedulers hook.
        Objects.requireNonNull(RxAndroidPlugins.INSTANCE.getSchedulersHook());
        mainThreadScheduler = new LooperScheduler(Looper.getMainLooper());
    }

    public static Scheduler mainThread() {
        AtomicReference<AndroidSchedulers> androidSchedulers;
        AndroidSchedulers androidSchedulers2;
        do {
            androidSchedulers = INSTANCE;
            androidSchedulers2 = androidSchedulers.get();
            if (androidSchedulers2 != null) {
                break;
            }
            // Racing threads may each build an instance, but only the first compareAndSet
            // succeeds. The others loop, read the stored instance and return its scheduler, so
            // every caller gets the same one.
            androidSchedulers2 = new AndroidSchedulers();
        } while (!androidSchedulers.compareAndSet(null, androidSchedulers2));
        return androidSchedulers2.mainThreadScheduler;
    }
}

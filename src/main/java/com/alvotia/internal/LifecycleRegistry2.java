/*
 * Process-wide static registry that registers one ActivityTracker for activity lifecycle callbacks
 * and keeps sets of Stoppable and Action2 listeners. The public add and remove methods post each
 * change to a shared HandlerDispatcher, so the sets change on that dispatcher in posting order.
 * The ...Now variants change the sets at once. A static string and an AtomicReference track state:
 * reset clears the string, and ten seconds later updateState stores ServiceKey or
 * StringValueProvider, depending on whether the string is set by then.
 */
package com.alvotia.internal;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleRegistry2 {
   public static String currentValue;
   /**
    * 10 seconds, that is 10,000 ms, between a reset call and its deferred updateState.
    */
   public static final long RESET_DELAY_MS = TimeUnit.SECONDS.toMillis(10L);
   /**
    * Starts as ServiceKey, the same value updateState picks while currentValue is null.
    */
   public static final AtomicReference<SdkInfo> currentInfo = new AtomicReference<>(ServiceKey.INSTANCE);
   public static final AtomicBoolean registered = new AtomicBoolean(false);
   public static final HandlerDispatcher dispatcher = new HandlerDispatcher(DefaultPolicy2.INSTANCE, true);
   public static final LinkedHashSet<Stoppable> stoppables = new LinkedHashSet<>();
   public static final LinkedHashSet<Action2> actions = new LinkedHashSet<>();
   public static final ActivityTracker activityTracker = new ActivityTracker();

   public static final void registerCallbacks(Context context) {
      try {
         Context applicationContext = context.getApplicationContext();
         Application application;
         // If the application context is not an Application, the tracker stays unregistered; any
         // throwable is swallowed.
         if (applicationContext instanceof Application) {
            application = (Application)applicationContext;
         } else {
            application = null;
         }

         if (application != null) {
            application.registerActivityLifecycleCallbacks(activityTracker);
         }
      } catch (Throwable ignored) {
      }

   }

   public static void addStoppable(Stoppable stoppable) {
      dispatcher.post(() -> addStoppableNow(stoppable));
   }

   public static void removeStoppable(Stoppable stoppable) {
      dispatcher.post(() -> removeStoppableNow(stoppable));
   }

   public static final void addStoppableNow(Stoppable stoppable) {
      stoppables.add(stoppable);
   }

   public static final void removeStoppableNow(Stoppable stoppable) {
      stoppables.remove(stoppable);
   }

   public static void addAction(Action2 listener) {
      dispatcher.post(() -> addActionNow(listener));
   }

   public static void removeAction(Action2 listener) {
      dispatcher.post(() -> removeActionNow(listener));
   }

   public static final void addActionNow(Action2 listener) {
      actions.add(listener);
   }

   public static final void removeActionNow(Action2 listener) {
      actions.remove(listener);
   }

   /**
    * A null currentValue selects ServiceKey and any non-null value selects StringValueProvider.
    */
   public static final void updateState() {
      SdkInfo info;
      if (currentValue != null) {
         info = StringValueProvider.INSTANCE;
      } else {
         info = ServiceKey.INSTANCE;
      }

      currentInfo.set(info);
   }

   public static void reset() {
      currentValue = null;
      // The delayed update reads currentValue when it runs, not now. A value set within the ten
      // seconds therefore yields StringValueProvider.
      dispatcher.postDelayed(RESET_DELAY_MS, () -> updateState());
   }

   public static void initialize(Context context) {
      try {
         // Only the first caller wins the compare-and-set, and later calls from any thread return
         // without doing anything. The flag stays set even if the registration below throws.
         if (registered.compareAndSet(false, true)) {
            // On the main looper's thread the tracker is registered directly. Any other thread
            // hands the same work to registerCallbacks through a newly created dispatcher.
            if (Looper.getMainLooper().equals(Looper.myLooper())) {
               Context applicationContext = context.getApplicationContext();
               Application application;
               if (applicationContext instanceof Application) {
                  application = (Application)applicationContext;
               } else {
                  application = null;
               }

               if (application != null) {
                  application.registerActivityLifecycleCallbacks(activityTracker);
               }
            } else {
               // Callbacks have to be registered from the main thread
               (new HandlerDispatcher(NoopRecord.INSTANCE, true)).post(() -> registerCallbacks(context));
            }
         }
      } catch (Throwable ignored) {
      }

   }
}

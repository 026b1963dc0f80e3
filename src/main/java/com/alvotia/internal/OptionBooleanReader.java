/*
 * Result callback that stores one boolean option read from the JSON in a JsonStringLists. The flag
 * is held in an AtomicBoolean so other threads can read it.
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class OptionBooleanReader implements ResultCallback3 {
   public static final String optionKey = (String)LazyRegistry.optionKey.getValue();
   public final ConnectivityMonitor client;
   public final AtomicBoolean value;

   @Override
   public void onResult(JsonStringLists lists) {
      // optBoolean yields false when optionKey is missing or cannot be read as a boolean, so the
      // default is off.
      boolean enabled = ((JSONObject)lists.jsonRef.get()).optBoolean(optionKey, false);
      this.value.set(enabled);
   }

   public OptionBooleanReader(ConnectivityMonitor client) {
      this.client = client;
      this.value = new AtomicBoolean(false);
   }
}

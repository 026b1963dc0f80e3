/*
 * Gives a persistent install id. The first call makes a random UUID and stores it under idKey in
 * SdkGlobals.secondary, and later calls return the stored string.
 */
package com.alvotia.internal;

import java.util.UUID;

public abstract class InstallIdStore {
   public static final String idKey = (String)LazyRegistry.installIdKey.getValue();

   public static final String getOrCreateId() {
      PreferenceStore store = SdkGlobals.secondary;
      String stored = store.get(idKey);
      String id = stored;
      if (stored == null) {
         id = UUID.randomUUID().toString();
         store.put(idKey, id);
      }

      return id;
   }
}

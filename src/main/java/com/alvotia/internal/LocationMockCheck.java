/*
 * Collector that reports two booleans about location mocking, paired in a BooleanPair and keyed by
 * a lazily computed name. The first comes from probeLocation, which builds a throwaway Location
 * with random coordinates and checks whether what was written reads back unchanged. The second
 * records whether a test provider could be added while mock locations are enabled. A failure in
 * the second check leaves it null, while a failure elsewhere turns the whole result into a kotlin
 * failure; either outcome goes to ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import android.location.Location;

import java.security.SecureRandom;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class LocationMockCheck implements Collector {
   public final SecureRandom random;
   public final LocationProvider2 locationProvider;
   public final MockLocationChecker mockChecker;
   public final LocationParcelReader parcelReader;
   public final Lazy name;

   public LocationMockCheck(SecureRandom random, LocationProvider2 locationProvider, MockLocationChecker mockChecker, LocationParcelReader parcelReader) {
      this.random = random;
      this.locationProvider = locationProvider;
      this.mockChecker = mockChecker;
      this.parcelReader = parcelReader;
      this.name = LazyKt.lazy(StringLookupSupplier2.INSTANCE);
   }

   public final boolean probeLocation() {
      Location defaultLocation = new Location("");

      double latitude = this.random.nextDouble();
      double longitude = this.random.nextDouble();
      defaultLocation.setLatitude(latitude);
      defaultLocation.setLongitude(longitude);
      // The mock flag is set and read back only when DeviceBuildInfo.isSdkInRange accepts these
      // arguments.
      if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
         defaultLocation.setMock(true);
         // If the flag does not stick after setMock(true), the probe returns true at once.
         if (!defaultLocation.isMock()) {
            return true;
         }
      }

      // Otherwise the probe is true only if a coordinate read back differs from the random value
      // written. For example, latitude 0.25 is written, so any other number read back gives true.
      return defaultLocation.getLatitude() != latitude || defaultLocation.getLongitude() != longitude;
   }

   @Override
   public final String getName() {
      return (String)this.name.getValue();
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler resultHandler) {
      Object result;
      try {
         String value = (String)this.name.getValue();
         Boolean mockLocation = this.probeLocation();
         Boolean mockProvider = null;
         try {
            boolean mockEnabled = this.mockChecker.isMockLocationEnabled();
            // The flag stays false when mock locations are off or addTestProvider throws
            // SecurityException. It becomes true once the add succeeds, even if the remove then
            // throws SecurityException. Any other throwable skips the assignment below and leaves
            // mockProvider null.
            boolean providerAdded = false;
            if (mockEnabled) {
               try {
                  this.locationProvider.addTestProvider();
                  providerAdded = true;
                  this.locationProvider.removeTestProvider();
               } catch (SecurityException ignored) {
               }
            }
            mockProvider = providerAdded;
         } catch (Throwable ignored) {
         }

         // mockProvider is null when the mock check itself threw, so the pair can carry an unknown
         // second value instead of false.
         BooleanPair pair = new BooleanPair(mockLocation, mockProvider);
         result = new ConfigApplier(value, pair);
      } catch (Throwable throwable) {
         result = ResultKt.createFailure(throwable);
      }

      ResultCallbacks.deliver(result, resultHandler);
   }

}

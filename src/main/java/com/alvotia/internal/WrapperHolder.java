/*
 * Holds a PackageInspector; the ClockTime passed to the constructor is not stored.
 */
package com.alvotia.internal;

public final class WrapperHolder {
   public final PackageInspector packageInspector;

   public WrapperHolder(PackageInspector packageInspector, ClockTime clockTime) {
      this.packageInspector = packageInspector;
   }
}

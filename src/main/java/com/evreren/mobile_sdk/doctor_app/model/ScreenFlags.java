/*
 * Holds four mutable boolean flags for a screen, each false until a caller sets it.
 */
package com.evreren.mobile_sdk.doctor_app.model;

public final class ScreenFlags {
   public boolean isVisible;
   public boolean isEnabled;
   public boolean isLoading;
   public boolean isDismissed;
}

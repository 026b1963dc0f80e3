package com.lanlazo.misnap.barcode.events;

import android.content.Intent;

/*
 * @brief Event that carries the intent to return for a captured barcode.
 */
public final class OnCapturedBarcodeEvent {
   public final Intent returnIntent;

   /**
    * The intent is stored exactly as passed, with no null check.
    */
   public OnCapturedBarcodeEvent(final Intent intent) {
      returnIntent = intent;
   }
}

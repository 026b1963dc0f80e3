/*
 * ErrorCallback whose onError ignores every throwable it receives.
 */
package com.alvotia.internal;

public final class NoOpErrorHandler implements ErrorCallback {
   @Override
   public final void onError(Throwable throwable) {
   }
}

/*
 * Callback interface that receives a successful result as an untyped Object.
 */
package com.alvotia.internal;

public interface SuccessCallback {
   void onSuccess(Object value);
}

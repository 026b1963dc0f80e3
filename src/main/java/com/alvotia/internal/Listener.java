/*
 * Callback interface that receives an AlvotiaException through its one onEvent method.
 */
package com.alvotia.internal;

public interface Listener {
   void onEvent(AlvotiaException exception);
}

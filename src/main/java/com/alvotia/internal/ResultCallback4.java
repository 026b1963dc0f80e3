/*
 * Callback interface that receives a SignalSource through its single onResult method.
 */
package com.alvotia.internal;

public interface ResultCallback4 {

    void onResult(SignalSource signal);

}

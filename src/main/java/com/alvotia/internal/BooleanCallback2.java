/*
 * Callback interface that receives one boolean result.
 */
package com.alvotia.internal;

public interface BooleanCallback2 {

    void onResult(boolean flag);
}

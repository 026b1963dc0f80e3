/*
 * Declares a gesture listener type that has no methods.
 */
package com.selririo.photocrop.photoview.gestures;

public interface OnGestureListener {
}

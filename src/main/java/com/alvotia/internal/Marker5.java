/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.alvotia.internal;

public interface Marker5 {
}

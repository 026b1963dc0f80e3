/*
 * Generic contract for objects that expose an id of type T.
 */
package com.garvotia.driver.model;

public interface Identifiable<T> {
    T getId();
}

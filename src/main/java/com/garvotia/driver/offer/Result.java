/*
 * The three outcomes an offer action reports back to its caller.
 */
package com.garvotia.driver.offer;

public enum Result {
    Success,
    Failure,
    Cancel
}

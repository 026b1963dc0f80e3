/*
 * Callback that receives the Result of an accept or reject attempt on a trip offer.
 */
package com.garvotia.driver.offer;

public interface ResultInterface {
    void onResult(Result result);
}

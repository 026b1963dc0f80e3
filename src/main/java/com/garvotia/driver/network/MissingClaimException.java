package com.garvotia.driver.network;

// Thrown when a post responses 2xx but without the needed information
public class MissingClaimException extends RuntimeException {
    /**
     * Unchecked, so parseResponse can throw it without declaring it. PostRequestCreator turns it
     * into a MissingClaimError.
     */
    public MissingClaimException(String message) {
        super(message);
    }
}

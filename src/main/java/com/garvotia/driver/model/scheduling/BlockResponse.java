package com.garvotia.driver.model.scheduling;

/**
 * Pairs an add or drop request with its outcome. Both fields stay mutable.
 */
public class BlockResponse {

    /**
     * Enums of the request types indicating whether the request was to add a new block or
     * drop an existing block.
     */
    public enum RequestType {
        ADD_BLOCK,
        DROP_BLOCK,
    }

    /**
     * Enums of the responses indicating whether the add block or drop block
     * request succeeded or failed.
     */
    public enum ResponseType {
        SUCCESS,
        NWERROR,
        UNAVAILABLE,
    }

    private RequestType mRequestType;
    private ResponseType mResponseType;

    public BlockResponse(RequestType requestType, ResponseType responseType) {
        mRequestType = requestType;
        mResponseType = responseType;
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public ResponseType getResponseType() {
        return mResponseType;
    }

    public void setRequestType(RequestType requestType) {
        mRequestType = requestType;
    }

    public void setResponseType(ResponseType responseType) {
        mResponseType = responseType;
    }

}

/*
 * Holds the integer request codes shared by the tasks screens as public constants.
 */
package com.garvotia.driver.tasks;

/**
 * Request codes used by the tasks screens
 */
public class RequestCodes {

    /**
     * The values must stay distinct, because a result handler that compares a returned code
     * against these constants can only tell requests apart if no two are equal.
     */
    public static final int REQUEST_SETTINGS_DIALOG = 101;
    public static final int REQUEST_REASSIGN = 103;
    public static final int REQUEST_TERMS_OF_USE = 107;


    public static final int REQUEST_ALCOHOL_VALIDATION = 116;
    public static final int REQUEST_CODE_CREATE_WALLET = 117;
    public static final int REQUEST_CODE_PUSH_TOKENIZE = 118;
}

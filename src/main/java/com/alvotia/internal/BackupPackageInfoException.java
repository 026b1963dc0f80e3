package com.alvotia.internal;

public final class BackupPackageInfoException extends Exception {
    public BackupPackageInfoException() {
        super("Reason: Error Detecting backup due to Error obtaining package info");
    }
}

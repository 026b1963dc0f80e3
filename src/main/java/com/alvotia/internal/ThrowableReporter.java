package com.alvotia.internal;

public final class ThrowableReporter implements ErrorCallback {
    public final ErrorReporter2 reporter;

    public ThrowableReporter(ErrorReporter2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onError(Throwable throwable) {
        /*
         * Reports the throwable, ignoring any failure while doing so.
         */
        try {
            this.reporter.reportError(throwable, false);
        } catch (Throwable ignored) {
        }
    }
}

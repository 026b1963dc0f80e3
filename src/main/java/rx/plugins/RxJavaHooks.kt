package rx.plugins

/**
 * Holds the global error hooks used by RxJava.
 */
object RxJavaHooks {

    @JvmField
    @Volatile
    var onError : ErrorHookAdapter = ErrorHookAdapter(0)

    /**
     * Hook applied to errors raised while subscribing to an rx.Observable.
     */
    @JvmField
    @Volatile
    var onObservableSubscribeError : SubscribeErrorHook = SubscribeErrorHook()


    /**
     * Passes the error to the current [onError] handler. If that handler throws, both its
     * exception and the original error go to the current thread's uncaught exception handler.
     */
    @JvmStatic
    fun onError(e: Throwable) {
        // Reads the volatile field once, so a concurrent reassignment cannot swap the handler
        // between the call and the failure path.
        val f = this.onError
        try {
            f.call(e)
        } catch (t: Throwable) {
            System.err.println("The onError handler threw an Exception. It shouldn't. => ${t.message}")
            t.printStackTrace()
            // The handler's own exception is reported first and the original error second, so
            // neither is lost when the handler fails.
            Thread.currentThread()
                  .uncaughtExceptionHandler
                  .uncaughtException(Thread.currentThread(), t)
            Thread.currentThread()
                  .uncaughtExceptionHandler
                  .uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Runs an error raised by an rx.Observable subscription through [onObservableSubscribeError].
     */
    @JvmStatic
    fun onObservableError(e: Throwable): Throwable {
        val f = this.onObservableSubscribeError
        return f.call(e) as Throwable
    }

}

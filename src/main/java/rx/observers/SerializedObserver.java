/*
 * Wraps an Observer so that onNext, onError and onCompleted reach it from only one thread at a
 * time and in call order. A thread that finds no delivery in progress takes the emitting flag and
 * calls the wrapped observer directly. A thread that finds delivery in progress appends its value
 * or terminal sentinel to a shared FastList queue and returns. The emitting thread, after its own
 * onNext, repeatedly detaches and replays that queue until it finds it empty, then releases the
 * flag. The terminated flag makes all calls after the first terminal event do nothing.
 */
package rx.observers;

import rx.Observer;
import rx.exceptions.Exceptions;
import rx.exceptions.OnErrorThrowable;
import rx.internal.operators.NotificationLite;

/**
 * Enforces single-threaded, serialized, ordered execution of {@link #onNext}, {@link #onCompleted}, and
 * {@link #onError} to an {@link Observer}.
 * <p>
 * When multiple threads are notifying an {@link Observer} it is necessary to wrap that {@link Observer} in
 * a {@link SerializedObserver} so that the {@link #onNext} calls are threadsafe.
 */
public class SerializedObserver<T> implements Observer<T> {
    /**
     * Receives every notification, never from two threads at once.
     */
    public final Observer<? super T> actual;
    /**
     * True while some thread owns delivery; only changed inside synchronized (this).
     */
    public boolean emitting;
    /**
     * Null when nothing is pending; otherwise holds values, the null-value sentinel and at most
     * one terminal sentinel, in arrival order.
     */
    public FastList queue; // guarded by this
    /**
     * Volatile so the unlocked fast-path checks see a termination made by another thread.
     */
    public volatile boolean terminated;
    
    public SerializedObserver(Observer<? super T> s) {
        this.actual = s;
    }
    
    @Override
    public void onCompleted() {
        // Cheap unlocked check; it is repeated under the lock because another thread may terminate
        // between the two reads.
        if (terminated) {
            return;
        }
        
        synchronized (this) {
            if (terminated) {
                return;
            }

            terminated = true;
            // Another thread is delivering, so the completion is queued behind the values it has
            // yet to drain, keeping order.
            if (emitting) {
                FastList list = queue;
                if (list == null) {
                    list = new FastList();
                    queue = list;
                }
                list.add(NotificationLite.ON_COMPLETED_SENTINEL);
                return;
            }
            
            emitting = true;
        }
        
        actual.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Fatal errors are rethrown before any state is touched.
        Exceptions.throwIfFatal(e);
        
        if (terminated) {
            return;
        }
        
        synchronized (this) {
            if (terminated) {
                return;
            }

            terminated = true;
            if (emitting) {
                FastList list = queue;
                if (list == null) {
                    list = new FastList();
                    queue = list;
                }
                
                list.add(new NotificationLite.OnErrorSentinel(e));
                return;
            }
            emitting = true;
        }
        
        actual.onError(e);
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        
        synchronized (this) {
            if (terminated) {
                return;
            }
            
            if (emitting) {
                FastList list = queue;
                if (list == null) {
                    list = new FastList();
                    queue = list;
                }
                
                // A null value is replaced by a sentinel because the drain loop treats the first
                // null slot as the end of the data.
                list.add(t == null ? NotificationLite.ON_NEXT_NULL_SENTINEL : t);
                return;
            }
            
            emitting = true;
        }
        
        try {
            actual.onNext(t);
        } catch (Throwable ex) {
            // A throwing onNext ends the stream; returning here also skips draining, so queued
            // values are dropped.
            terminated = true;
            Exceptions.throwOrReport(ex, actual, t);
            return;
        }
        
        // Clearing emitting and seeing an empty queue happen under the same lock, so a concurrent
        // caller either queues before this check or finds emitting false and delivers itself.
        for (;;) {
            // drain whatever other threads queued while this one was emitting
            FastList list;
            synchronized (this) {
                list = queue;
                if (list == null) {
                    emitting = false;
                    return;
                }
                
                // Detaching the list lets other threads start a new one while this batch is
                // delivered outside the lock.
                queue = null;
            }
            
            Object[] array = list.array;
            for (Object v : array) {
                if (v == null) {
                    // Slots at or past size are still null in the backing array.
                    break;
                }
                try {
                    // A true result from accept ends draining and marks the observer terminated.
                    if (NotificationLite.accept(actual, v)) {
                        terminated = true;
                        return;
                    }
                } catch (Throwable ex) {
                    terminated = true;
                    Exceptions.throwIfFatal(ex);
                    actual.onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                    return;
                }
            }
        }
    }
    
    /**
     * Append-only growable array; it starts at 16 slots and grows by a quarter when full, so
     * capacity goes 16, 20, 25.
     */
    public static final class FastList {
        public Object[] array;
        public int size;
        public void add(Object o) {
            int s = size;
            Object[] a = array;
            if (a == null) {
                a = new Object[16];
                array = a;
            } else if (s == a.length) {
                Object[] array2 = new Object[s + (s >> 2)];
                System.arraycopy(a, 0, array2, 0, s);
                a = array2;
                array = a;
            }
            a[s] = o;
            size = s + 1;
        }
    }
}

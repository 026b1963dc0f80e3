/*
 * Collects child subscriptions in a lazily created set guarded by this object's monitor, and
 * unsubscribes them together. Once unsubscribe runs, the flag stays true and later adds
 * unsubscribe the child at once instead of storing it. clear unsubscribes the current children but
 * leaves the composite open. The set is detached under the lock and its children are unsubscribed
 * after the lock is released.
 */
package rx.subscriptions;

import java.util.ArrayList;
import java.util.HashSet;

import rx.Subscription;
import rx.exceptions.Exceptions;

public final class CompositeSubscription implements Subscription {
    public HashSet subscriptions;
    public volatile boolean unsubscribed;

    public final void add(Subscription s) {
        // A child that is already unsubscribed is never stored.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!this.unsubscribed) {
            synchronized (this) {
                // Checked again under the lock because unsubscribe may set the flag after the
                // unlocked read. In that case execution falls through and s is unsubscribed below.
                if (!this.unsubscribed) {
                    HashSet s2 = this.subscriptions;
                    if (s2 == null) {
                        // The set is created on the first add, so it stays null if nothing was
                        // ever added.
                        s2 = new HashSet(4);
                        this.subscriptions = s2;
                    }
                    s2.add(s);
                    return;
                }
            }
        }
        s.unsubscribe();
    }

    public static void unsubscribeFromAll(HashSet set) {
        if (set == null) {
            return;
        }
        ArrayList es = null;
        // Every child is unsubscribed even when earlier ones throw. The collected errors go to
        // Exceptions.throwIfAny after the loop.
        for (Subscription s : (HashSet<Subscription>) set) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        HashSet s;
        if (!this.unsubscribed) {
            synchronized (this) {
                if (this.unsubscribed) {
                    return;
                }
                this.unsubscribed = true;
                s = this.subscriptions;
                this.subscriptions = null;
            }
            // This runs after the synchronized block, so child callbacks do not run while this
            // monitor is held.
            unsubscribeFromAll(s);
        }
    }

    public final void clear() {
        HashSet storedRef;
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed && this.subscriptions != null) {
                    storedRef = this.subscriptions;
                    this.subscriptions = null;
                } else {
                    return;
                }
            }
            unsubscribeFromAll(storedRef);
        }
    }
}

/*
 * Holds one cancel action that runs on the first unsubscribe. After that, the reference holds the
 * shared empty action, which also marks the subscription as unsubscribed.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Actions$EmptyAction;
import rx.subjects.SubjectSubscriptionManager$1;

public final class BooleanSubscription implements Subscription {
    /**
     * isUnsubscribed compares by identity, so this single shared instance is the unsubscribed
     * marker.
     */
    public static final Actions$EmptyAction EMPTY_ACTION = new Actions$EmptyAction(1);
    public final AtomicReference actionRef;

    public BooleanSubscription(SubjectSubscriptionManager$1 first) {
        this.actionRef = new AtomicReference(first);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.actionRef.get() == EMPTY_ACTION;
    }

    @Override
    public final void unsubscribe() {
        Action0 previous;
        AtomicReference actionRef = this.actionRef;
        // The plain read skips the atomic swap once unsubscribed. The getAndSet result is checked
        // again because another thread may swap first. A null initial action runs nothing but
        // still ends unsubscribed.
        Action0 action = (Action0) actionRef.get();
        Actions$EmptyAction emptyAction = EMPTY_ACTION;
        // Swapping in the empty action makes the stored action run at most once
        if (action != emptyAction && (previous = (Action0) actionRef.getAndSet(emptyAction)) != null && previous != emptyAction) {
            previous.call();
        }
    }
}

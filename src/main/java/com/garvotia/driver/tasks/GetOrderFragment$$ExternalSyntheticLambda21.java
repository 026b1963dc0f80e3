/*
 * Stateless Action1 for RxJava error callbacks: a shared singleton forwards each emitted Throwable
 * to a static handler on PersistentNotificationManager.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.notification.PersistentNotificationManager;

import rx.functions.Action1;

public final /* synthetic */ class GetOrderFragment$$ExternalSyntheticLambda21 implements Action1 {
    /**
     * Created once in the static initializer and reused everywhere, since the action captures no
     * state.
     */
    public static final /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda21 INSTANCE$com$garvotia$driver$notification$PersistentNotificationManager$$InternalSyntheticLambda$0$cf2847fad39cd8c131fd16c408524fec745a9d82643550486b92835feb73a299$1;

    static {
        INSTANCE$com$garvotia$driver$notification$PersistentNotificationManager$$InternalSyntheticLambda$0$cf2847fad39cd8c131fd16c408524fec745a9d82643550486b92835feb73a299$1 = new GetOrderFragment$$ExternalSyntheticLambda21();
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // The cast means this action suits only error streams; any non-Throwable value fails here.
        PersistentNotificationManager.$r8$lambda$DX9hnqQzU_CW_EFYvlqtI4xG4fs((Throwable) obj);
    }
}

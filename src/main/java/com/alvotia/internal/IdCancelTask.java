package com.alvotia.internal;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IdCancelTask implements ServiceLifecycle {
    public final Lazy ids$delegate = LazyKt.lazy(ListFactory.factory);

    static {
        String str = (String) LazyRegistry.lazyIdList.getValue();
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public int getLevel() {
        return 1;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public boolean isActive() {
        return false;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public void attach(Context context) {
        Iterator iterator = ((List)ids$delegate.getValue()).iterator();
        while (iterator.hasNext()) {
            int i = ((Number) iterator.next()).intValue();
            NotificationHelper.cancelJob(context, i);
        }
    }
}

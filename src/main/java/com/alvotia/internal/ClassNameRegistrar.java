package com.alvotia.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ClassNameRegistrar implements ServiceLifecycle {
    public final Lazy classNames = LazyKt.lazy(LazyStringListSupplier.INSTANCE);

    static {
        // Forces the registry entry to initialize; the value itself is not used.
        String value = (String) LazyRegistry.classNameRegistrarKey.getValue();
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final void attach(Context context) {
        List<String> list = (List) this.classNames.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String name : list) {
            String str = PathBuilder.prefix;
            arrayList.add(PathBuilder.prefix + '.' + name + '.' + PathBuilder.suffix);
        }
        SdkGlobals.primary.registerClassNames(arrayList);
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final int getLevel() {
        return 6;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final boolean isActive() {
        return false;
    }
}

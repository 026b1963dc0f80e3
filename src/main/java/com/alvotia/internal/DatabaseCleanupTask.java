package com.alvotia.internal;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCleanupTask implements ServiceLifecycle {
    static {
        String str = (String) LazyRegistry.lazyDatabaseName.getValue();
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
        ConstantsHolder constantHolder = ConstantsHolder.INSTANCE;

        FileDeleter versionDeleter = new FileDeleter(context, ConstantsHolder.versionName);
        FileDeleter platformDeleter = new FileDeleter(context, ConstantsHolder.platformName);
        FileDeleter buildDeleter = new FileDeleter(context, ConstantsHolder.buildName);

        versionDeleter.delete();
        platformDeleter.delete();
        buildDeleter.delete();

        List sensors = (List) constantHolder.getSensors();
        Iterator it = sensors.iterator();
        while (it.hasNext()) {
            String databaseName = (String) it.next();
            File dbPath = context.getDatabasePath(databaseName);
            if (dbPath.exists()) {
                context.deleteDatabase(databaseName);
            }
        }
    }
}

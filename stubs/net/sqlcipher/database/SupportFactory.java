// Stand-in for SQLCipher's SupportFactory (net.zetetic:android-database-sqlcipher): the served
// library opens databases through its native libsqlcipher.so, which cannot load on the JVM that
// runs the build and tests (Robolectric). This one hands every open on to the framework's SQLite
// (androidx.sqlite FrameworkSQLiteOpenHelperFactory): the passphrase is taken and not applied,
// so the database file is NOT encrypted.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}

// Stand-in for Realm's RealmConfiguration (io.realm): where a realm of the in-memory Realm stand-in lives and how its schema version is handled.
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Built only through the nested Builder, which fixes the directory from a context and checks each
 * setting as it is given. Unlike the library, whose getters are public, the getters here are
 * package-private, so only io.realm code reads them.
 */
public class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        realmDirectory = builder.directory;
        realmFileName = builder.fileName;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File directory;
        /**
         * The file name is always default.realm here, while the library's Builder can change it
         * with name(String).
         */
        private final String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        /**
         * The realm lives in the files directory of the context given to Realm.init.
         */
        public Builder() {
            this(Realm.applicationContext);
        }

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

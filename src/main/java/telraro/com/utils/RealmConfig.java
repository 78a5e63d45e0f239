package telraro.com.utils;

import io.realm.RealmConfiguration;

public class RealmConfig {
    @SuppressWarnings("WeakerAccess")
    public static final int CURRENT_VERSION_DEFAULT_SCHEMA = 1;

    /**
     * Builds the default realm configuration; the realm is deleted whenever a
     * migration would be needed.
     */
    public static RealmConfiguration defaultConfig() {
        // Any schema version change wipes the stored realm instead of migrating; the migration
        // callback does nothing.
        return new RealmConfiguration.Builder()
                .schemaVersion(CURRENT_VERSION_DEFAULT_SCHEMA)
                .migration((realm, oldVersion, newVersion) -> {
                    /* no-op */
                })
                .deleteRealmIfMigrationNeeded()
                .build();
    }
}

// Stand-in for Realm (io.realm): the served 10.x needs a native core that does not load on a JVM host, so this keeps each realm in memory, with the queries, sorting, copies and write transactions that the app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * Sets the context whose files directory holds the realms, and a default configuration for
     * "default.realm" there.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder(applicationContext).build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the realm with its schema at the configured version: a new realm takes it, an older
     * one is wiped when the configuration says so, else migrated.
     */
    static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.open(configuration);
        synchronized (store) {
            long newVersion = configuration.getSchemaVersion();
            if (store.version > newVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + store.version);
            }
            // Only the stored version number is compared, so a schema change without a version
            // bump goes unnoticed. The library also compares the schema and throws
            // RealmMigrationNeededException.
            if (store.version != RealmStore.UNVERSIONED && store.version < newVersion) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store.clear();
                } else {
                    migrate(store, configuration);
                }
            }
            store.version = newVersion;
        }
        return new Realm(store);
    }

    /**
     * Brings an existing realm to the configured schema version, running the configuration's
     * migration when the realm already had an older version.
     */
    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        RealmStore store = RealmStore.find(configuration);
        if (store == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.getPath());
        }
        synchronized (store) {
            if (store.version != RealmStore.UNVERSIONED && store.version < configuration.getSchemaVersion()) {
                migrate(store, configuration);
            }
            store.version = Math.max(store.version, configuration.getSchemaVersion());
        }
    }

    private static void migrate(RealmStore store, RealmConfiguration configuration) {
        if (configuration.getMigration() == null) {
            throw new IllegalStateException("Migration is required from version " + store.version
                    + " to " + configuration.getSchemaVersion() + " but no migration was given");
        }
        configuration.getMigration().migrate(new DynamicRealm(store), store.version, configuration.getSchemaVersion());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkOpen();
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Changes cannot be committed when no transaction is in progress");
        }
        store.endTransaction();
    }

    /**
     * Stores the object, or updates the stored one with the same primary key; only inside a write
     * transaction.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // The store takes the write at once, so other Realm instances see it before commit, unlike
        // the library.
        return store.insertOrUpdate(object);
    }

    /**
     * Unmanaged copies that stay usable after this Realm is closed.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null || realmObject.realmStore != store) {
            throw new IllegalArgumentException("Only valid managed objects of this Realm can be copied");
        }
        return RealmStore.detachedCopy(realmObject);
    }

    /**
     * Closing inside a write transaction drops the transaction so other writers can go on.
     */
    @Override
    public void close() {
        // Writes made in the dropped transaction stay in the store. The library discards
        // uncommitted changes on close.
        if (!closed && store.isInTransaction()) {
            store.endTransaction();
        }
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}

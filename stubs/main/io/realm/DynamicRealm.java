// Stand-in for Realm's DynamicRealm (io.realm): opens a realm of the in-memory Realm stand-in without checking its schema version.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(RealmStore.open(configuration));
    }

    /**
     * The schema version stored in the realm; -1 until a typed Realm or a migration has set it.
     */
    public long getVersion() {
        synchronized (store) {
            return store.version;
        }
    }

    /**
     * This does nothing here. The library's close releases the instance.
     */
    @Override
    public void close() {
    }
}

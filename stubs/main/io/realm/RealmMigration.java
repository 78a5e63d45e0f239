// Stand-in for Realm's RealmMigration (io.realm): called by the in-memory Realm stand-in when a stored schema version is older than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

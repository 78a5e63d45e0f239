// Stand-in for Realm's RealmObjectProxy (io.realm.internal): the type of generated managed proxies; the in-memory stand-in makes none.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

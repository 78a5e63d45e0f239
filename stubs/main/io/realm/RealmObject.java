// Stand-in for Realm's RealmObject (io.realm): base of stored classes; an object is managed while the in-memory Realm stand-in holds it.
package io.realm;

public abstract class RealmObject {

    /** The store that holds this object; null while the object is unmanaged. */
    transient RealmStore realmStore;

    /**
     * Removes this managed object from its realm; only inside a write transaction.
     */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("This object is not managed by a Realm and cannot be deleted");
        }
        realmStore.checkInTransaction();
        realmStore.remove(this);
        realmStore = null;
    }
}

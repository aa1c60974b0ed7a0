/*
 * Hands each key a process-wide ReentrantLock that is shared by every NamedLock created with the
 * same key, plus an optional NamedStore for that key. This class adds a map entry on the first use
 * of a key and never removes one.
 */
package app.jalnenex;

import app.ads.tasks.Guard;

import app.widget.util.NamedStore;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final Guard lockGuard;
    public static final LinkedHashMap locksByKey;
    public final ReentrantLock lock;
    public final NamedStore store;

    public NamedLock(String key, boolean external) {
        super();
        ReentrantLock keyLock;
        // one shared lock per key
        synchronized (lockGuard) {
            LinkedHashMap locks = locksByKey;
            Object existing = locks.get(key);
            Object found = existing;
            // The first NamedLock for a key creates and records the lock. A later NamedLock("a",
            // false) reuses that same instance, so the two exclude each other.
            if (existing == null) {
                ReentrantLock created = new ReentrantLock();
                locks.put(key, created);
                found = created;
            }
            keyLock = (ReentrantLock) found;
        }
        this.lock = keyLock;
        NamedStore namedStore;
        // store stays null unless external is true, so callers must check it before use.
        if (external) {
            namedStore = new NamedStore(key);
        } else {
            namedStore = null;
        }

        this.store = namedStore;
    }


    static {
        // The Guard only serves as the monitor for the map, which is not synchronized itself.
        lockGuard = new Guard(20);
        locksByKey = new LinkedHashMap();
    }
}

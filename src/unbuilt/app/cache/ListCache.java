/*
 * Caches lists under a key built from three classes, with every access to the map guarded by a
 * lock on the map itself.
 */
package app.cache;

import Y0.j_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {
    // Key instance reused between lookups so a lookup does not allocate a new key.
    private final AtomicReference<j_2> reusableKey = new AtomicReference<>();
    private final p.a_2 pool = new p.a_2();

    public List lookup(Class firstClass, Class secondClass, Class thirdClass) {
        List list;
        // Taking the shared key out with getAndSet(null) means two concurrent lookups never change
        // the same instance; a thread that finds it missing builds its own.
        j_2 key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2(firstClass, secondClass, thirdClass);
        } else {
            key.a(firstClass, secondClass, thirdClass);
        }
        synchronized (this.pool) {
            list = (List) this.pool.get(key);
        }
        this.reusableKey.set(key);
        return list;
    }

    public void put(Class firstClass, Class secondClass, Class thirdClass, List list) {
        synchronized (this.pool) {
            // A fresh key is stored because the reusable one is overwritten by later lookups.
            this.pool.put(new j_2(firstClass, secondClass, thirdClass), list);
        }
    }
}

/*
 * Caches t_2 results under a key of three classes, storing a shared marker when the result put is
 * null. Lookups borrow one reusable key, fill it and return it after reading the map under the
 * map's lock.
 */
package app.cache;

import E0.i_2;
import E0.t_2;

import Q0.g_2;

import Y0.j_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LookupCache {
    // Stored for keys known to have no result, so they can be told apart from keys never put.
    private static final t_2 emptyResult = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.emptyList(), new g_2(), null)), null);
    private final p.a_2 pool = new p.a_2();
    // Key instance reused between lookups so a lookup does not allocate a new key.
    private final AtomicReference<j_2> reusableKey = new AtomicReference<>();

    /**
     * Takes the shared key if it is free, otherwise builds one, and in both cases fills it with
     * the requested classes before use.
     */
    private j_2 acquireKey(Class firstClass, Class secondClass, Class thirdClass) {
        j_2 key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2();
        }
        key.a(firstClass, secondClass, thirdClass);
        return key;
    }

    public t_2 lookup(Class firstClass, Class secondClass, Class thirdClass) {
        j_2 key = acquireKey(firstClass, secondClass, thirdClass);
        t_2 result = null;
        synchronized (this.pool) {
            result = (t_2) this.pool.get(key);
        }
        // Handed back only after the map read, so no other lookup can refill it while it is in
        // use.
        this.reusableKey.set(key);
        return result;
    }

    public boolean isEmptyResult(t_2 result) {
        return emptyResult.equals(result);
    }

    public void put(Class firstClass, Class secondClass, Class thirdClass, t_2 result) {
        synchronized (this.pool) {
            p.a_2 map = this.pool;
            // A fresh key, not the reusable one, since that instance is refilled by every lookup.
            j_2 key = new j_2(firstClass, secondClass, thirdClass);
            if (result == null) {
                result = emptyResult;
            }
            map.put(key, result);
        }
    }
}

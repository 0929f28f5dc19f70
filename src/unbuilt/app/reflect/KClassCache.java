/*
 * Keeps one RuntimeModuleData per class loader in a concurrent map of weak references, so entries
 * can be reclaimed when no longer used. A lookup returns a live cached value, discards a cleared
 * reference, and otherwise creates a value and publishes it with putIfAbsent, adopting whichever
 * live entry another thread may have stored first.
 */
package app.reflect;

import app.reflect.runtime.RuntimeModuleData;
import app.reflect.structure.ReflectClassUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class KClassCache {
    private static final ConcurrentMap cache = new ConcurrentHashMap();

    public static final RuntimeModuleData getKotlinClass(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "<this>");
        ClassLoader classLoader = ReflectClassUtil.getSafeClassLoader(cls);
        ClassLoaderBox key = new ClassLoaderBox(classLoader);
        ConcurrentMap concurrentMap = cache;
        WeakReference<RuntimeModuleData> weakReference = (WeakReference) concurrentMap.get(key);
        if (weakReference != null) {
            RuntimeModuleData cached = weakReference.get();
            if (cached != null) {
                return cached;
            }
            // The two-argument remove deletes the entry only if it still maps to this cleared
            // reference, leaving a newer entry from another thread untouched.
            concurrentMap.remove(key, weakReference);
        }
        RuntimeModuleData created = RuntimeModuleData.Companion.create(classLoader);
        try {
            // Retry until the cache holds a live entry for this loader.
            while (true) {
                ConcurrentMap concurrentMap2 = cache;
                // A null result means this thread's new reference was stored, so the freshly
                // created value is returned.
                WeakReference<RuntimeModuleData> weakReference2 = (WeakReference) concurrentMap2.putIfAbsent(key, new WeakReference(created));
                if (weakReference2 == null) {
                    return created;
                }
                RuntimeModuleData existing = weakReference2.get();
                if (existing != null) {
                    return existing;
                }
                // The competing entry had already been cleared, so it is removed and the loop
                // tries again to publish this thread's value.
                concurrentMap2.remove(key, weakReference2);
            }
        } finally {
            key.setStrongRef(null);
        }
    }
}

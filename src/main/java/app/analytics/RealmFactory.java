/*
 * Zero-argument function handed to RealmHolder's lazy singleton; each invoke builds a new
 * RealmHolder through its marker constructor.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RealmFactory extends Lambda implements Function0 {
    public static final RealmFactory INSTANCE = new RealmFactory();

    RealmFactory() {
        super(0);
    }

    @Override
    public final RealmHolder invoke() {
        return new RealmHolder(null);
    }
}

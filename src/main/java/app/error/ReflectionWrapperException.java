/*
 * Checked exception wrapping an IllegalAccessException cause; a null cause is rejected after super
 * runs.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectionWrapperException extends Exception {
    public ReflectionWrapperException(IllegalAccessException cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}

/*
 * Error subclass whose constructor rejects a null message through a Kotlin parameter check.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderError extends Error {
    public LoaderError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}

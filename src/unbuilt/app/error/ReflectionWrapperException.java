package app.error;

import M4.l_2;

public final class ReflectionWrapperException extends Exception {
    public ReflectionWrapperException(IllegalAccessException cause) {
        super(cause);
        // The cause is checked after super(cause), since Java requires the super call first.
        l_2.e(cause, "cause");
    }
}

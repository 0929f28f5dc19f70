package app.threads;

import U1.g_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A factory to create threads with specific name
 */
public class NamedThreadFactory implements ThreadFactory {

    /**
     * Every thread from this factory gets the same name, so threads of one pool cannot be told
     * apart by name.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String threadName;


    /**
     * A constructor with a specified thread name
     * @param name The name of the threads
     */
    public NamedThreadFactory(String name) {
        g_2.l(name, "Name must not be null");
        threadName = name;
    }

    /**
     * Create an instance of a thread
     * @param r a runnable
     * @return The newly created thread, never {@code null}
     */
    @Override
    public final Thread newThread(Runnable r) {
        r = new WrappedRunnable(
                (Runnable) r, 0
        );
        var sName = (Thread) defaultFactory.newThread(r);
        // This replaces the name the default factory assigned. The daemon flag and priority stay
        // as the default factory set them.
        sName.setName(threadName);
        return sName;
    }
}

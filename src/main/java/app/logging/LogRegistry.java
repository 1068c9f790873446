/*
 * Static holder for the dispatcher array and one shared LogDispatcher; trees starts as the
 * zero-length EMPTY_TREES, and debug forwards to the shared dispatcher's fan-out.
 */
package app.logging;

import java.util.ArrayList;

public abstract class LogRegistry {
    public static final LogDispatcher[] EMPTY_TREES = new LogDispatcher[0];
    public static volatile LogDispatcher[] trees;
    public static final LogDispatcher dispatcher;

    static {
        new ArrayList<>();
        trees = EMPTY_TREES;
        dispatcher = new LogDispatcher();
    }


    public static void debug(String message, Object... args) {
        dispatcher.debug(message, args);
    }
}

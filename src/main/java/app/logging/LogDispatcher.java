/*
 * Fans each verbose, debug or info call out to every dispatcher held in LogRegistry.trees, passing
 * the message and arguments unchanged; with the registry's empty default array the loops run zero
 * times.
 */
package app.logging;

public final class LogDispatcher {
    public LogDispatcher() {
        new ThreadLocal<>();
    }

    public void verbose(String string, Object... objects) {
        for (LogDispatcher log : LogRegistry.trees) {
            log.verbose(string, objects);
        }
    }


    public void debug(String message, Object... args) {
        for (LogDispatcher t : LogRegistry.trees) {
            t.debug(message, args);
        }
    }

    public void info(String string, Object... objects) {
        for (LogDispatcher log : LogRegistry.trees) {
            log.info(string, objects);
        }
    }
}

/*
 * Holds the PerfLogger instance, fetched once when the class is initialized.
 */
package app.components;

import app.perfapi.Attributable;
import app.perflog.PerfLogger;

public final class PerfConfigHolder implements Attributable {
    public static final PerfLogger config = PerfLogger.getInstance();
}

/*
 * Pairs a parser Provider with a CoroutineDispatcher, stored without null checks; the dispatcher
 * field is named repository.
 */
package timezones;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class TimeZonesSourceBundle {
    public final Provider parserProvider;
    public final CoroutineDispatcher repository;

    public TimeZonesSourceBundle(Provider parserProvider, CoroutineDispatcher repository) {
        this.parserProvider = parserProvider;
        this.repository = repository;
    }
}

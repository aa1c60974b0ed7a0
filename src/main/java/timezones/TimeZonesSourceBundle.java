package timezones;

import N5.t_2;
import javax.inject.Provider;

/**
 * Pairs the timezone parser provider with the t_2 value so both travel together.
 */
public final class TimeZonesSourceBundle {
    public final Provider parserProvider;
    public final t_2 repository;

    public TimeZonesSourceBundle(Provider parserProvider, t_2 repository) {
        this.parserProvider = parserProvider;
        this.repository = repository;
    }
}

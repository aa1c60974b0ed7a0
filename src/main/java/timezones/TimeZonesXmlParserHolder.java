package timezones;

import D5.i_2;
import N5.t_2;
import app.di.ProviderFactory;
import javax.inject.Provider;

public final class TimeZonesXmlParserHolder {
    public final t_2 repository;
    public final Provider timeZonesXmlPullParser;

    /**
     * A null parser provider is rejected; the dispatcher is stored without a check.
     */
    public TimeZonesXmlParserHolder(ProviderFactory providerFactory, t_2 coroutineDispatcher) {
        i_2.e("timeZonesXmlPullParser", providerFactory);
        this.timeZonesXmlPullParser = providerFactory;
        this.repository = coroutineDispatcher;
    }
}

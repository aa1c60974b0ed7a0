/*
 * Records the device's current UTC offset in whole minutes and its default locale as lowercase
 * language-country text. The refresh method fills both fields, and each getter checks
 * initialization before returning the stored value.
 */
package app.ads.tasks;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInfo
extends BaseComponent {
    public long offsetMinutes;
    public String locale;

    public LocaleInfo(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
    }

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // zone offset plus daylight saving offset, in milliseconds
        int l = calendar.get(15);
        int l2 = calendar.get(16);
        // Example: a zone at +5:30 with no daylight saving gives 19800000 ms, which converts to
        // 330 minutes; partial minutes are truncated.
        this.offsetMinutes = timeUnit.convert(l2 + l, TimeUnit.MILLISECONDS);
        Locale defaultLocale = Locale.getDefault();
        // Locale.ENGLISH is used for lowercasing so the result does not depend on the default
        // locale's case rules.
        String language = defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = defaultLocale.getCountry().toLowerCase(Locale.ENGLISH);
        this.locale = language + "-" + country;
        return false;
    }

    public final long getOffsetMinutes() {
        this.ensureInitialized();
        return this.offsetMinutes;
    }

    public final String getLocale() {
        this.ensureInitialized();
        return this.locale;
    }
}

package timezones;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import javax.inject.Provider;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import sk.quarofen.worldclock.base.data.TimeZoneInfo;

public final class TimeZonesXmlParserHolder {
    public final CoroutineDispatcher repository;
    public final Provider timeZonesXmlPullParser;

    /**
     * A null parser provider is rejected; the dispatcher is stored without a check.
     */
    public TimeZonesXmlParserHolder(Provider providerFactory, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(providerFactory, "timeZonesXmlPullParser");
        this.timeZonesXmlPullParser = providerFactory;
        this.repository = coroutineDispatcher;
    }

    /**
     * Suspend function (Kotlin sees {@code suspend fun parse(): List<TimeZoneInfo>?}): the bundled
     * list (res/xml/cities) parsed on the dispatcher; null when nothing could be parsed.
     */
    public final Object parse(Continuation<? super List<TimeZoneInfo>> continuation) {
        return BuildersKt.withContext(repository, new TimeZonesXmlParseLambda(this, null), continuation);
    }

    /** The same list under the name the onboarding screen uses. */
    public final Object getTimeZoneInfoData(Continuation<? super List<TimeZoneInfo>> continuation) {
        return parse(continuation);
    }
}

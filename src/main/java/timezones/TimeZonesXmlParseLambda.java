/*
 * Reads time zones from an XML pull parser taken from the holder, building one TimeZoneInfo for
 * each zone element that has a type attribute and an exemplarCity. The loop walks each event once,
 * keeping the current zone type, the latest text and the current city in local variables. An empty
 * result is logged as an error and returned as null. XML errors and missing-resource errors are
 * logged and also give null.
 */
package timezones;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import sk.quarofen.worldclock.base.data.TimeZoneInfo;
import timber.log.Timber;
import kotlin.ResultKt;

public final class TimeZonesXmlParseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimeZonesXmlParserHolder parserHolder;

    public TimeZonesXmlParseLambda(TimeZonesXmlParserHolder timeZonesXmlParserHolder, Continuation continuation) {
        super(2, continuation);
        this.parserHolder = timeZonesXmlParserHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each invoke builds a fresh instance through create, so the holder is shared but no parse
        // state is.
        return ((TimeZonesXmlParseLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimeZonesXmlParseLambda(this.parserHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            ArrayList list = new ArrayList<>();
            // A new parser is requested from the provider on every run, and parsing starts from
            // whatever event it is currently on.
            XmlPullParser parser = (XmlPullParser) this.parserHolder.timeZonesXmlPullParser.get();
            try {
                int eventType = parser.getEventType();
                String zoneType = null;
                String text = null;
                String exemplarCity = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // getName gives null for text events, so only the tag branches assert that it
                    // is present.
                    String name = parser.getName();
                    if (eventType == XmlPullParser.START_TAG) {
                        Intrinsics.checkNotNull(name);
                        if (name.equalsIgnoreCase("zone")) {
                            exemplarCity = null;
                            // Only the first attribute is checked. For zone type="Europe/Paris"
                            // the type is kept, but if type is not the first attribute the zone
                            // gets a null type and is not added.
                            if (parser.getAttributeCount() > 0) {
                                String attributeName = parser.getAttributeName(0);
                                Intrinsics.checkNotNullExpressionValue(attributeName, "getAttributeName(...)");
                                if (attributeName.equalsIgnoreCase("type")) {
                                    zoneType = parser.getAttributeValue(0);
                                } else {
                                    zoneType = null;
                                }
                            } else {
                                zoneType = null;
                            }
                        }
                    }
                    if (eventType == XmlPullParser.TEXT) {
                        // text holds the most recent text event, so at the end of exemplarCity it
                        // is that element's content.
                        text = parser.getText();
                    }
                    if (eventType == XmlPullParser.END_TAG) {
                        Intrinsics.checkNotNull(name);
                        if (name.equalsIgnoreCase("exemplarCity")) {
                            // For <exemplarCity>Paris</exemplarCity> inside a zone typed
                            // Europe/Paris, the city becomes Paris here. The zone's end tag then
                            // adds TimeZoneInfo(Paris, Paris, Europe/Paris).
                            exemplarCity = text;
                        }
                    }
                    if (eventType == XmlPullParser.END_TAG) {
                        Intrinsics.checkNotNull(name);
                        // A zone is added only when both a type and a city are known; the city is
                        // cleared when each zone starts, so a zone without its own city is skipped.
                        if (name.equalsIgnoreCase("zone") && zoneType != null && exemplarCity != null) {
                            // Default-argument constructor: mask 24 leaves the 4th and 5th parameters at their defaults
                            list.add(new TimeZoneInfo(exemplarCity, exemplarCity, zoneType, null, null, 24, null));
                        }
                    }
                    // next() advances one event. An I/O failure here is not caught by the two
                    // handlers below and escapes through rethrow.
                    eventType = parser.next();
                }
                // Callers get null, never an empty list, when no zone qualified.
                if (list.isEmpty()) {
                    Timber.tag("TimeZonesXmlParserService:");
                    Timber.e(new IllegalStateException("None timezones parsed!"));
                    list = null;
                }
                Timber.tag("TimeZonesXmlParserService:");
                Integer count;
                // The count is null after the empty case, so the log then reads nr=null.
                if (list != null) {
                    count = list.size();
                } else {
                    count = null;
                }
                Timber.d("Timezones parsing finished, total items nr=" + count);
                return list;
            } catch (XmlPullParserException e) {
                Timber.tag("TimeZonesXmlParserService:");
                Timber.e(e, "Timezones parsing failed!");
            } catch (Resources.NotFoundException e) {
                Timber.tag("TimeZonesXmlParserService:");
                Timber.e(e, "Timezones xml file not found!");
            }
            // Reached only after one of the two handled errors.
            return null;
        } catch (Throwable undeclared) {
            // Any other throwable, including checked ones, leaves through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as I/O errors from the parser) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(...) so no return is needed after the call.
        throw (T) thrown;
    }
}

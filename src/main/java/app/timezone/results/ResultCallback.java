/*
 * Bundles several unrelated two-argument callbacks into one Function2, where kind picks the
 * behavior and target is the captured object it works on. Kinds 0 and 1 find the next delimiter in
 * a character sequence from a start index and return a pair of match index and match width, or
 * null when nothing matches. Kind 2 and any other kind not listed handle a timezone result bundle,
 * for a chooser screen and a main configuration screen. Kind 3 checks one coroutine context
 * element against a flow collector's context and returns an updated count. Each invoke call casts
 * target and both arguments to the types its kind expects.
 */
package app.timezone.results;

import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import jobs.CoroutineBuilders;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.core.os.BundleCompat;

import app.flow.ConfigViewModel;
import app.flow.SetConfigOffsetCoroutine;

import app.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import app.timezone.OnboardingViewModel;
import app.timezone.SelectedByUser;

import ads.consent.AppReviewViewModel;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import ranges.IntProgression;
import ranges.IntRange;

import kotlin.reflect.KProperty;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import sk.quarofen.worldclock.config.ui.features.ixvanix.result.TimeZoneInfoResult;
import timber.log.Timber;

public final class ResultCallback implements Function2 {
    /**
     * Chooses the branch of invoke: 0 means a list of string delimiters, 1 a char array of
     * delimiters, 2 the chooser-screen result, 3 the flow context check, and any other value the
     * main-config result.
     */
    public final int kind;
    /**
     * Captured object whose runtime type must fit kind; a mismatch is not caught here but fails
     * with ClassCastException at the cast inside invoke.
     */
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kinds 0 and 1 the arguments are a sequence and a start index; for kinds 2 and default
     * they are a result key and a Bundle; for kind 3 they are a running count and a context
     * element.
     */
    @Override // app.functions.Function2
    public final Object invoke(Object first, Object second) {
        Pair pair;
        switch (this.kind) {
            case 0: {
                List list = (List) this.target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // Rejects a null sequence before any search begins.
                Intrinsics.checkNotNull(charSequence, "$this$DelimitedRangesSequence");
                // Finds the first delimiter of the list that occurs at or after startIndex.
                search:
                {
                    // One delimiter takes the direct indexOf path. With several, each position is
                    // tried against every delimiter, so the earliest position wins, and at a
                    // shared position the delimiter listed first wins. For example, ["ab","b"] in
                    // "xab" from 0 finds nothing at 0, then matches "ab" at 1.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) list.get(0);
                        int index = Strings.indexOf(charSequence, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            pair = new Pair(Integer.valueOf(index), delimiter);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range runs up to and including the
                        // length, so the end position is still tried, where only an empty
                        // delimiter can match.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        IntProgression indices = new IntRange(startIndex, charSequence.length(), 1);
                        // Strings are compared with String regionMatches and other CharSequence
                        // types with the generic regionMatchesImpl; both loops otherwise step the
                        // same way.
                        boolean isString = charSequence instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        if (isString) {
                            // The range is empty when start is past the length, for example start
                            // 5 on a 3-character text, and the result is null without checking any
                            // delimiter.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object candidate;
                                    String text;
                                    do {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        text = (String) candidate;
                                    } while (!StringsKt.regionMatches(text, 0, (String) charSequence, startIndex, text.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        pair = new Pair(Integer.valueOf(startIndex), matched);
                                        break search;
                                    }
                                    // Stops after the last position in the range has been tried.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object candidate;
                                String text;
                                do {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    text = (String) candidate;
                                } while (!Strings.regionMatchesImpl(text, 0, charSequence, startIndex, text.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    pair = new Pair(Integer.valueOf(startIndex), matched);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            pair = null;
                        } else {
                            pair = null;
                        }
                    }
                }
                if (pair == null) {
                    return null;
                }
                // Turns (index, delimiter) into (index, delimiter length), so (1, "ab") becomes
                // (1, 2), and the caller gets a range start and width instead of the text.
                return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
            }
            case 1: {
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNull(charSequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search for any of the chars. Every match is one character, so the
                // width is always 1; for example {',', ';'} in "a;b" from 0 gives (1, 1).
                int index = Strings.indexOfAny(charSequence, chars, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), 1);
            }
            case 2: {
                ChooseTimezoneFragment chooseTimezoneFragment = (ChooseTimezoneFragment) this.target;
                String key = (String) first;
                Bundle bundle = (Bundle) second;
                KProperty[] properties = ChooseTimezoneFragment.delegatedProperties;
                Intrinsics.checkNotNull(key, "key");
                Intrinsics.checkNotNull(bundle, "bundle");
                // Only this key is acted on; any other key returns Unit with no effect.
                if (key.equals("timezone_result_key")) {
                    TimeZoneInfoResult timeZoneInfoResult = (TimeZoneInfoResult) BundleCompat.getParcelable(bundle, "timezone_result_data", TimeZoneInfoResult.class);
                    // A bundle without the data entry throws instead of being skipped silently.
                    if (timeZoneInfoResult == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Timber.tag("ChooseTimezoneFragment:");
                    StringBuilder sb = new StringBuilder("User has selected timezoneName='");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getTimeZoneName());
                    sb.append("' with timezoneId=");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getTimeZoneId());
                    sb.append(", lat=");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getLat());
                    sb.append(" lng=");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getLng());
                    Timber.d(sb.toString());
                    OnboardingViewModel viewModel = chooseTimezoneFragment.getViewModel();
                    String timeZoneId = timeZoneInfoResult.getTimeZoneInfo().getTimeZoneId();
                    String timeZoneName = timeZoneInfoResult.getTimeZoneInfo().getTimeZoneName();
                    Float lat = timeZoneInfoResult.getTimeZoneInfo().getLat();
                    Float lng = timeZoneInfoResult.getTimeZoneInfo().getLng();
                    // The id and name must be non-null, while lat and lng may be null and are
                    // passed on as they are.
                    Intrinsics.checkNotNull(timeZoneId, "timezoneId");
                    Intrinsics.checkNotNull(timeZoneName, "timezoneName");
                    // Publishes the choice by replacing the view model's defaultSizeFlow value;
                    // this branch stores nothing else.
                    viewModel.defaultSizeFlow.setValue(new SelectedByUser(timeZoneId, timeZoneName, lat, lng));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SafeCollector flowCollectorScope = (SafeCollector) this.target;
                int count = (Integer) first;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) second;
                // The collector's own element under the same key, or null if its context has none.
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element collectorElement = flowCollectorScope.collectContext.get(key);
                // Jobs are compared by ancestry, and every other element by identity.
                if (key == Job.Key) {
                    Job emitNode = (Job) collectorElement;
                    Job currentNode = (Job) contextElement;
                    // Walks up through scoped coroutines until the collector's job or a foreign job is reached.
                    while (currentNode != null && currentNode != emitNode && (currentNode instanceof ScopeCoroutine)) {
                        currentNode = currentNode.getParent();
                    }
                    // The walk ends at the collector's job, at null, or at the first job that is
                    // not a scope coroutine. Any end other than the collector's own job throws,
                    // for example an emission from a separately launched child job.
                    if (currentNode != emitNode) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + currentNode + ", expected child of " + emitNode + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job adds to the count only when the collector's context has one. When both
                    // are null there is no throw and the count stays the same.
                    if (emitNode != null) {
                        return Integer.valueOf(count + 1);
                    }
                    return Integer.valueOf(count);
                } else if (contextElement == collectorElement) {
                    return Integer.valueOf(count + 1);
                }
                // Any other element returns Integer.MIN_VALUE instead of a count, a value that
                // adding one per match starting from zero can never reach.
                return Integer.MIN_VALUE;
            }
            default: {
                MainConfigFragment mainConfigFragment = (MainConfigFragment) this.target;
                String key = (String) first;
                Bundle bundle = (Bundle) second;
                KProperty[] properties = MainConfigFragment.kPropertyDelegates;
                Intrinsics.checkNotNull(key, "key");
                Intrinsics.checkNotNull(bundle, "bundle");
                // Same key and data entry as the chooser branch, but the result is written to the
                // configuration instead of a flow value.
                if (key.equals("timezone_result_key")) {
                    TimeZoneInfoResult timeZoneInfoResult = (TimeZoneInfoResult) BundleCompat.getParcelable(bundle, "timezone_result_data", TimeZoneInfoResult.class);
                    if (timeZoneInfoResult == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Timber.tag("MainConfigFragment:");
                    StringBuilder sb = new StringBuilder("User has selected timezoneName='");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getTimeZoneName());
                    sb.append("' with timezoneId=");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getTimeZoneId());
                    sb.append(", lat=");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getLat());
                    sb.append(" lng=");
                    sb.append(timeZoneInfoResult.getTimeZoneInfo().getLng());
                    Timber.d(sb.toString());
                    ConfigViewModel configViewModel = mainConfigFragment.getConfigViewModel();
                    // The result's config id is passed on to the update, which the chooser branch
                    // does not use.
                    int configId = timeZoneInfoResult.getConfigId_3sfXtos();
                    String timeZoneId = timeZoneInfoResult.getTimeZoneInfo().getTimeZoneId();
                    String timeZoneName = timeZoneInfoResult.getTimeZoneInfo().getTimeZoneName();
                    Float lat = timeZoneInfoResult.getTimeZoneInfo().getLat();
                    Float lng = timeZoneInfoResult.getTimeZoneInfo().getLng();
                    Intrinsics.checkNotNull(timeZoneId, "timezoneId");
                    Intrinsics.checkNotNull(timeZoneName, "timezoneName");
                    // The offset update runs as a coroutine in the view model's scope, and the
                    // review request tagged "timeZoneUpdated" is made on the next line right after
                    // the launch call returns.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(configViewModel), null, null, new SetConfigOffsetCoroutine(configViewModel, configId, timeZoneId, timeZoneName, lat, lng, null), 3);
                    ((AppReviewViewModel) mainConfigFragment.analyticsViewModel.getValue()).requestReview("timeZoneUpdated");
                }
                // Returns Unit whether or not the key matched.
                return Unit.INSTANCE;
            }
        }
    }
}

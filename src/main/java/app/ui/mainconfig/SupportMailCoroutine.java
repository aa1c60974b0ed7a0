/*
 * Acts on the one-shot events published in the configuration view model's previewState. Each field
 * that is set in the received MainConfigEvents is handled in a fixed order: theme picker
 * navigation, intent launch, editor launch, then feedback mail. After each event is handled, it is
 * cleared from the flow with a compare-and-set retry loop. Several events in one value are all
 * handled within a single run.
 */
package app.ui.mainconfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import results.ErrorResults;
import common.FragmentViewBindings;
import sharedres.Strings;
import appres.StringRes;
import common.Checks;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.mainconfig.MainConfigEvents;
import app.mainconfig.OnAppThemePickerDialogRequested;
import app.mainconfig.OnSendFeedback;
import app.web.DeviceInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.base.data.EnumAppTheme;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import java.util.Arrays;
import java.util.Locale;
import timber.log.Timber;

public final class SupportMailCoroutine extends SuspendLambda implements Function2 {

  public final MainConfigFragment fragment;
  /**
   * Holds the event value passed to create; invokeSuspend reads it instead of its own argument.
   */
  public Object input;

  public SupportMailCoroutine(MainConfigFragment mainConfigFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = mainConfigFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SupportMailCoroutine supportMailCoroutine = (SupportMailCoroutine) create(
        (MainConfigEvents) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    supportMailCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    SupportMailCoroutine supportMailCoroutine = new SupportMailCoroutine(this.fragment,
        continuation);
    // Storing the event on the new instance is what carries it into invokeSuspend, because invoke
    // passes only Unit there.
    supportMailCoroutine.input = obj;
    return supportMailCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object copy;
    MainConfigEvents mainConfigEvents = (MainConfigEvents) this.input;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    OnAppThemePickerDialogRequested onAppThemePickerDialogRequested = mainConfigEvents.onAppThemePickerDialogRequested;
    if (onAppThemePickerDialogRequested != null) {
      MainConfigFragment mainConfigFragment = this.fragment;
      EnumAppTheme enumAppTheme = onAppThemePickerDialogRequested.appTheme;
      boolean dynamicColors = onAppThemePickerDialogRequested.dynamicColors;
      Intrinsics.checkNotNullParameter(enumAppTheme, "argAppTheme");
      FragmentViewBindings.navigate(mainConfigFragment, new ActionFromMainConfigToAppThemeDialog(enumAppTheme, dynamicColors));
      KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
      MutableStateFlow eventsFlow = this.fragment.getConfigViewModel().previewState;
      // Clear the handled event
      Object value;
      // Retries compareAndSet until nothing else has changed the flow between the read and the
      // write, so a stale copy never overwrites a concurrent update.
      do {
        value = eventsFlow.getValue();
        MainConfigEvents currentEvents = (MainConfigEvents) value;
        // Each handler passes its own last argument to copy: 14 here, and 13, 11 and 7 below. Each
        // of these differs from 15 by a single bit.
        copy = MainConfigEvents.copy(currentEvents, null, null, null, null, 14);
      } while (!eventsFlow.compareAndSet(value, copy));
    }
    Intent intent = mainConfigEvents.onLaunchIntentRequested;
    if (intent != null) {
      // The event is cleared only after startActivitySafely returns.
      Checks.startActivitySafely(this.fragment.requireActivity(), intent);
      MutableStateFlow eventsFlow2 = this.fragment.getConfigViewModel().previewState;
      Object value2;
      do {
        value2 = eventsFlow2.getValue();
        MainConfigEvents currentEvents2 = (MainConfigEvents) value2;
        copy = MainConfigEvents.copy(currentEvents2, null, null, null, null, 13);
      } while (!eventsFlow2.compareAndSet(value2, copy));
    }
    ConfigId configId = mainConfigEvents.onLaunchConfigurationEditorRequested;
    if (configId != null) {
      // The view model builds the editor intent from the unboxed config ID.
      int unboxImpl = configId.unbox_impl();
      Checks.startActivitySafely(this.fragment.requireActivity(), this.fragment.getConfigViewModel().createEditorIntent(unboxImpl));
      MutableStateFlow eventsFlow3 = this.fragment.getConfigViewModel().previewState;
      Object value3;
      do {
        value3 = eventsFlow3.getValue();
        MainConfigEvents currentEvents3 = (MainConfigEvents) value3;
        copy = MainConfigEvents.copy(currentEvents3, null, null, null, null, 11);
      } while (!eventsFlow3.compareAndSet(value3, copy));
    }

    Unit unit = Unit.INSTANCE;
    OnSendFeedback onSendFeedback = mainConfigEvents.onSendFeedback;
    if (onSendFeedback != null) {
      MainConfigFragment mainConfigFragment2 = this.fragment;
      FragmentActivity activity = mainConfigFragment2.requireActivity();
      String appName = mainConfigFragment2.getString(StringRes.app_name);
      Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
      String str = onSendFeedback.supportMail;
      String str2 = onSendFeedback.paidFeaturesSummary;
      Object result;
      // Any Throwable thrown while building or starting the mail intent becomes a failure result
      // instead of propagating, so the event below is still cleared.
      try {
        Intent intent2 = new Intent("android.intent.action.SENDTO");
        // A SENDTO intent with a bare mailto: URI targets apps that handle mailto, and the address
        // travels in EXTRA_EMAIL.
        intent2.setData(Uri.parse("mailto:"));
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{str});
        // The subject is the app name, the version name, the version code 50 in parentheses, and
        // then the paid-features summary, separated by spaces.
        intent2.putExtra("android.intent.extra.SUBJECT", String.format(Locale.getDefault(), "%s %s (%d) %s", Arrays.copyOf(new Object[]{appName, "1.5.0", Integer.valueOf(50), str2}, 4)));
        // The body puts the help text first and the device details after two blank lines.
        intent2.putExtra("android.intent.extra.TEXT", String.format(Locale.getDefault(), "%s\n\n\n%s\n", Arrays.copyOf(new Object[]{activity.getString(Strings.help_mail_subject), DeviceInfo.getDeviceInfo(activity)}, 2)));
        Checks.startActivitySafely(activity, intent2);
        result = unit;
      } catch (Throwable th) {
        result = ResultKt.createFailure(th);
      }
      // A failure is only logged; this code shows the user no message.
      Throwable error = ErrorResults.exceptionOrNull(result);
      if (error != null) {
        // Timber.tag applies only to the next log call, which is the error line right after it.
        Timber.tag("sendSupportMail:");
        Timber.e(error, "Cannot send support email!");
      }
      MutableStateFlow eventsFlow4 = this.fragment.getConfigViewModel().previewState;
      Object value4;
      do {
        value4 = eventsFlow4.getValue();
        MainConfigEvents currentEvents4 = (MainConfigEvents) value4;
        copy = MainConfigEvents.copy(currentEvents4, null, null, null, null, 7);
      } while (!eventsFlow4.compareAndSet(value4, copy));
    }
    return unit;
  }
}

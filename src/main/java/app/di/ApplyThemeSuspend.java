/*
 * Applies an AppConfigurationSnapshot's theme settings to the running app as a continuation-based
 * step. n makes a fresh copy holding the snapshot, and k runs that copy at once. p first turns
 * dynamic colours on or off through the application's ActivityLifecycleTracker. It then maps the
 * theme to an AppCompat night mode and sets that mode as the default.
 */
package app.di;

import C5.p_2;

import android.os.Build;

import app.appstate.ActivityLifecycleTracker;
import app.state.AppConfigurationSnapshot;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import sk.quarofen.worldclock.DigiWorldClockApplication;
import sk.quarofen.worldclock.base.data.EnumAppTheme;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ApplyThemeSuspend extends u5.h_2 implements p_2 {
  /**
   * n sets this before p runs, and p casts it to AppConfigurationSnapshot, so it must hold one.
   */
  public Object snapshot;

  public final DigiWorldClockApplication application;

  public ApplyThemeSuspend(DigiWorldClockApplication application, Continuation paramContinuation) {
    super(2, paramContinuation);
    this.application = application;
  }

  @Override
  public final Object k(Object paramObject1, Object paramObject2) {
    // k builds a fresh copy through n and drives its p with o5.l_2.a as the resume value, then
    // returns that same value.
    ApplyThemeSuspend applyThemeSuspend = (ApplyThemeSuspend) n((AppConfigurationSnapshot) paramObject1, (Continuation) paramObject2);
    Object unit = o5.l_2.a;
    applyThemeSuspend.p(unit);
    return unit;
  }

  @Override
  public final Continuation n(Object paramObject, Continuation paramContinuation) {
    // Each call makes a new instance, so this instance's own snapshot stays unchanged.
    ApplyThemeSuspend applyThemeSuspend = new ApplyThemeSuspend(this.application, paramContinuation);
    applyThemeSuspend.snapshot = paramObject;
    return applyThemeSuspend;
  }

  @Override
  public final Object p(Object result) {
    AppConfigurationSnapshot config = (AppConfigurationSnapshot) this.snapshot;
    Object coroutineSuspended = t5.a_2.COROUTINE_SUSPENDED;
    M3.b_2.t(result);
    Timber.tag("DigiWorldClockApplication:");
    Timber.d("Applying theme settings...");
    EnumAppTheme enumAppTheme = config.appTheme;
    // Fails fast with UninitializedPropertyAccessException if the application's
    // preferencesRepository has not been set yet.
    if (this.application.preferencesRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dynamicColorsRepository");
      throw null;
    }
    boolean dynamicColors;
    // The snapshot's dynamicColors flag counts only when g3.f_2.b() returns true. Otherwise
    // dynamic colours are forced off.
    if (g3.f_2.b()) {
      dynamicColors = config.dynamicColors;
    } else {
      dynamicColors = false;
    }
    Intrinsics.checkNotNullParameter(enumAppTheme, "appTheme");
    // Turning dynamic colours on calls registerCallbacks. Turning them off only clears the
    // tracker's requested flag.
    if (dynamicColors) {
      ActivityLifecycleTracker activityLifecycleTracker = this.application.preferencesRepository;
      if (activityLifecycleTracker == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dynamicColorsRepository");
        throw null;
      }
      activityLifecycleTracker.registerCallbacks();
    } else {
      ActivityLifecycleTracker activityLifecycleTracker = this.application.preferencesRepository;
      if (activityLifecycleTracker == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dynamicColorsRepository");
        throw null;
      }
      activityLifecycleTracker.requested = false;
    }
    int nightMode;
    // The values are AppCompatDelegate night modes. Light gives 1 (never night) and dark gives 2
    // (always night). Default gives -1 (follow system) on API 29 and up, and dark below that.
    switch (enumAppTheme) {
      case THEME_LIGHT:
        nightMode = 1;
        break;
      case THEME_DEFAULT:
        if (Build.VERSION.SDK_INT >= 29) {
          nightMode = -1;
          break;
        }
        // below API 29 the default theme falls through to dark
      case THEME_DARK:
        nightMode = 2;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // Applies the mode to every live delegate when it differs from the current default.
    AppCompatDelegate.setDefaultNightMode(nightMode);
    Timber.tag("DigiWorldClockApplication:");
    Timber.d("Theme settings applied successfully: appTheme=" + enumAppTheme + ", dynamicColors=" + dynamicColors);
    return o5.l_2.a;
  }
}

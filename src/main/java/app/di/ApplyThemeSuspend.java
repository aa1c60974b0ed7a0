package app.di;

import A1.o_2;

import C5.p_2;

import android.os.Build;

import app.appstate.ActivityLifecycleTracker;
import app.logging.Logs;
import app.logtree.LogTree;
import app.state.AppConfigurationSnapshot;

import i.u_2;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;

import sk.quarofen.worldclock.DigiWorldClockApplication;
import sk.quarofen.worldclock.base.data.EnumAppTheme;

/**
 * Coroutine body that applies theme and dynamic-colour settings from an AppConfigurationSnapshot.
 */
public final class ApplyThemeSuspend extends u5.h_2 implements p_2 {
  public Object snapshot;

  public final DigiWorldClockApplication application;

  public ApplyThemeSuspend(DigiWorldClockApplication application, s5.c_2 paramContinuation) {
    super(2, paramContinuation);
    this.application = application;
  }

  @Override
  public final Object k(Object paramObject1, Object paramObject2) {
    ApplyThemeSuspend applyThemeSuspend = (ApplyThemeSuspend) n((AppConfigurationSnapshot) paramObject1, (s5.c_2) paramObject2);
    o5.l_2 unit = o5.l_2.a;
    applyThemeSuspend.p(unit);
    return unit;
  }

  @Override
  public final s5.c_2 n(Object paramObject, s5.c_2 paramContinuation) {
    // Each invocation gets a fresh instance that carries its own snapshot. This keeps concurrent
    // emissions from overwriting each other's snapshot field.
    ApplyThemeSuspend applyThemeSuspend = new ApplyThemeSuspend(this.application, paramContinuation);
    applyThemeSuspend.snapshot = paramObject;
    return applyThemeSuspend;
  }

  @Override
  public final Object p(Object result) {
    AppConfigurationSnapshot config = (AppConfigurationSnapshot) this.snapshot;
    t5.a_2 coroutineSuspended = t5.a_2.COROUTINE_SUSPENDED;
    M3.b_2.t(result);
    LogTree startTree = Logs.tree;
    startTree.tag("DigiWorldClockApplication:");
    startTree.log("Applying theme settings...");
    EnumAppTheme enumAppTheme = config.appTheme;
    // A missing tracker fails here, before any theme state is changed.
    if (this.application.preferencesRepository == null) {
      D5.i_2.l("dynamicColorsRepository");
      throw null;
    }
    boolean dynamicColors;
    // The snapshot's dynamicColors flag is honoured only when g3.f_2.b() is true. Otherwise
    // dynamic colours are forced off.
    if (g3.f_2.b()) {
      dynamicColors = config.dynamicColors;
    } else {
      dynamicColors = false;
    }
    D5.i_2.e("appTheme", enumAppTheme);
    if (dynamicColors) {
      ActivityLifecycleTracker activityLifecycleTracker = this.application.preferencesRepository;
      if (activityLifecycleTracker == null) {
        D5.i_2.l("dynamicColorsRepository");
        throw null;
      }
      activityLifecycleTracker.registerCallbacks();
    } else {
      ActivityLifecycleTracker activityLifecycleTracker = this.application.preferencesRepository;
      if (activityLifecycleTracker == null) {
        D5.i_2.l("dynamicColorsRepository");
        throw null;
      }
      activityLifecycleTracker.requested = false;
    }
    int nightMode;
    switch (enumAppTheme) {
      case THEME_LIGHT:
        nightMode = 1;
        break;
      case THEME_DEFAULT:
        // Value -1 follows the system setting, which is only used from API 29 on. Older devices
        // get dark (2) instead.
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
    o_2 delegateExecutor = i.i_2.C;
    // Values outside -1 to 3 are ignored, and so is a value equal to the current mode. Either way,
    // live delegates are only asked to reapply when the mode actually changes.
    if ((nightMode == -1 || nightMode == 0 || nightMode == 1 || nightMode == 2 || nightMode == 3) && i.i_2.D != nightMode) {
      i.i_2.D = nightMode;
      Object lock = i.i_2.J;
      // The delegate set is iterated under its lock. Delegates already garbage-collected come back
      // as null from their weak references and are skipped.
      synchronized (lock) {
        w.f_2 delegates = i.i_2.I;
        w.a_2 iterator = new w.a_2(delegates);
        while (iterator.hasNext()) {
          i.i_2 delegate = (i.i_2) ((WeakReference) iterator.next()).get();
          if (delegate != null) {
            ((u_2) delegate).l(true, true);
          }
        }
      }
    }
    LogTree doneTree = Logs.tree;
    doneTree.tag("DigiWorldClockApplication:");
    doneTree.log("Theme settings applied successfully: appTheme=" + enumAppTheme + ", dynamicColors=" + dynamicColors);
    return o5.l_2.a;
  }
}

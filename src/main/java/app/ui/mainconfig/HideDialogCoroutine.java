/*
 * Suspend block that, on each Unit it receives, hides the fragment's current dialog if it has one.
 * The body never suspends and always finishes with Unit.
 */
package app.ui.mainconfig;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.app.Dialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;

public final class HideDialogCoroutine extends SuspendLambda implements Function2 {

  public final MainConfigFragment fragment;

  public HideDialogCoroutine(MainConfigFragment mainConfigFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = mainConfigFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invocation builds a fresh instance through create and runs its body at once, so the
    // returned value is always Unit.
    HideDialogCoroutine hideDialogCoroutine = (HideDialogCoroutine) create((Unit) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    hideDialogCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new HideDialogCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // The dialog is read when the body runs, not at construction, so whichever dialog the fragment
    // holds at that moment is hidden; null is skipped.
    Dialog dialog = this.fragment.dialog;
    if (dialog != null) {
      dialog.hide();
    }
    return Unit.INSTANCE;
  }
}

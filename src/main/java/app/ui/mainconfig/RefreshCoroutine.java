/*
 * Suspend block run with each in-app purchase state that asks the main configuration fragment's
 * toolbar to rebuild its menu. The state value itself is never read.
 */
package app.ui.mainconfig;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import billing.InAppPurchasesState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {

  public final MainConfigFragment fragment;

  public RefreshCoroutine(MainConfigFragment mainConfigFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = mainConfigFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Casting the first argument to InAppPurchasesState fails for any other type, even though
    // create then ignores that argument.
    RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((InAppPurchasesState) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    refreshCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new RefreshCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
    // invalidateMenu makes the toolbar re-create its menu, so menu items can reflect the new
    // purchase state.
    this.fragment.getBinding().toolbar.invalidateMenu();
    return Unit.INSTANCE;
  }
}

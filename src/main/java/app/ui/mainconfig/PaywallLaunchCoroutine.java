/*
 * Suspend block that, when invoked with a Unit, clears the configuration view model's states and
 * then navigates from the main configuration fragment with a ChooseTimezoneAction. The body never
 * suspends and always returns Unit.
 */
package app.ui.mainconfig;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import common.FragmentViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;

public final class PaywallLaunchCoroutine extends SuspendLambda implements Function2 {

  public final FloatingActionButton button;

  public final MainConfigFragment fragment;

  public PaywallLaunchCoroutine(FloatingActionButton floatingActionButton, Continuation continuation, MainConfigFragment mainConfigFragment) {
    super(2, continuation);
    this.button = floatingActionButton;
    this.fragment = mainConfigFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Builds a fresh instance through create, which passes along both the button and the fragment,
    // and runs its body at once. Nothing suspends, so the result is always Unit.
    PaywallLaunchCoroutine paywallLaunchCoroutine = (PaywallLaunchCoroutine) create((Unit) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    paywallLaunchCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new PaywallLaunchCoroutine(this.button, continuation, this.fragment);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
    MainConfigFragment mainConfigFragment = this.fragment;
    // The states are cleared before navigation starts, so the reset has already happened by the
    // time the navigate call runs.
    mainConfigFragment.getConfigViewModel().clearStates();
    FragmentViewBindings.navigate(mainConfigFragment, new ChooseTimezoneAction());
    return Unit.INSTANCE;
  }
}

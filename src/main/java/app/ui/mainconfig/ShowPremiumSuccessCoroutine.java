/*
 * Suspend block that, on each Unit it receives, hides the fragment's dialog and shows a long
 * snackbar with the premium success message, anchored to the floating action button. Before
 * showing it, the code walks up from the binding's root view looking for a parent to host the
 * snackbar. It throws if none exists.
 */
package app.ui.mainconfig;


import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;
import appres.StringRes;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;

public final class ShowPremiumSuccessCoroutine extends SuspendLambda implements Function2 {

  public final MainConfigFragment fragment;

  public ShowPremiumSuccessCoroutine(MainConfigFragment mainConfigFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = mainConfigFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ShowPremiumSuccessCoroutine showPremiumSuccessCoroutine = (ShowPremiumSuccessCoroutine) create((Unit) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    showPremiumSuccessCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ShowPremiumSuccessCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // A null dialog is skipped; the message is still shown.
    Dialog dialog = this.fragment.dialog;
    if (dialog != null) {
      dialog.hide();
    }
    View view = this.fragment.getBinding().rootView;
    int messageRes = StringRes.pref_upgrade_premium_succ;
    CharSequence text = view.getResources().getText(messageRes);
    // Find the closest CoordinatorLayout, or else the content frame, to host the message bar
    ViewGroup suitableParent = null;
    // The walk starts at the root view itself, so a root that is a CoordinatorLayout ends the
    // search on the first pass.
    View view2 = view;
    do {
      if (view2 instanceof CoordinatorLayout) {
        suitableParent = (ViewGroup) view2;
        break;
      }
      // A FrameLayout is kept as a fallback while the walk goes on, so the outermost one seen wins
      // unless a CoordinatorLayout or the content frame turns up first.
      if (view2 instanceof FrameLayout) {
        if (view2.getId() == android.R.id.content) {
          suitableParent = (ViewGroup) view2;
          break;
        }
        suitableParent = (ViewGroup) view2;
      }
      ViewParent parent = view2.getParent();
      // The walk ends when a parent is not a View, such as the window's view root, and whatever
      // fallback was last kept stays in place.
      view2 = parent instanceof View ? (View) parent : null;
    } while (view2 != null);
    // Reached only when the whole chain holds no CoordinatorLayout and no FrameLayout.
    if (suitableParent == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    FloatingActionButton floatingActionButton = this.fragment.getBinding().fab;
    // Snackbar.make finds the same host parent; the bar stays above the FAB.
    Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAnchorView(floatingActionButton).show();
    return Unit.INSTANCE;
  }
}

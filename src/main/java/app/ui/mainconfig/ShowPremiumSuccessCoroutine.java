package app.ui.mainconfig;

import viewsupport.ViewSupport;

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

import com.google.android.gms.internal.ads.AccessibilityTimeouts;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;
import appres.StringRes;
import extensions.ErrorResults;
import app.widget.util.SnackbarManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;
import materialres.MaterialLayouts;
import snackbar.BarAnchor;
import snackbar.BarManagerCallback;
import snackbar.BarRecord;
import snackbar.MessageBar;

/**
 * Hides the open dialog, then shows a premium-success message bar anchored above the FAB.
 */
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
    ErrorResults.throwOnFailure(obj);
    Dialog dialog = this.fragment.dialog;
    if (dialog != null) {
      dialog.hide();
    }
    View view = this.fragment.getBinding().rootView;
    int messageRes = StringRes.pref_upgrade_premium_succ;
    int[] styleAttrs = MessageBar.CONTENT_STYLE_ATTRS;
    CharSequence text = view.getResources().getText(messageRes);
    // Find the closest CoordinatorLayout, or else the content frame, to host the message bar
    ViewGroup suitableParent = null;
    // Walks up the parents: a CoordinatorLayout wins at once, the content frame stops the search,
    // and otherwise the outermost FrameLayout seen so far is kept.
    View view2 = view;
    do {
      if (view2 instanceof CoordinatorLayout) {
        suitableParent = (ViewGroup) view2;
        break;
      }
      if (view2 instanceof FrameLayout) {
        if (view2.getId() == android.R.id.content) {
          suitableParent = (ViewGroup) view2;
          break;
        }
        suitableParent = (ViewGroup) view2;
      }
      ViewParent parent = view2.getParent();
      view2 = parent instanceof View ? (View) parent : null;
    } while (view2 != null);
    // Reached when the chain holds neither a CoordinatorLayout nor any FrameLayout.
    if (suitableParent == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
    Context context = suitableParent.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    TypedArray styledAttributes = context.obtainStyledAttributes(MessageBar.CONTENT_STYLE_ATTRS);
    int resourceId = styledAttributes.getResourceId(0, -1);
    int resourceId2 = styledAttributes.getResourceId(1, -1);
    styledAttributes.recycle();
    // Falls back to the design layout when either styled attribute is unresolved (-1), otherwise
    // uses the Material layout.
    SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflater.inflate((resourceId == -1 || resourceId2 == -1) ? MaterialLayouts.design_layout_snackbar_include : MaterialLayouts.mtrl_layout_snackbar_include, suitableParent, false);
    MessageBar messageBar = new MessageBar(context, suitableParent, snackbarContentLayout, snackbarContentLayout);
    ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getMessageView().setText(text);
    FloatingActionButton floatingActionButton = this.fragment.getBinding().fab;
    BarAnchor previousAnchor = messageBar.anchor;
    // Detaches an earlier anchor so the bar tracks only one view.
    if (previousAnchor != null) {
      previousAnchor.detach();
    }
    BarAnchor anchor = new BarAnchor(messageBar, floatingActionButton);
    WeakHashMap weakViewMap = ViewSupport.weakViewMap;
    // Listens for layout now only if attached; the attach listener covers later attaches.
    if (floatingActionButton.isAttachedToWindow()) {
      floatingActionButton.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
    }
    floatingActionButton.addOnAttachStateChangeListener(anchor);
    messageBar.anchor = anchor;
    SnackbarManager sharedInstance = SnackbarManager.getInstance();
    int duration;
    // On API 29+ the duration comes from the accessibility-recommended timeout; below that it
    // stays 0.
    if (Build.VERSION.SDK_INT >= 29) {
      duration = AccessibilityTimeouts.recommendedTimeout(messageBar.accessibilityManager);
    } else {
      duration = 0;
    }
    BarManagerCallback callback = messageBar.managerCallback;
    synchronized (sharedInstance.lock) {
      // If this bar is already current, refreshes its duration and timeout and reshows it;
      // otherwise queues it as next, reusing an existing record for the same callback.
      if (sharedInstance.isCurrent(callback)) {
        BarRecord currentRecord = (BarRecord) sharedInstance.currentRecord;
        currentRecord.duration = duration;
        ((Handler) sharedInstance.handler).removeCallbacksAndMessages(currentRecord);
        sharedInstance.showSnackbar((BarRecord) sharedInstance.currentRecord);
      } else {
        BarRecord nextRecord = (BarRecord) sharedInstance.nextRecord;
        if (nextRecord != null && nextRecord.callback.get() == callback) {
          ((BarRecord) sharedInstance.nextRecord).duration = duration;
        } else {
          sharedInstance.nextRecord = new BarRecord(duration, callback);
        }
        BarRecord shownRecord = (BarRecord) sharedInstance.currentRecord;
        // Shows the queued bar at once when nothing is shown or the shown one cannot be dismissed
        // with reason 4.
        if (shownRecord == null || !sharedInstance.dismissSnackbar(shownRecord, 4)) {
          sharedInstance.currentRecord = null;
          sharedInstance.showNextSnackbar();
        }
      }
    }
    return Unit.INSTANCE;
  }
}

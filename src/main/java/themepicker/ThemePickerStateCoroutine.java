/*
 * Renders each ThemePickerScreenState onto the theme picker fragment. While loading, it shows the
 * progress indicator and hides the scroll view. Once loaded, it reverses that and hands the six
 * theme lists from the loaded ThemePickerUiState to their six adapters. The fragment's adapters
 * must be assigned before a loaded state arrives.
 */
package themepicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import app.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import mirazo.MiraZoState;
import mirazo.MiraZoLoading;
import mirazo.MiraZoLoaded;
import app.mirazo.Success;

import themelist.ThemesAdapter;

import kotlin.Unit;

import pickerstate.ThemePickerUiState;

import pickerscreen.ThemePickerScreenState;

import kotlin.coroutines.Continuation;

import sk.quarofen.worldclock.config.ui.features.theme.themepicker.system.ThemePickerFragment;

import coroutinesjvm.SuspendLambda;
import android.view.View;

public final class ThemePickerStateCoroutine extends SuspendLambda implements Function2 {
    public Object state;
    public final ThemePickerFragment themePickerFragment;

    public ThemePickerStateCoroutine(ThemePickerFragment themePickerFragment, Continuation continuation) {
        super(2, continuation);
        this.themePickerFragment = themePickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemePickerStateCoroutine themePickerStateCoroutine = new ThemePickerStateCoroutine(this.themePickerFragment, continuation);
        themePickerStateCoroutine.state = obj;
        return themePickerStateCoroutine;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a ThemePickerScreenState; create stores it, and invokeSuspend runs at
        // once and returns Unit.
        ThemePickerStateCoroutine themePickerStateCoroutine = (ThemePickerStateCoroutine) create((ThemePickerScreenState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        themePickerStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        // Only MiraZoLoading and MiraZoLoaded are handled; any other subtype
        // throws NoWhenBranchMatchedException.
        MiraZoState miraZoState = ((ThemePickerScreenState) this.state).state;
        ThemePickerFragment themePickerFragment = this.themePickerFragment;
        if (miraZoState instanceof MiraZoLoading) {
            KProperty[] kPropertyArr = ThemePickerFragment.bindingProperties;
            // Uses GONE rather than INVISIBLE, so the hidden scroll view takes no layout space
            // while loading.
            themePickerFragment.getBinding().progressIndicator.show();
            themePickerFragment.getBinding().scrollView.setVisibility(View.GONE);
        } else {
            if (!(miraZoState instanceof MiraZoLoaded)) {
                throw new NoWhenBranchMatchedException();
            }
            KProperty[] kPropertyArr2 = ThemePickerFragment.bindingProperties;
            // The indicator is hidden and the content shown before any list is submitted.
            themePickerFragment.getBinding().progressIndicator.hide();
            themePickerFragment.getBinding().scrollView.setVisibility(View.VISIBLE);
            ThemesAdapter themesAdapter = themePickerFragment.themesMyAdapter;
            // A null adapter means the lateinit field was never set. The throw names the field and
            // leaves the later adapters unfilled, while the earlier ones already got their lists.
            if (themesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themesMyAdapter");
                throw null;
            }
            // The loaded value is read through a cast to Success, so a MiraZoLoaded that is not a
            // Success throws ClassCastException. Only the my-themes list is submitted with true;
            // the other five pass false.
            themesAdapter.submitList(((ThemePickerUiState) ((Success) miraZoState).value).myThemes, true);
            ThemesAdapter themesAdapter2 = themePickerFragment.themesBWAdapter;
            if (themesAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themesBWAdapter");
                throw null;
            }
            // Lists go out in the order my, bw, light colors, dark colors, gradient, multicolor,
            // and each read repeats the same cast of the same state.
            themesAdapter2.submitList(((ThemePickerUiState) ((Success) miraZoState).value).bwThemes, false);
            ThemesAdapter themesAdapter3 = themePickerFragment.themesLightColorsAdapter;
            if (themesAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themesLightColorsAdapter");
                throw null;
            }
            themesAdapter3.submitList(((ThemePickerUiState) ((Success) miraZoState).value).lightColorsThemes, false);
            ThemesAdapter themesAdapter4 = themePickerFragment.themesDarkColorsAdapter;
            if (themesAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themesDarkColorsAdapter");
                throw null;
            }
            themesAdapter4.submitList(((ThemePickerUiState) ((Success) miraZoState).value).darkColorsThemes, false);
            ThemesAdapter themesAdapter5 = themePickerFragment.themesGradientAdapter;
            if (themesAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themesGradientAdapter");
                throw null;
            }
            themesAdapter5.submitList(((ThemePickerUiState) ((Success) miraZoState).value).gradientThemes, false);
            ThemesAdapter themesAdapter6 = themePickerFragment.themesMultiAdapter;
            if (themesAdapter6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themesMultiAdapter");
                throw null;
            }
            // After the last submit, every adapter holds the list from this one state. Nothing is
            // submitted while loading, so the adapters keep their previous lists during that time.
            themesAdapter6.submitList(((ThemePickerUiState) ((Success) miraZoState).value).multicolorThemes, false);
        }
        return Unit.INSTANCE;
    }
}

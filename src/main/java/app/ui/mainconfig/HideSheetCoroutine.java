/*
 * A suspend lambda that hides a bottom sheet dialog; MainConfigMenu runs it for each debounced
 * click on the premium-owner sheet's close button. invoke copies it through create with the same
 * view and sheet and runs it at once; invokeSuspend never suspends and returns Unit.
 */
package app.ui.mainconfig;

import android.view.View;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HideSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final BottomSheetDialog sheet;

    public HideSheetCoroutine(View view, Continuation continuation, BottomSheetDialog bottomSheetDialog) {
        super(2, continuation);
        this.view = view;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideSheetCoroutine create = (HideSheetCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideSheetCoroutine(view, continuation, sheet);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown instead of hiding the sheet.
        ResultKt.throwOnFailure(obj);
        sheet.hide();
        return Unit.INSTANCE;
    }
}

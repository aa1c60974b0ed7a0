/*
 * Groups unrelated static helpers. They check arguments and map entries for null or negative
 * values, look up and merge ContextElement and CoroutineContext values, read a flag, filter
 * FeatureState maps, set View properties by reflection, start an activity with a fixed transition,
 * and reduce or filter d_2 arrays through an EvaluationContext. None of the static helpers reads
 * or writes the static fields, and each works only on its arguments. Subclasses supply the
 * abstract command, lifecycle, checked and selected methods.
 */
package app.support.util;

import navigation.FeatureState;

import app.functions.Function1;

import internal.Intrinsics;

import attributes.PropertySpec;

import checks.NullChecks;

import conditions.Preconditions;

import flags.FlagConstants;
import flags.FlagIterator;
import flags.FlagSet;

import lambdas.ContextMerge;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.appinfo.RoomColorUtils;
import app.di.AppComponent;
import app.tasks.ContextElement;
import app.tasks.CoroutineContext;
import app.tasks.CoroutineContextKey;
import app.tasks.EmptyContext;
import app.widget.util.EvaluationContext;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.t_2;

import entrypoints.AppEntryPoint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import valuetypes.ValueTypeUtils;

public abstract class Checks {
    public static final int CODE_E = 0;
    public static final int CODE_F = 0;
    public static final int VERSION_A = 0;
    public static final int VERSION_B = 0;
    public static Method sCachedInstance;
    public static boolean sChecked;

    /**
     * The key is checked first, so when both are null the message reports the key. Each builder is
     * presized to its fixed text length plus the other part's string form. For example, key "a"
     * with a null value throws NullPointerException "null value in entry: a=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String valueOf = String.valueOf(value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 24);
            sb.append("null key in entry: null=");
            sb.append(valueOf);
            throw new NullPointerException(sb.toString());
        } else if (value == null) {
            String valueOf2 = String.valueOf(key);
            StringBuilder sb2 = new StringBuilder(valueOf2.length() + 26);
            sb2.append("null value in entry: ");
            sb2.append(valueOf2);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }

    /**
     * Zero passes and only values below zero throw. For example, ("count", -1) throws
     * IllegalArgumentException "count cannot be negative but was: -1". When the value is negative,
     * a null name throws NullPointerException from name.length() before any message is built.
     */
    public static void checkNotNegative(String name, int value) {
        if (value < 0) {
            StringBuilder sb = new StringBuilder(name.length() + 40);
            sb.append(name);
            sb.append(" cannot be negative but was: ");
            sb.append(value);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Returns the element itself when its own key equals the requested key, and null for any other
     * key.
     */
    public static ContextElement filterByKey(ContextElement contextElement, CoroutineContextKey coroutineContextKey) {
        Intrinsics.checkNotNullParameter("key", coroutineContextKey);
        if (Intrinsics.areEqual(contextElement.getKey(), coroutineContextKey)) {
            return contextElement;
        }
        return null;
    }

    /**
     * Resolves the app component from the application context only to dereference it, then reads
     * FlagSet.EMPTY. A set with more than one entry fails checkState, an empty set yields true,
     * and otherwise the first Boolean from its iterator decides the result.
     */
    public static boolean isFragmentContextFixEnabled(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        ((AppComponent) (AppEntryPoint) RoomColorUtils.resolveComponent(AppEntryPoint.class, NullChecks.ensureNotNull(context.getApplicationContext()))).getClass();
        int flagValue = FlagConstants.VALUE;
        FlagSet flagSet = FlagSet.EMPTY;
        Preconditions.checkState(flagSet.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flagSet.isEmpty()) {
            return true;
        }
        return ((Boolean) ((FlagIterator) flagSet.iterator()).next()).booleanValue();
    }

    /**
     * This is the inverse of filterByKey. A matching key yields EmptyContext.INSTANCE, which drops
     * the element, while any other key returns the element unchanged.
     */
    public static CoroutineContext getEntryOrEmpty(ContextElement contextElement, CoroutineContextKey coroutineContextKey) {
        Intrinsics.checkNotNullParameter("key", coroutineContextKey);
        return Intrinsics.areEqual(contextElement.getKey(), coroutineContextKey) ? EmptyContext.INSTANCE : contextElement;
    }

    /**
     * Works in two passes. The first pass copies into a LinkedHashMap, in the map's iteration
     * order, each entry whose FeatureState is neither enabled nor defaulted. The second pass keeps
     * the keys for which function1 returns true. A null FeatureState leaves enabled null, so
     * checkNotNull throws, and keys are cast to String. Example: {a: disabled, b: enabled, c:
     * disabled but defaulted} with a predicate that accepts everything returns [a].
     */
    public static final ArrayList filterEnabledKeys(Map map, Function1 function1) {
        Object enabled;
        Intrinsics.checkNotNullParameter("<this>", map);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            FeatureState featureState = (FeatureState) entry.getValue();
            if (featureState != null) {
                enabled = Boolean.valueOf(featureState.enabled);
            } else {
                enabled = null;
            }
            Intrinsics.checkNotNull(enabled);
            if (!((Boolean) enabled).booleanValue() && !featureState.defaulted) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object key : linkedHashMap.keySet()) {
            if (((Boolean) function1.invoke((String) key)).booleanValue()) {
                arrayList2.add(key);
            }
        }
        return arrayList2;
    }

    /**
     * An empty context returns the element alone. Any other context is folded with the element as
     * the starting value, and ContextMerge(18) combines each step.
     */
    public static CoroutineContext mergeContext(ContextElement contextElement, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter("context", coroutineContext);
        if (coroutineContext == EmptyContext.INSTANCE) {
            return contextElement;
        }
        return (CoroutineContext) coroutineContext.fold(contextElement, new ContextMerge(18));
    }

    /**
     * Calls the View's public setter named "set" plus propertyName, choosing its parameter type
     * and converting values by the resolved value type. Reflective failures are logged under the
     * CustomSupport tag and swallowed, so a missing setter leaves the View unchanged. The
     * RuntimeException for type 4 is not caught and reaches the caller. Color types read
     * values[0..3] as red, green, blue and alpha in 0..1, and the other types read only values[0].
     */
    public static void setViewProperty(PropertySpec propertySpec, View view, float[] values) {
        Method method;
        Class<?> cls = view.getClass();
        StringBuilder sb = new StringBuilder("set");
        sb.append(propertySpec.propertyName);
        String methodName = sb.toString();
        try {
            switch (ValueTypeUtils.resolveValueType(propertySpec.valueType)) {
                case 0:
                    method = cls.getMethod(methodName, Integer.TYPE);
                    // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                    method.invoke(view, Integer.valueOf((int) values[0]));
                    return;
                case 1:
                    method = cls.getMethod(methodName, Float.TYPE);
                    method.invoke(view, Float.valueOf(values[0]));
                    return;
                case 2: {
                    method = cls.getMethod(methodName, Integer.TYPE);
                    // Gamma-encode the RGB channels (1/2.2) and pack them as ARGB.
                    float pow2 = (float) Math.pow(values[0], 0.45454545454545453d);
                    int clampToByte5 = clampToByte((int) (255.0f * pow2));
                    int clampToByte6 = clampToByte((int) (((float) Math.pow(values[1], 0.45454545454545453d)) * 255.0f));
                    int clampToByte7 = clampToByte((int) (((float) Math.pow(values[2], 0.45454545454545453d)) * 255.0f));
                    // Alpha is scaled linearly, without the gamma step. clampToByte keeps every
                    // channel in 0..255 even for inputs outside 0..1.
                    int clampToByte8 = clampToByte((int) (values[3] * 255.0f));
                    // Alpha goes in bits 24-31, red in 16-23, green in 8-15 and blue in 0-7. For
                    // example, {1, 1, 1, 0.5} gives 255, 255, 255 and (int) 127.5 = 127, which
                    // packs to 0x7FFFFFFF.
                    method.invoke(view, Integer.valueOf((clampToByte5 << 16) | (clampToByte8 << 24) | (clampToByte6 << 8) | clampToByte7));
                    return;
                }
                case 3: {
                    method = cls.getMethod(methodName, Drawable.class);
                    float pow = (float) Math.pow(values[0], 0.45454545454545453d);
                    int clampToByte = clampToByte((int) (255.0f * pow));
                    int clampToByte2 = clampToByte((int) (((float) Math.pow(values[1], 0.45454545454545453d)) * 255.0f));
                    int clampToByte3 = clampToByte((int) (((float) Math.pow(values[2], 0.45454545454545453d)) * 255.0f));
                    int clampToByte4 = clampToByte((int) (values[3] * 255.0f));
                    // Uses the same channel conversion as type 2, but wraps the packed color in a
                    // new ColorDrawable for a setter that takes a Drawable.
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(clampToByte3 | (clampToByte4 << 24) | (clampToByte << 16) | (clampToByte2 << 8));
                    method.invoke(view, colorDrawable);
                    return;
                }
                case 4:
                    StringBuilder sb3 = new StringBuilder("unable to interpolate strings ");
                    sb3.append(propertySpec.propertyName);
                    throw new RuntimeException(sb3.toString());
                case 5:
                    method = cls.getMethod(methodName, Boolean.TYPE);
                    // The threshold is strict: 0.5 itself maps to false and 0.51 maps to true.
                    method.invoke(view, Boolean.valueOf(values[0] > 0.5f));
                    return;
                case 6:
                    method = cls.getMethod(methodName, Float.TYPE);
                    method.invoke(view, Float.valueOf(values[0]));
                    return;
                default:
                    return;
            }
        } catch (NoSuchMethodException e) {
            StringBuilder sb9 = new StringBuilder("No method ");
            sb9.append(methodName);
            sb9.append(" on View \"");
            sb9.append(I1_2.t(view));
            sb9.append("\"");
            Log.e("CustomSupport", sb9.toString(), e);
        } catch (IllegalAccessException e) {
            StringBuilder sb7 = new StringBuilder("Cannot access method ");
            sb7.append(methodName);
            sb7.append(" on View \"");
            sb7.append(I1_2.t(view));
            sb7.append("\"");
            Log.e("CustomSupport", sb7.toString(), e);
        } catch (InvocationTargetException e) {
            StringBuilder sb8 = new StringBuilder("Cannot invoke method ");
            sb8.append(methodName);
            sb8.append(" on View \"");
            sb8.append(I1_2.t(view));
            sb8.append("\"");
            Log.e("CustomSupport", sb8.toString(), e);
        }
    }

    public static final void startActivityWithFade(FragmentActivity fragmentActivity, Intent intent) {
        fragmentActivity.startActivity(intent);
        // This call comes right after startActivity so that its two fixed animation resources
        // apply to this launch.
        fragmentActivity.overridePendingTransition(17432576, 17432577);
    }

    public abstract List handleCommand(String str, List list);

    public abstract void release();

    // Branch-free clamp of the value to 0..255.
    public static int clampToByte(int value) {
        // A negative value gives value >> 31 == -1, whose complement is 0, so the AND zeroes it; a
        // non-negative value passes through unchanged. Subtracting 255 then leaves a negative
        // number exactly when the value was below 255.
        int shifted = (value & (~(value >> 31))) - 255;
        // A negative shifted value survives the AND, and adding 255 restores the original value. A
        // non-negative one is masked to 0 and becomes 255. For example, -7 gives 0, 100 gives 100
        // and 300 gives 255.
        return (shifted & (shifted >> 31)) + 255;
    }

    /**
     * Evaluates the first argument as the callback and the optional second as the initial
     * accumulator. It then walks arrayValue by index, forward from 0 or backward from r() - 1, and
     * replaces the accumulator with the callback result at each index where x(index) holds. A
     * callback that does not evaluate to h_2 throws IllegalArgumentException. Without an initial
     * value, the element at the start index seeds the accumulator, and if r() is 0 the call throws
     * IllegalStateException.
     */
    public static n_2 reduceArray(d_2 arrayValue, EvaluationContext evaluationContext, ArrayList arrayList, boolean forward) {
        int index;
        int step;
        n_2 measurementValue;
        C1_2.O("reduce", 1, arrayList);
        C1_2.P(2, "reduce", arrayList);
        n_2 measurementValue2 = (n_2) arrayList.get(0);
        n_2 evaluate = ((t_2) evaluationContext.evaluator).c(evaluationContext, measurementValue2);
        if (evaluate instanceof h_2) {
            // end stays 0 for a backward walk and becomes r() - 1 for a forward one.
            int end = 0;
            if (arrayList.size() == 2) {
                n_2 measurementValue3 = (n_2) arrayList.get(1);
                n_2 evaluate2 = ((t_2) evaluationContext.evaluator).c(evaluationContext, measurementValue3);
                if (evaluate2 instanceof f_2) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
                measurementValue = evaluate2;
            } else if (arrayValue.r() != 0) {
                measurementValue = null;
            } else {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            h_2 methodValue = (h_2) evaluate;
            int size = arrayValue.r();
            if (forward) {
                index = 0;
            } else {
                index = size - 1;
            }
            if (forward) {
                end = size - 1;
            }
            if (true == forward) {
                step = 1;
            } else {
                step = -1;
            }
            // Seeding uses the start slot without checking x(index) and then steps past it.
            if (measurementValue == null) {
                measurementValue = arrayValue.s(index);
                index += step;
            }
            // (end - index) * step stays non-negative until index passes end in the walk's
            // direction. With r() = 3, a backward walk and no initial value, s(2) seeds the
            // accumulator and the loop visits 1 and 0, then stops at -1 because (0 - -1) * -1 < 0.
            // With r() = 0 and an initial value, the loop never runs and the initial value is
            // returned.
            while ((end - index) * step >= 0) {
                if (arrayValue.x(index)) {
                    // The callback gets four arguments in this order: accumulator, element, the
                    // index as a g_2 holding a Double, and the array itself.
                    measurementValue = methodValue.a(evaluationContext, Arrays.asList(new n_2[]{measurementValue, arrayValue.s(index), new g_2(Double.valueOf(index)), arrayValue}));
                    if (measurementValue instanceof f_2) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
                index += step;
            }
            return measurementValue;
        }
        throw new IllegalArgumentException("Callback should be a method");
    }

    /**
     * Visits the indices from arrayValue.p() in order, skips those where x is false, and calls
     * functionValue with the element, the index and the array. A result whose c() equals stopValue
     * ends the whole walk. With a non-null keepValue, results whose c() differs are dropped; with
     * a null keepValue, every result that does not stop the walk is kept. Kept entries store the
     * callback result, not the original element, at the same index in a new d_2.
     */
    public static d_2 filterArrayByPredicate(d_2 arrayValue, EvaluationContext evaluationContext, m_2 functionValue, Boolean stopValue, Boolean keepValue) {
        d_2 arrayValue2 = new d_2();
        Iterator it = arrayValue.p();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            if (arrayValue.x(intValue)) {
                n_2 call = functionValue.a(evaluationContext, Arrays.asList(new n_2[]{arrayValue.s(intValue), new g_2(Double.valueOf(intValue)), arrayValue}));
                if (call.c().equals(stopValue)) {
                    break;
                }
                if (keepValue != null && !call.c().equals(keepValue)) {
                    continue;
                }
                arrayValue2.t(intValue, call);
            }
        }
        return arrayValue2;
    }

    public abstract boolean isActive();

    public abstract void reset();

    public abstract void setChecked(boolean checked);

    public abstract void setSelected(boolean selected);
}

/*
 * Navigation arguments for the action from the click screen to a choice dialog. toBundle packs the
 * title, the fixed result key clickActionKey, the item labels, a null enabled-flags array and the
 * last chosen value. getActionId returns the navigation action these arguments go with.
 */
package wizard;

import android.os.Bundle;

import navigation.Directions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import helpers.DataClassHelper;

import app.resources3.ViewIds;

public final class ClickChoiceDialogArgs implements Directions {
    public final int actionId = ViewIds.actionFromClickToChoiceDialog;
    public final String[] items;
    public final int lastValue;
    public final int title;

    public ClickChoiceDialogArgs(int title2, int lastValue2, String[] items2) {
        Intrinsics.checkNotNullParameter(items2, "argItems");
        title = title2;
        items = items2;
        lastValue = lastValue2;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", title);
        bundle.putString("argResultKey", "clickActionKey");
        bundle.putStringArray("argItems", items);
        // No per-item enabled flags are passed; the key is present in the bundle with a null
        // value.
        bundle.putBooleanArray("argItemsEnabled", null);
        bundle.putInt("argLastValue", lastValue);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickChoiceDialogArgs) {
                ClickChoiceDialogArgs clickChoiceDialogArgs = (ClickChoiceDialogArgs) obj;
                if (title == clickChoiceDialogArgs.title) {
                    return (Intrinsics.areEqual(items, clickChoiceDialogArgs.items) && lastValue == clickChoiceDialogArgs.lastValue);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant term stands for the fixed result key
        return DataClassHelper.combineHash(lastValue, (Arrays.hashCode(items) + ((Integer.hashCode(title) * 31 + 1380943777) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionFromClickToChoiceDialog(argTitle=");
        sb.append(title);
        sb.append(", argResultKey=");
        sb.append("clickActionKey");
        sb.append(", argItems=");
        sb.append(Arrays.toString(items));
        sb.append(", argLastValue=");
        sb.append(lastValue);
        sb.append(", argItemsEnabled=");
        // Arrays.toString returns the string null for a null array, so the absent enabled flags
        // print as null.
        sb.append(Arrays.toString((boolean[]) null));
        sb.append(")");
        return sb.toString();
    }
}

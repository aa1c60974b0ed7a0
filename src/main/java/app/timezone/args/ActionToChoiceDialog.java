/*
 * Carries the arguments for the navigation action from the timezone screen to a single-choice
 * dialog: a title resource, a result key, the item labels, the index of the item to preselect and
 * an optional per-item enabled flag. Callers build it with all five values. The navigation layer
 * reads them back through toBundle and getActionId. equals, hashCode and toString treat the object
 * as a value over those five fields.
 */
package app.timezone.args;

import android.os.Bundle;

import androidx.appcompat.widget.M0_2;

import java.util.Arrays;

import hash.HashCombiner;

import app.resources3.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavDirections;

import util.HashUtils;

public final class ActionToChoiceDialog
implements NavDirections {
    public final int argTitle;
    public final String argResultKey;
    public final String[] argItems;
    /**
     * Index of the item to preselect; the callers in this package pass an enum ordinal, such as
     * the current date format or marker position.
     */
    public final int argLastValue;
    /**
     * May be null, as the date format dialog passes it; the marker dialog fills it with one flag
     * per marker position.
     */
    public final boolean[] argItemsEnabled;
    public final int actionId;

    public ActionToChoiceDialog(int n, String string2, String[] stringArray, int n2, boolean[] booleanArray) {
        this.argTitle = n;
        this.argResultKey = string2;
        this.argItems = stringArray;
        this.argLastValue = n2;
        this.argItemsEnabled = booleanArray;
        // The action id is fixed and does not depend on any of the arguments.
        this.actionId = ViewIds.actionFromChooseTimezoneToChoiceDialog;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.argTitle);
        bundle.putString("argResultKey", this.argResultKey);
        bundle.putStringArray("argItems", this.argItems);
        // A null enabled array is stored under its key as null rather than being left out.
        bundle.putBooleanArray("argItemsEnabled", this.argItemsEnabled);
        bundle.putInt("argLastValue", this.argLastValue);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToChoiceDialog)) {
            return false;
        }
        ActionToChoiceDialog other = (ActionToChoiceDialog) object;
        if (this.argTitle != other.argTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argResultKey, other.argResultKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argItems, other.argItems)) {
            return false;
        }
        if (this.argLastValue != other.argLastValue) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two dialogs built without enabled
        // arrays can still match here.
        if (!Intrinsics.areEqual(this.argItemsEnabled, other.argItemsEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = (HashCombiner.combine(Integer.hashCode(this.argTitle) * 31, 31, this.argResultKey) + Arrays.hashCode(this.argItems)) * 31;
        n2 = HashUtils.combine(this.argLastValue, n2, 31);
        boolean[] booleanArray = this.argItemsEnabled;
        // A missing enabled array contributes 0 to the hash.
        if (booleanArray == null) {
            n = 0;
        } else {
            n = Arrays.hashCode(booleanArray);
        }
        return n2 + n;
    }

    @Override
    public final String toString() {
        // Arrays.toString renders array contents, or "null" for a missing array, so the text shows
        // the labels and flags themselves.
        String argItems = Arrays.toString(this.argItems);
        String argItemsEnabled = Arrays.toString(this.argItemsEnabled);
        return M0_2.p(HashUtils.buildString("ActionFromChooseTimezoneToChoiceDialog(argTitle=", this.argTitle, ", argResultKey=", this.argResultKey,
                ", argItems=").append(argItems).append(", argLastValue=").append(this.argLastValue).append(", argItemsEnabled="), argItemsEnabled, ")");
    }
}

/*
 * Navigation action to the choice dialog that carries a title id, a result key, item labels and
 * the last chosen value, and hands them over as a Bundle from getArguments. The constructor fixes
 * the action id to ViewIds.actionFromClickToChoiceDialog, so instances differ only in the
 * arguments covered by equals, hashCode and toString.
 */
package app.ui.clicksettings;

import hashing.HashUtils;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.widget.M0_2;

import app.resources3.ViewIds;

import java.util.Arrays;

import builders.Util;

public final /* data */ class ActionFromClickToChoiceDialog implements NavDirections {
    public final int actionId;
    public final int argLastValue;
    public final String[] argItems;
    public final String argResultKey;
    public final int title;

    public ActionFromClickToChoiceDialog(int argTitle, String argResultKey, String[] argItems, int argLastValue) {
        Intrinsics.checkNotNullParameter(argItems, "argItems");
        this.title = argTitle;
        this.argResultKey = argResultKey;
        this.argItems = argItems;
        this.argLastValue = argLastValue;
        this.actionId = ViewIds.actionFromClickToChoiceDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.argResultKey);
        bundle.putStringArray("argItems", this.argItems);
        // argItemsEnabled is always written as null, so the Bundle holds that key with no array.
        bundle.putBooleanArray("argItemsEnabled", null);
        bundle.putInt("argLastValue", this.argLastValue);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionFromClickToChoiceDialog) {
            ActionFromClickToChoiceDialog actionFromClickToChoiceDialog = (ActionFromClickToChoiceDialog) other;
            // actionId is left out because the constructor gives every instance the same value.
            if (this.title == actionFromClickToChoiceDialog.title && this.argResultKey.equals(actionFromClickToChoiceDialog.argResultKey) && Intrinsics.areEqual(this.argItems, actionFromClickToChoiceDialog.argItems) && this.argLastValue == actionFromClickToChoiceDialog.argLastValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31, in the same order that equals compares them, and
        // hashes argItems by content.
        int combineString = (HashUtils.combineString(Integer.hashCode(this.title) * 31, 31, this.argResultKey) + Arrays.hashCode(this.argItems)) * 31;
        return Util.combineInt(this.argLastValue, combineString, 31);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = Util.startBuilder("ActionFromClickToChoiceDialog(argTitle=", this.title, ", argResultKey=", this.argResultKey, ", argItems=");
        startBuilder.append(Arrays.toString(this.argItems));
        startBuilder.append(", argLastValue=");
        startBuilder.append(this.argLastValue);
        startBuilder.append(", argItemsEnabled=");
        // Arrays.toString of a null array is "null", which matches the null stored under
        // argItemsEnabled in getArguments.
        return M0_2.p(startBuilder, Arrays.toString((boolean[]) null), ")");
    }
}

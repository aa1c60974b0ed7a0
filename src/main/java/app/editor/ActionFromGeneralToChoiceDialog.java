/*
 * Holds the arguments for navigating from the general settings screen to a choice dialog: a title
 * resource, a result key, the item labels, the last chosen value and per-item enabled flags. The
 * navigation layer reads getActionId for the target and toBundle for the arguments, which are
 * written under arg-prefixed keys. equals, hashCode and toString all work over these same five
 * fields, so two instances built from equal arguments compare as the same navigation request.
 */
package app.editor;

import shared.SharedHelpers;

import navigation.Directions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.widget.M0_2;

import app.resources3.ViewIds;

import merged.MergedHelpers;

import java.util.Arrays;

public final class ActionFromGeneralToChoiceDialog implements Directions {
    /**
     * Every instance gets the same action id from ViewIds, so it is left out of equals, hashCode
     * and toString.
     */
    public final int actionId = ViewIds.actionFromGeneralToChoiceDialog;

    public final String[] items;

    /**
     * May be null: hashCode maps a null array to 0 instead of hashing it.
     */
    public final boolean[] itemsEnabled;
    public final int lastValue;

    public final String resultKey;
    public final int title;

    public ActionFromGeneralToChoiceDialog(int title, String resultKey, String[] items, int lastValue, boolean[] itemsEnabled) {
        this.title = title;
        this.resultKey = resultKey;
        this.items = items;
        this.lastValue = lastValue;
        this.itemsEnabled = itemsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionFromGeneralToChoiceDialog)) {
            return false;
        }
        ActionFromGeneralToChoiceDialog actionFromGeneralToChoiceDialog = (ActionFromGeneralToChoiceDialog) other;
        // Fields are compared in declaration order (title, resultKey, items, lastValue,
        // itemsEnabled), and the first mismatch returns false.
        if (this.title != actionFromGeneralToChoiceDialog.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultKey, actionFromGeneralToChoiceDialog.resultKey)) {
            return false;
        }
        // Items are compared with Intrinsics.areEqual, not Arrays.equals, so two arrays with the same
        // content may still count as unequal.
        if (!Intrinsics.areEqual(this.items, actionFromGeneralToChoiceDialog.items)) {
            return false;
        }
        if (this.lastValue != actionFromGeneralToChoiceDialog.lastValue) {
            return false;
        }
        return Intrinsics.areEqual(this.itemsEnabled, actionFromGeneralToChoiceDialog.itemsEnabled);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // SharedHelpers.addHash folds resultKey into the title term. The content hash of items is
        // added, and the sum is multiplied by 31 before lastValue is mixed in through
        // MergedHelpers.addIntHash.
        int hash = (SharedHelpers.addHash(Integer.hashCode(this.title) * 31, 31, this.resultKey) + Arrays.hashCode(this.items)) * 31;
        int withLastValue = MergedHelpers.addIntHash(this.lastValue, hash, 31);
        boolean[] enabled = this.itemsEnabled;
        return withLastValue + (enabled == null ? 0 : Arrays.hashCode(enabled));
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putStringArray("argItems", this.items);
        bundle.putBooleanArray("argItemsEnabled", this.itemsEnabled);
        // These key strings must match the ones the receiving dialog reads; the order of the put
        // calls does not matter.
        bundle.putInt("argLastValue", this.lastValue);
        return bundle;
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the arrays by content, so the text shows the labels and flags
        // rather than array identities.
        String itemsText = Arrays.toString(this.items);
        String itemsEnabledText = Arrays.toString(this.itemsEnabled);
        int argTitle = this.title;
        String argResultKey = this.resultKey;
        int argLastValue = this.lastValue;
        // The fields are labelled with their bundle key names rather than their field names, so
        // logged output lines up with the arguments the dialog receives.
        StringBuilder builder = MergedHelpers.startBuilder("ActionFromGeneralToChoiceDialog(argTitle=", argTitle, ", argResultKey=", argResultKey, ", argItems=");
        builder.append(itemsText);
        builder.append(", argLastValue=");
        builder.append(argLastValue);
        builder.append(", argItemsEnabled=");
        return M0_2.p(builder, itemsEnabledText, ")");
    }
}

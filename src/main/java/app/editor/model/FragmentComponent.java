/*
 * Editor state that carries a configuration snapshot and a preview size, both checked non-null in
 * the constructor. The snapshot is also handed to the EditorState superclass. equals, hashCode and
 * toString all use both fields, so two instances with equal snapshot and size compare and hash
 * alike.
 */
package app.editor.model;

import kotlin.jvm.internal.Intrinsics;

import android.util.Size;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class FragmentComponent extends state.EditorState {

    public final ConfigurationSnapshot configurationSnapshot;

    public final Size previewSize;

    public FragmentComponent(Size previewSize2, ConfigurationSnapshot configurationSnapshot2) {
        super(configurationSnapshot2);
        // The null checks run after super(), so the superclass constructor receives the snapshot
        // before it is verified.
        Intrinsics.checkNotNullParameter(configurationSnapshot2, "configurationSnapshot");
        Intrinsics.checkNotNullParameter(previewSize2, "previewSize");
        configurationSnapshot = configurationSnapshot2;
        previewSize = previewSize2;
    }

    /** The snapshot, as the general wizard step names it. */
    public final ConfigurationSnapshot getConfig() {
        return configurationSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentComponent)) {
            return false;
        }
        FragmentComponent editorModel = (FragmentComponent) obj;
        if (!Intrinsics.areEqual(configurationSnapshot, editorModel.configurationSnapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewSize, editorModel.previewSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31: the snapshot hash times 31 plus the size hash. For
        // example, hashes of 2 and 5 give 67.
        return previewSize.hashCode() + (configurationSnapshot.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorModel(configurationSnapshot=");
        sb.append(configurationSnapshot);
        sb.append(", previewSize=");
        sb.append(previewSize);
        sb.append(")");
        return sb.toString();
    }
}

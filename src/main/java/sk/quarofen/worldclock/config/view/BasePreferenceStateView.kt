/*
 * A view group base that keeps its children's view state inside its own saved state rather than in
 * the window's shared container. The dispatch overrides freeze and thaw only this view.
 * onSaveInstanceState then gathers every child's hierarchy state into a private SparseArray
 * carried by SavedState. onRestoreInstanceState hands that array back to the children. Because
 * each instance has its own array, children with equal ids in two instances of this view do not
 * overwrite each other.
 */
package sk.quarofen.worldclock.config.view

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.core.os.ParcelCompat

abstract class BasePreferenceStateView : BasePreferenceView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this view's own entry is read from the container; children are restored later from
     * SavedState.childStates.
     */
    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    final override fun onRestoreInstanceState(state: Parcelable) {
        // A state of any other type goes up unchanged, and the children are left alone.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        // Restore the state to children from state.childStates.
        val childStates = state.childStates ?: return
        // Each child looks up its own id in childStates; an index below childCount that yields
        // null throws IndexOutOfBoundsException.
        for (i in 0 until childCount) {
            (getChildAt(i) ?: throw IndexOutOfBoundsException()).restoreHierarchyState(childStates)
        }
    }

    final override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)

        // Store the state of children into a sparse array.
        val childStates = SparseArray<Parcelable>()
        // saveHierarchyState stores entries keyed by child id, so children without an id add
        // nothing.
        for (i in 0 until childCount) {
            (getChildAt(i) ?: throw IndexOutOfBoundsException()).saveHierarchyState(childStates)
        }
        savedState.childStates = childStates
        return savedState
    }

    class SavedState : View.BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The array is written after the superclass fields, and CREATOR reads it back in that
            // same order.
            out.writeSparseArray(childStates as SparseArray<Any>)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source).apply {
                        childStates = when {
                            // From API 34 the read is typed to Parcelable; older releases use the
                            // untyped read with the same class loader.
                            Build.VERSION.SDK_INT >= 34 -> ParcelCompat.readSparseArray(source, SavedState::class.java.getClassLoader(), Parcelable::class.java)
                            else -> source.readSparseArray(SavedState::class.java.getClassLoader())
                        }
                    }
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

package pickerevents

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The theme picker's one-shot events as its Java helper reads them: [isActive] (leave for the main
 * list) and [snapshot] (open the editor wizard with it). app.config2.model.EditorUiState is one.
 */
abstract class SnapshotUpdate(
    @JvmField val isActive: Boolean,
    @JvmField val snapshot: ConfigurationSnapshot?,
) {
    /** The same kind of state with these values. */
    protected abstract fun copyWith(isActive: Boolean, snapshot: ConfigurationSnapshot?): SnapshotUpdate

    /**
     * Equal only for the same concrete class, so two subclasses holding the same values are never
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SnapshotUpdate && other.javaClass == javaClass && isActive == other.isActive && snapshot == other.snapshot

    /**
     * Example: isActive true (hash 1231) with a null snapshot gives 31 * 1231 = 38161.
     */
    override fun hashCode(): Int = 31 * isActive.hashCode() + (snapshot?.hashCode() ?: 0)

    /**
     * Mask 3 gives a copy equal to current, and mask 0 takes both arguments as given.
     */
    companion object {
        /** A copy of [current]; bit 1 of [mask] keeps its isActive, bit 2 keeps its snapshot (data-class copy defaults). */
        @JvmStatic
        fun copy(current: SnapshotUpdate, isActive: Boolean, snapshot: ConfigurationSnapshot?, mask: Int): SnapshotUpdate =
            current.copyWith(
                if (mask and 1 != 0) current.isActive else isActive,
                if (mask and 2 != 0) current.snapshot else snapshot,
            )
    }
}

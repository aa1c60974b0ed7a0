package dbentity

import androidx.room.PrimaryKey

/** Base of a single-row entity: its `id` key, the same for the one row the table holds. */
abstract class BaseEntity {
    /**
     * Defaults to 1, so every instance keys the same row unless id is changed.
     */
    @PrimaryKey
    var id: Int = 1
}

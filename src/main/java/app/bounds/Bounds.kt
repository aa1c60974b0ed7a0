/*
 * Copies a Rect's four edges into an immutable value with field-by-field equality and hashing, so
 * Bounds taken from equal rectangles compare and hash equal; toRect builds a fresh Rect each call.
 */
package app.bounds

import android.graphics.Rect

class Bounds(rect: Rect) {
    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and also subclass instances.
        if (other?.javaClass != javaClass) return false
        other as Bounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the edges with multiplier 31, so order matters: [0,0,1,2] and [0,0,2,1] hash
        // differently.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [" +
                "$left," +
                "$top," +
                "$right," +
                "$bottom" +
                "] }"
    }

}

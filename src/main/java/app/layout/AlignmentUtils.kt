/*
 * Tells whether an alignment is ALIGN_CENTER, compared by equality.
 */
package app.layout

import sk.quarofen.worldclock.base.data.Alignment

object AlignmentUtils {
    @JvmStatic
    fun isCentered(alignment: Alignment): Boolean = alignment == Alignment.ALIGN_CENTER
}

/*
 * Holds static helpers on an abstract base: resolving color attributes and alpha, choosing
 * coroutine contexts and running blocks for a database object, closing with suppressed errors,
 * dropping FTS sync triggers, walking component holders, and plane geometry for corner distances.
 * `schedule` relies on `requiredAnchor` for its context when the fast path's checks fail.
 * `maxDistance` builds on `distance`, and `convertDuration` is the unit conversion that the
 * duration encoders in `WebDeviceUtils` call. Instances carry only two empty open hooks, so
 * subclasses override what they need.
 */
package app.appinfo

import B0.m_2
import N5.y_2
import Q0.B_2
import Q0.x_2
import Q5.g_2
import Y5.F_2
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.coroutineContext
import kotlin.math.hypot
import p5.u_2
import q5.i_2
import s5.h_2

abstract class RoomColorUtils {

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAGS = 0

        /**
         * Returns the receiver when the `K` of `C` is positive after `b()` has been called on `C`,
         * and otherwise the shared `i_2.D` value; the call to `b()` always runs before the count
         * is read.
         */
        @JvmStatic
        val i_2.orEmpty: i_2
            get() {
                return if (C.also { it.b() }.K > 0) this else i_2.D
            }

        /**
         * Gets the coroutine context for database work, the transaction context when [inTransaction] is set.
         */
        @JvmStatic
        suspend fun x_2.requiredAnchor(inTransaction: Boolean): h_2 {
            // When `o()` is false, both checks are skipped and the scope's context is used. When
            // `o()` is true, a `B_2.C` element already in the caller's context ends in an
            // exception, and `inTransaction` picks the transaction context over the scope.
            if (o()) {
                if (coroutineContext[B_2.C] != null) {
                    throw ClassCastException()
                }
                if (inTransaction) {
                    return b ?: throw UninitializedPropertyAccessException(
                        "lateinit property transactionContext has not been initialized"
                    )
                }
            }
            // Reached when `o()` is false or `inTransaction` is false; a missing scope fails with
            // the same message as an unset lateinit property.
            val scope = a ?: throw UninitializedPropertyAccessException(
                "lateinit property coroutineScope has not been initialized"
            )
            return scope.C
        }

        /**
         * Maps 0 to 1, 1 to 2 and 2 to 3; any other input, including negatives, falls back to 1.
         */
        @JvmStatic
        fun findIndexFor(i: Int): Int {
            return intArrayOf(1, 2, 3).firstOrNull { it - 1 == i } ?: 1
        }

        /**
         * Runs `invoked` for `transaction` in one of two ways, and returns whatever the chosen
         * runner returns.
         */
        @JvmStatic
        suspend fun schedule(
            transaction: x_2,
            suspending: Boolean, exclusive: Boolean,
            invoked: Function1<*, *>
        ): Any? {
            // All three checks must hold for the block to go straight to `v`. If any is false, a
            // context is picked through `requiredAnchor(exclusive)` and the block is run on it by
            // `y_2.z`.
            if (transaction.o() && transaction.s() && transaction.p()) {
                return transaction.v(suspending, W0.g_2(invoked, transaction, null, exclusive, suspending))
            }
            val anchor = transaction.requiredAnchor(exclusive)
            val handshake = W0.d_2(invoked, transaction, null, suspending, exclusive)
            return y_2.z(anchor, handshake)
        }

        /**
         * Builds a new insertion-ordered set and leaves the receiver unchanged. If `m` is already
         * present, the size stays the same as the receiver's.
         */
        @JvmStatic
        fun <T> Set<T>.plusElement(m: m_2): LinkedHashSet<Any?> {
            // Sizes the set from `u_2.x(size + 1)`, so the copied elements plus the added one fit
            // from the start.
            val result = LinkedHashSet<Any?>(u_2.x(size + 1))
            result.addAll(this)
            result.add(m)
            return result
        }

        /**
         * Multiplies the color's own alpha by `alpha`/255 using integer division. For a base alpha
         * of 200 and `alpha` 128, that is 200*128/255 = 100.
         */
        @JvmStatic
        fun scaleAlpha(baseColor: Int, alpha: Int): Int {
            val baseAlpha = Color.alpha(baseColor)
            val scaledAlpha = baseAlpha * alpha / 255
            return P.a_2.f(baseColor, scaledAlpha)
        }

        /** Wraps this [g_2] into a [Q5.x_2]. */
        @JvmStatic
        val g_2.wrapped: Q5.x_2
            get() = Q5.x_2(this, Q8.a_2(3, null, 0))

        /**
         * Resolves `colorAttr` against the view's context, passing the view's class name to
         * `C1_2.H`.
         */
        @JvmStatic
        fun resolveViewColorAttributes(colorAttr: Int, view: View): Int {
            val context = view.context
            val value = C1_2.H(colorAttr, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            // A non-zero resource id means the attribute points to a color resource, which is
            // loaded. Otherwise the attribute holds the color inline in `data`.
            return if (resourceId != 0) context.getColor(resourceId) else value.data
        }

        /** Rebuilds this response with a body made from the current body's two values. */
        @JvmStatic
        val F_2.withDimensions: F_2
            get() {
                val builder = d()
                val body = I
                builder.g = Z5.a_2(body.f(), body.d())
                return builder.a()
            }

        /**
         * Linear interpolation: with start 10, end 20 and fraction 0.25, the result is 7.5 + 5 =
         * 12.5. Fractions outside 0..1 extrapolate past the ends.
         */
        @JvmStatic
        fun lerp(start: Float, end: Float, fraction: Float) = start * (1f - fraction) + end * fraction

        /**
         * Converts through the `C` of each unit, with `sourceUnit` as the argument to the target's
         * `convert`.
         */
        @JvmStatic
        fun convertDuration(value: Long, sourceUnit: M5.c_2, targetUnit: M5.c_2): Long {
            return targetUnit.C.convert(value, sourceUnit.C)
        }

        /**
         * Same resolution as `resolveViewColorAttributes`, but the caller supplies the context and
         * the name string directly.
         */
        @JvmStatic
        fun resolveColorAttr(colorAttr: Int, context: Context, view: String): Int {
            val value: TypedValue = C1_2.H(colorAttr, context, view)
            val i = value.resourceId
            return if (i != 0) context.getColor(i) else value.data
        }

        /**
         * Returns the resolved value of the colorAttr resource in the specified Context.
         */
        @JvmStatic
        fun resolveColorAttrOrDefault(
            context: Context,
            colorAttr: Int,
            defaultResId: Int
        ): Int {
            val value = C1_2.F(context, colorAttr)
            val baseColor: Int? =
                if (value == null) null else if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
            // When `C1_2.F` finds no value, the third argument is returned as it stands.
            return baseColor ?: defaultResId
        }

        /**
         * Closes `args` while keeping an earlier failure as the primary error. With no pending
         * throwable, any error from `close()` propagates. With one, a close error is added to it
         * as suppressed, so the original is not masked.
         */
        @JvmStatic
        fun closeSafely(
            args: a1.c_2?,
            transactionKey: Throwable?
        ) {
            when {
                args == null -> {}
                transactionKey == null -> args.close()
                else ->
                    try {
                        args.close()
                    } catch (x2: Throwable) {
                        transactionKey.addSuppressed(x2)
                    }
            }
        }

        /** Drops the triggers whose names start with `room_fts_content_sync_`. */
        @JvmStatic
        fun dropFtsSyncTriggers(connection: a1.a_2) {
            // Trigger names are collected into a list first. `use` closes the read statement
            // before any DROP runs, so the schema is not changed while sqlite_master is still
            // being read.
            val existingTriggers = buildList {
                connection.c0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                    while (statement.X()) {
                        add(statement.M(0))
                    }
                }
            }
            for (triggerName in existingTriggers) {
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    // `IF EXISTS` keeps a repeated call from failing on a trigger that is already
                    // gone.
                    M3.b_2.j(connection, "DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        /** Returns the component of [holder], following component managers until one is found. */
        @JvmStatic
        fun getComponent(type: Class<*>, holder: Any): Any? {
            // A `k5.a_2` is returned cast to `type`; the cast throws if the holder is not an
            // instance of `type`.
            if (holder is k5.a_2) {
                return type.cast(holder)
            }
            if (holder !is k5.b_2) {
                throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement ${k5.a_2::class.java} or ${k5.b_2::class.java}"
                )
            }
            // Recurses on the object from `f()` until a `k5.a_2` is reached or a holder of neither
            // type throws.
            return getComponent(type, holder.f())
        }

        /** Runs [sqliteQuery] on the writable database of [db]. */
        @JvmStatic
        fun query(db: x_2, sqliteQuery: b1.g_2): Cursor {
            // `a()` and `b()` are called on `db` before the query is run through `j().G().t`.
            db.a()
            db.b()
            return db.j().G().t(sqliteQuery)
        }

        @JvmStatic
        fun EditText.hasInputType(): Boolean {
            // An input type of 0 is `InputType.TYPE_NULL`, which means the field accepts no text
            // input type.
            return inputType != 0
        }

        @JvmStatic
        fun lightColorTone(targetCanvas: Int): Boolean {
            // Fully transparent is never treated as light, whatever the value of `P.a_2.c`.
            return targetCanvas != Color.TRANSPARENT && P.a_2.c(targetCanvas) > 0.5
        }

        @JvmStatic
        fun blendColor(color: Int, alpha: Float, backgroundColor: Int): Int {
            // Scales the background's alpha by `alpha` and rounds: 255 * 0.5 = 127.5 rounds to
            // 128. The result is then passed with `color` to `P.a_2.d`.
            val colorWithAlpha = P.a_2.f(backgroundColor, Math.round(Color.alpha(backgroundColor) * alpha))
            return P.a_2.d(colorWithAlpha, color)
        }

        /**
         * Calculates the largest distance between a point {x, y} and the four corners of the bounds
         * spanning from the origin to {right, bottom}.
         *
         * @param right of the bounds.
         * @param bottom of the bounds.
         *
         * @return the float-point result of distance.
         */
        @JvmStatic
        fun maxDistance(x: Float, y: Float, right: Float, bottom: Float): Float {
            // Keys 0 to 3 are the corners (0,0), (right,0), (right,bottom) and (0,bottom).
            val distances =
                mutableMapOf<Int, Float>().apply {
                    put(0, distance(x, y, 0.0f, 0.0f))
                    put(1, distance(x, y, right, 0.0f))
                    put(2, distance(x, y, right, bottom))
                    put(3, distance(x, y, 0.0f, bottom))
                }

            return with(distances) {
                // Comparisons are strict, so a tie falls through to the later corner, which has
                // the same distance. For x=0, y=0, right=3, bottom=4, the distances are 0, 3, 5
                // and 4, so corner 2 gives 5.
                when {
                    this[0]!! > this[1]!! &&
                            this[0]!! > this[2]!! &&
                            this[0]!! > this[3]!! -> this[0]

                    this[1]!! > this[2]!! &&
                            this[1]!! > this[3]!! -> this[1]

                    this[2]!! > this[3]!! -> this[2]

                    else -> this[3]
                }
            }!!
        }

        /**
         * Calculates the distance between a point {x1, y1} and {x2, y2}
         *
         * @param x1 of point 1
         * @param y1 of point 1
         * @param x2 of point 2
         * @param y2 of point 2
         *
         * @return the float-point of distance.
         */
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float) = hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
    }

    /**
     * Empty hook for subclasses to override; the base does nothing.
     */
    open fun onCleared() {}

    /**
     * Empty hook that receives the attached button; the base ignores it.
     */
    open fun onFabAttached(fab: FloatingActionButton) {}
}

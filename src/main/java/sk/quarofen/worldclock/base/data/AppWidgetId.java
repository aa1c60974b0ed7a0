/*
 * Parcelable wrapper around a single int widget id, laid out like a Kotlin value class: static
 * *_impl functions work on the raw int, and each instance method delegates to them with its stored
 * id. The parcel form is exactly one int, written by writeToParcel_impl and read back by Creator.
 */
package sk.quarofen.worldclock.base.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.M0_2;

public final class AppWidgetId implements Parcelable {
    public static final Parcelable.Creator<AppWidgetId> CREATOR = new Creator();
    private final int id;

    public AppWidgetId(int id) {
        this.id = id;
    }

    public static final AppWidgetId box_impl(int id) {
        return new AppWidgetId(id);
    }

    /**
     * Identity function with no range check, so zero and negative ids pass through unchanged.
     */
    public static int constructor_impl(int id) {
        return id;
    }

    public static final int describeContents_impl(int id) {
        return 0;
    }

    /**
     * True only for another AppWidgetId holding the same int; an Integer or a ConfigId with an
     * equal number compares false.
     */
    public static boolean equals_impl(int id, Object obj) {
        if (!(obj instanceof AppWidgetId)) {
            return false;
        }
        return id == ((AppWidgetId) obj).unbox_impl();
    }

    /**
     * Compares the raw ints without boxing either side.
     */
    public static final boolean equals_impl0(int id, int other) {
        return id == other;
    }

    /**
     * Gives the int itself, the same as Integer.hashCode.
     */
    public static int hashCode_impl(int id) {
        return Integer.hashCode(id);
    }

    public static String toString_impl(int id) {
        return M0_2.n("AppWidgetId(id=", id, ")");
    }

    public static final void writeToParcel_impl(int id, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes one int, so createFromParcel must read exactly one to stay in step.
        parcel.writeInt(id);
    }

    @Override
    public final int describeContents() {
        return describeContents_impl(this.id);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.id, obj);
    }

    public final int getId() {
        return this.id;
    }

    /** The id as Kotlin callers read it (value). */
    public final int getValue() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.id);
    }

    @Override
    public String toString() {
        return toString_impl(this.id);
    }

    public final int unbox_impl() {
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        writeToParcel_impl(this.id, parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single int and boxes it, with no validation.
            return AppWidgetId.box_impl(AppWidgetId.constructor_impl(parcel.readInt()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // The array elements start out null.
            return new AppWidgetId[size];
        }
    }
}

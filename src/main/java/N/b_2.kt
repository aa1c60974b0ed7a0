package N

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.ParcelCompat

/** Adapter: androidx.core.os.ParcelCompat.readSparseArray (obfuscated g), reading Parcelable values. */
object b_2 {
    /**
     * Every value is read as a Parcelable using loader, and null may come back.
     */
    @JvmStatic
    fun g(parcel: Parcel, loader: ClassLoader?): SparseArray<Parcelable>? =
        ParcelCompat.readSparseArray(parcel, loader, Parcelable::class.java)
}

/*
 * Holds a list of integer ids and writes it to a parcel as field 1 inside an object header, the
 * layout that IdListCreator reads back through CREATOR.
 */
package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelBase;
import writer.ParcelWriter;

public final class IdListParcel extends ParcelBase {
    public static final Parcelable.Creator<IdListParcel> CREATOR = new IdListCreator();
    public final List ids;

    public IdListParcel(ArrayList idEntry) {
        super();
        this.ids = idEntry;
    }

    // Only the first entry is used.
    public static IdListParcel fromEntries(IdEntry... entries) {
        ArrayList list = new ArrayList(1);
        // Calling with no entries throws ArrayIndexOutOfBoundsException, because entries[0] is
        // read. For example, fromEntries(a, b) gives a one-element list holding a.id.
        list.add(Integer.valueOf(entries[0].id));
        return new IdListParcel(list);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field number 1 here must match the field number the creator checks, or the ids are
        // skipped on read.
        ParcelWriter.writeIntegerList(parcel, 1, this.ids);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

/*
 * Rebuilds an IdListParcel from a parcel. It reads field headers up to the end position returned
 * for the object header, keeps field 1 as an integer list, skips all other fields and wraps the
 * list.
 */
package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import reader.ParcelReader;

public final class IdListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Object list = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field number. If field 1 appears
            // twice the last one wins, and if it is absent the ids end up null.
            if(((char)header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            }
            else {
                list = ParcelReader.createIntegerList(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        ArrayList ids = (ArrayList)list;
        return new IdListParcel(ids);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdListParcel[size];
    }
}

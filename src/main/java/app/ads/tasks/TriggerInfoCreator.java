/*
 * Serializes and rebuilds EventParcel objects as tagged fields: name is field 2, filter 3, origin
 * 4 and timestamp 5. write opens a header, writes each field with its id and then closes the
 * header so the total length is recorded. createFromParcel reads field headers until the recorded
 * end and dispatches on the id, so field order does not matter, unknown ids are skipped, and
 * absent fields keep null or 0.
 */
package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import app.widget.util.WidgetUtils;

public final class TriggerInfoCreator implements Parcelable.Creator {
    public static void write(EventParcel eventParcel, Parcel parcel, int flags) {
        String name = eventParcel.name;
        int beginHeader = WidgetUtils.beginHeader(parcel, 20293);
        WidgetUtils.writeString(parcel, 2, name);
        WidgetUtils.writeParcelable(parcel, 3, eventParcel.filter, flags);
        WidgetUtils.writeString(parcel, 4, eventParcel.origin);
        long timestamp = eventParcel.timestamp;
        // The long is written with a compact header that declares 8 bytes, matching what readLong
        // expects.
        WidgetUtils.writeCompactHeader(5, parcel, 8);
        parcel.writeLong(timestamp);
        WidgetUtils.endHeader(parcel, beginHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the parcel position where this object's fields end, which bounds the
        // loop.
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        long timestamp = 0;
        ParcelableFilter parcelableFilter = null;
        String origin = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch ((char) readInt) {
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    parcelableFilter = (ParcelableFilter) ParcelReader.readParcelable(parcel, readInt, ParcelableFilter.CREATOR);
                    break;
                case 4:
                    origin = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
            }
        }
        // After the loop, checkEnd verifies the position landed on end, which catches a field that
        // was over- or under-read.
        ParcelReader.checkEnd(parcel, end);
        return new EventParcel(name, parcelableFilter, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray gives typed arrays of the requested size for Parcel array reads.
        return new EventParcel[size];
    }
}

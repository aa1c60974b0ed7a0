/*
 * Holds a result code and an optional Intent and moves them through a Parcel. writeToParcel writes
 * the code, then a 0/1 presence flag, then the Intent only when it is present. CREATOR reads them
 * back in that same order, so the two sides must change together.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        @Override
        public final ActivityResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the code is read before the flag. A flag
            // of 0 yields null data without reading anything further.
            return new ActivityResult(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ActivityResult[] newArray(int i) {
            return new ActivityResult[i];
        }
    };
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode2, Intent intent) {
        resultCode = resultCode2;
        data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = resultCode;
        // -1 prints as RESULT_OK, 0 prints as RESULT_CANCELED, and any other code prints as its
        // number; for example, 5 gives resultCode=5.
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        Intent intent = data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}

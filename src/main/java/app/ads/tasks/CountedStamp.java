/*
 * Packs a count, a timestamp and a duration into a parcel as fields 1 to 3, timestamp first,
 * between the same begin and end header calls.
 */
package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.util.WidgetUtils;
import parcel.ParcelBase;

public final class CountedStamp extends ParcelBase
{
	/**
	 * Arguments come as count, timestamp, time; time is stored as duration.
	 */
	public CountedStamp(int count, long timestamp, long time)
	{
		this.timestamp = timestamp;
		this.count = count;
		this.duration = time;
	}
	
	public void writeToParcel(Parcel dest, int flags)
	{
		int start = WidgetUtils.beginHeader(dest, 20293);
		
		WidgetUtils.writeCompactHeader(1, dest, 8);
		dest.writeLong(this.timestamp);
		
		WidgetUtils.writeCompactHeader(2, dest, 4);
		dest.writeInt(this.count);
		
		WidgetUtils.writeCompactHeader(3, dest, 8);
		dest.writeLong(this.duration);
		
		WidgetUtils.endHeader(dest, start);
	}
	
	public static final Parcelable.Creator<CountedStamp> CREATOR = new CountedStampCreator();
	public final long timestamp;
	public final int count;
	public final long duration;
}

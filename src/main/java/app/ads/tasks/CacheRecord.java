/*
 * Holds an immutable record of about thirty values and flattens it into an Android Parcel as a
 * block of numbered fields. Either constructor fills every final field. writeToParcel then opens a
 * header, writes each value under its own field number, and closes the header with the start value
 * it got back. Strings and the string list go through WidgetUtils helpers, while numbers and
 * booleans are written directly after a compact header giving their byte width.
 */
package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import helpers.LogHelper;
import app.widget.util.WidgetUtils;
import parcel.ParcelBase;

import java.util.ArrayList;
import java.util.List;

public final class CacheRecord extends ParcelBase
{
	/**
	 * Takes the expiry value as ttl after active and an ArrayList for items; unlike the other
	 * constructor it runs no check on id and keeps an empty displayName as given.
	 */
	public CacheRecord(String id, String displayName, String token, String url, long startTime, long endTime, String contentType, boolean enabled, boolean active, long ttl, String label, long sizeBytes, int set, boolean flag, boolean locked, Boolean pinned, long timeout, ArrayList list, String hash, String tag, String bucket, boolean verified, long updateCount, int version, String title, int code, long sequence, String extra, String note, long fileSize, int position)
	{
		this.id = id;
		this.displayName = displayName;
		this.token = token;
		this.expiryTime = ttl;
		this.url = url;
		this.startTime = startTime;
		this.endTime = endTime;
		this.contentType = contentType;
		this.enabled = enabled;
		this.active = active;
		this.label = label;
		this.sizeBytes = sizeBytes;
		// The set and flag parameters land in level and visible, which are written as fields 15
		// and 16.
		this.level = set;
		this.visible = flag;
		this.locked = locked;
		this.pinned = pinned;
		this.timeoutMillis = timeout;
		this.items = list;
		this.hash = hash;
		this.tagName = tag;
		this.bucket = bucket;
		this.verified = verified;
		this.updateCount = updateCount;
		this.version = version;
		this.title = title;
		this.code = code;
		this.sequence = sequence;
		this.extra = extra;
		this.note = note;
		this.fileSize = fileSize;
		this.position = position;
	}
	
	/**
	 * Takes ttl right after token and accepts any List, so the two overloads differ in argument
	 * order as well as list type.
	 */
	public CacheRecord(String id, String displayName, String token, long ttl, String url, long startTime, long endTime, String contentType, boolean enabled, boolean active, String label, long sizeBytes, int set, boolean flag, boolean lock, Boolean pinned, long timeout, List list, String hash, String tag, String bucket, boolean verified, long updateCount, int version, String title, int code, long sequence, String extra, String note, long fileSize, int position)
	{
		// Only this constructor checks id, passing it to LogHelper.checkNotEmpty before any field
		// is assigned.
		LogHelper.checkNotEmpty(id);
		this.id = id;
		// TextUtils.isEmpty is true for null and for a zero-length string, so both "" and null are
		// stored as null, while " " is kept.
		this.displayName = TextUtils.isEmpty(displayName) ? null: displayName;
		this.token = token;
		this.expiryTime = ttl;
		this.url = url;
		this.startTime = startTime;
		this.endTime = endTime;
		this.contentType = contentType;
		this.enabled = enabled;
		this.active = active;
		this.label = label;
		this.sizeBytes = sizeBytes;
		this.level = set;
		this.visible = flag;
		this.locked = lock;
		this.pinned = pinned;
		this.timeoutMillis = timeout;
		this.items = list;
		this.hash = hash;
		this.tagName = tag;
		this.bucket = bucket;
		this.verified = verified;
		this.updateCount = updateCount;
		this.version = version;
		this.title = title;
		this.code = code;
		this.sequence = sequence;
		this.extra = extra;
		this.note = note;
		this.fileSize = fileSize;
		this.position = position;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// beginHeader returns a start value that endHeader needs at the end, and every field write
		// must sit between the two calls.
		int start = WidgetUtils.beginHeader(dest, 20293);
		WidgetUtils.writeString(dest, 2, this.id);
		WidgetUtils.writeString(dest, 3, this.displayName);
		WidgetUtils.writeString(dest, 4, this.token);
		WidgetUtils.writeString(dest, 5, this.url);
		// Each compact header carries the field number and the byte width of the value that
		// follows, here 8 for the long written next.
		WidgetUtils.writeCompactHeader(6, dest, 8);
		dest.writeLong(this.startTime);
		WidgetUtils.writeCompactHeader(7, dest, 8);
		dest.writeLong(this.endTime);
		WidgetUtils.writeString(dest, 8, contentType);
		WidgetUtils.writeCompactHeader(9, dest, 4);
		// Booleans are written as a 4-byte int, 1 for true and 0 for false.
		dest.writeInt(this.enabled ? 1:0);
		WidgetUtils.writeCompactHeader(10, dest, 4);
		dest.writeInt(this.active ? 1:0);
		WidgetUtils.writeCompactHeader(11, dest, 8);
		dest.writeLong(this.expiryTime);
		WidgetUtils.writeString(dest, 12, this.label);
		WidgetUtils.writeCompactHeader(14, dest, 8);
		dest.writeLong(this.sizeBytes);
		WidgetUtils.writeCompactHeader(15, dest, 4);
		dest.writeInt(this.level);
		WidgetUtils.writeCompactHeader(16, dest, 4);
		dest.writeInt(this.visible ? 1:0);
		WidgetUtils.writeCompactHeader(18, dest, 4);
		dest.writeInt(this.locked ? 1:0);
		// field 21 is only written when a value is set
		if (this.pinned != null)
		{
			WidgetUtils.writeCompactHeader(21, dest, 4);
			dest.writeInt(this.pinned ? 1:0);
		}
		WidgetUtils.writeCompactHeader(22, dest, 8);
		dest.writeLong(this.timeoutMillis);
		WidgetUtils.writeStringList(dest, 23, this.items);
		WidgetUtils.writeString(dest, 25, this.hash);
		WidgetUtils.writeString(dest, 26, this.tagName);
		WidgetUtils.writeString(dest, 27, this.bucket);
		WidgetUtils.writeCompactHeader(28, dest, 4);
		dest.writeInt(this.verified ? 1:0);
		WidgetUtils.writeCompactHeader(29, dest, 8);
		dest.writeLong(this.updateCount);
		WidgetUtils.writeCompactHeader(30, dest, 4);
		dest.writeInt(this.version);
		WidgetUtils.writeString(dest, 31, this.title);
		WidgetUtils.writeCompactHeader(32, dest, 4);
		dest.writeInt(this.code);
		WidgetUtils.writeCompactHeader(34, dest, 8);
		dest.writeLong(this.sequence);
		WidgetUtils.writeString(dest, 35, this.extra);
		WidgetUtils.writeString(dest, 36, this.note);
		WidgetUtils.writeCompactHeader(37, dest, 8);
		dest.writeLong(this.fileSize);
		WidgetUtils.writeCompactHeader(38, dest, 4);
		dest.writeInt(this.position);
		// Closes the block opened at the top, using the saved start value.
		WidgetUtils.endHeader(dest, start);
	}
	
	/**
	 * Android finds this static field by the name CREATOR to rebuild instances from a parcel.
	 */
	public static final Parcelable.Creator<CacheRecord> CREATOR = new CacheRecordCreator();
	
	public final String id;

	public final String displayName;
	public final String token;

	public final long expiryTime;
	public final String url;
	public final long startTime;
	public final long endTime;
	public final String contentType;
	public final boolean enabled;
	public final boolean active;
	public final String label;
	public final long sizeBytes;
	public final int level;
	public final boolean visible;
	public final boolean locked;
	/**
	 * Boxed so it can be null, which makes it the one field that writeToParcel may leave out.
	 */
	public final Boolean pinned;
	public final long timeoutMillis;
	/**
	 * Raw list stored as passed, not copied, so later changes made by the caller show through.
	 */
	public final List items;
	public final String hash;
	public final String tagName;
	public final String bucket;
	public final boolean verified;
	public final long updateCount;
	public final int version;
	public final String title;
	public final int code;
	public final long sequence;
	public final String extra;
	public final String note;
	public final long fileSize;
	public final int position;
}

/*
 * Client side of MeasurementService over an IBinder. Each method gets a data parcel from
 * obtainData, writes its arguments in a fixed order, and sends it with a numeric transaction code.
 * Calls with no result use transactWithoutResult. The others use transactForResult, read the value
 * from the reply parcel, and then recycle it. The write order and the code of each method must
 * match what the remote service reads. Reordering writes or changing a code makes the service
 * misread the call.
 */
package app.ads.tasks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.y_2;

import java.util.ArrayList;
import java.util.List;

import binder.ServiceProxyBase;

public final class MeasurementServiceProxy extends ServiceProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder b) {
        // The descriptor string names the remote interface this proxy talks to, and it must match
        // the interface the service declares.
        super(b, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void sendBundleWithCallback(CacheRecord record, Bundle bundle, EventCallback callback) {
        Parcel data = obtainData();
        y_2.b(data, record);
        y_2.b(data, bundle);
        y_2.c(data, callback);
        // Record, bundle and callback are written in that order under code 31. Codes across this
        // class are not contiguous, so each is fixed per method rather than derived.
        transactWithoutResult(data, 31);
    }

    @Override
    public final void sendEvent(EventParcel event, CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, event);
        y_2.b(data, record);
        transactWithoutResult(data, 1);
    }

    @Override
    public final void sendUserProperty(UserProperty property, CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, property);
        y_2.b(data, record);
        transactWithoutResult(data, 2);
    }

    @Override
    public final void sendRecord6(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 6);
    }

    @Override
    public final void sendRecord4(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 4);
    }

    @Override
    public final byte[] getEventBytes(EventParcel event, String value) {
        Parcel data = obtainData();
        y_2.b(data, event);
        data.writeString(value);
        // The reply is read before recycle, because a recycled parcel may be reused and its
        // contents would no longer be valid.
        Parcel reply = transactForResult(data, 9);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void sendTimedValues(long time, String first, String second, String third) {
        Parcel data = obtainData();
        // The order is a long followed by three strings. For example, the time goes first, so the
        // remote reads it before any string.
        data.writeLong(time);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactWithoutResult(data, 10);
    }

    @Override
    public final String getRecordString(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        Parcel reply = transactForResult(data, 11);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void sendConditionalProperty(ConditionalProperty property, CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, property);
        y_2.b(data, record);
        transactWithoutResult(data, 12);
    }

    @Override
    public final void sendRecord27(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 27);
    }

    @Override
    public final List queryUserProperties(String first, String second, String third, boolean flag) {
        Parcel data = obtainData();
        // The first argument is not sent; null goes in its place.
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = y_2.a;
        // The boolean travels as an int, so true is written as 1 and false as 0.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForResult(data, 15);
        // createTypedArrayList uses UserProperty.CREATOR to build one UserProperty per entry
        // written in the reply.
        ArrayList result = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List queryConditionalProperties(String first, String second, String third) {
        Parcel data = obtainData();
        // The first argument is not sent; null goes in its place.
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        // Code 17 returns ConditionalProperty items, while the similar queryUserProperties uses
        // code 15 and also sends a flag.
        Parcel reply = transactForResult(data, 17);
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserProperties(String first, String second, boolean flag, CacheRecord record) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = y_2.a;
        data.writeInt(flag ? 1 : 0);
        // Unlike queryUserProperties, this call forwards the first string and puts the record
        // last, after the flag, under code 14.
        y_2.b(data, record);
        Parcel reply = transactForResult(data, 14);
        ArrayList result = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void sendRecord18(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 18);
    }

    @Override
    public final void sendRecord20(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 20);
    }

    @Override
    public final void sendRecord26(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 26);
    }

    @Override
    public final void sendRecord25(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        transactWithoutResult(data, 25);
    }

    @Override
    public final AppMetadata getAppMetadata(CacheRecord record) {
        Parcel data = obtainData();
        y_2.b(data, record);
        Parcel reply = transactForResult(data, 21);
        // The single reply object is built with AppMetadata.CREATOR and cast back to AppMetadata.
        Object result = y_2.a(reply, AppMetadata.CREATOR);
        reply.recycle();
        return ((AppMetadata) result);
    }

    @Override
    public final List getConditionalProperties(String first, String second, CacheRecord record) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        // The two strings come before the record here, and code 16 distinguishes this call from
        // queryConditionalProperties, which sends no record.
        y_2.b(data, record);
        Parcel reply = transactForResult(data, 16);
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void sendCountedStamp(CacheRecord record, CountedStamp stamp) {
        Parcel data = obtainData();
        y_2.b(data, record);
        // The record comes first and the stamp second, so swapping them would make the service
        // read each as the other type.
        y_2.b(data, stamp);
        transactWithoutResult(data, 30);
    }

    @Override
    public final void sendBundle(CacheRecord record, Bundle bundle) {
        Parcel data = obtainData();
        // The bundle is written before the record, the reverse of the parameter order and of
        // sendBundleWithCallback. The remote side reads in written order, so the order must stay
        // as written.
        y_2.b(data, bundle);
        y_2.b(data, record);
        transactWithoutResult(data, 19);
    }

    @Override
    public final void sendIdList(CacheRecord record, IdListParcel idList, PropertyCallback callback) {
        Parcel data = obtainData();
        y_2.b(data, record);
        y_2.b(data, idList);
        // The callback goes last, after the record and the id list, under code 29, matching the
        // layout of sendBundleWithCallback.
        y_2.c(data, callback);
        transactWithoutResult(data, 29);
    }
}

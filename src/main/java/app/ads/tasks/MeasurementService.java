/*
 * Declares the remote calls of a measurement service as a binder interface, and
 * MeasurementServiceProxy implements each one as a transaction on an IBinder. Most calls take a
 * CacheRecord and return nothing. getEventBytes, getRecordString, getAppMetadata and the four list
 * methods wait for a reply. The list methods return UserProperty or ConditionalProperty items, and
 * two calls also pass a callback object along.
 */
package app.ads.tasks;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    void sendBundleWithCallback(CacheRecord record, Bundle bundle, EventCallback callback);

    void sendEvent(EventParcel event, CacheRecord record);

    void sendUserProperty(UserProperty property, CacheRecord record);

    void sendRecord6(CacheRecord record);

    void sendRecord4(CacheRecord record);

    byte[] getEventBytes(EventParcel event, String value);

    void sendTimedValues(long time, String first, String second, String third);

    String getRecordString(CacheRecord record);

    void sendConditionalProperty(ConditionalProperty property, CacheRecord record);

    void sendRecord27(CacheRecord record);

    List queryUserProperties(String first, String second, String third, boolean flag);

    List queryConditionalProperties(String first, String second, String third);

    List getUserProperties(String first, String second, boolean flag, CacheRecord record);

    void sendRecord18(CacheRecord record);

    void sendRecord20(CacheRecord record);

    void sendRecord26(CacheRecord record);

    void sendRecord25(CacheRecord record);

    AppMetadata getAppMetadata(CacheRecord record);

    List getConditionalProperties(String first, String second, CacheRecord record);

    void sendCountedStamp(CacheRecord record, CountedStamp stamp);

    void sendBundle(CacheRecord record, Bundle bundle);

    void sendIdList(CacheRecord record, IdListParcel idList, PropertyCallback callback);
}

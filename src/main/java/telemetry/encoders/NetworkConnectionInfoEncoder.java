/*
 * Encodes network connection info as networkType followed by mobileSubtype, both read from its
 * NetworkConnectionInfoData form and added under static field keys.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkConnectionInfoEncoder implements ObjectEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Input of any other NetworkConnectionInfo type fails here with ClassCastException before
        // any field is added.
        NetworkConnectionInfoData networkConnectionInfoData = (NetworkConnectionInfoData) networkConnectionInfo;
        context.add(networkTypeKey, networkConnectionInfoData.networkType);
        context.add(mobileSubtypeKey, networkConnectionInfoData.mobileSubtype);
    }
}

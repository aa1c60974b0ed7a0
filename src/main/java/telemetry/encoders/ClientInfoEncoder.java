/*
 * Encodes client info as two fields: a clientType and the androidClientInfo value taken from the
 * AndroidClientInfo form of the input.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Input that is not an AndroidClientInfo fails the cast before anything is written.
        AndroidClientInfo androidClientInfo = (AndroidClientInfo) clientInfo;
        // The client type does not come from the input; every call writes this same constant.
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(clientTypeKey, clientType);
        context.add(androidClientInfoKey, androidClientInfo.androidClientInfo);
    }
}

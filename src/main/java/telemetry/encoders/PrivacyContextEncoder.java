/*
 * Encodes a privacy context event as two fields: the privacyContext taken from its
 * PrivacyContextData form, and a productIdOrigin.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        PrivacyContextEvent privacyContextEvent = (PrivacyContextEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        PrivacyContextData privacyContextData = (PrivacyContextData) privacyContextEvent;
        context.add(privacyContextKey, privacyContextData.privacyContext);
        // The origin is not read from the event; every call writes this fixed EVENT_OVERRIDE
        // value.
        ProductIdOrigin productIdOrigin = ProductIdOrigin.EVENT_OVERRIDE;
        context.add(productIdOriginKey, productIdOrigin);
    }
}

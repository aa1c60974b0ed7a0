/*
 * Encodes an event as a single originAssociatedProductId field, read from its
 * OriginAssociatedProductIdData form.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor originAssociatedProductIdKey = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        OriginAssociatedProductIdEvent originAssociatedProductIdEvent = (OriginAssociatedProductIdEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // If the event is not an OriginAssociatedProductIdData, the cast throws before any field
        // is added.
        context.add(originAssociatedProductIdKey, ((OriginAssociatedProductIdData) originAssociatedProductIdEvent).originAssociatedProductId);
    }
}

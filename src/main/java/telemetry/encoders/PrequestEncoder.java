/*
 * Encodes a PrequestEvent as a single prequest field, read from its PrequestData form.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor prequestKey = FieldDescriptor.of("prequest");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        PrequestEvent prequestEvent = (PrequestEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // An event of any other type fails this cast.
        context.add(prequestKey, ((PrequestData) prequestEvent).prequest);
    }
}

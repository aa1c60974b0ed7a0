/*
 * Encodes a LogRequest as a single logRequest field, holding the logRequests value of its
 * LogRequestData form.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        LogRequest logRequest = (LogRequest) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // A LogRequest that is not a LogRequestData fails this cast.
        LogRequestData logRequestData = (LogRequestData) logRequest;
        context.add(logRequestKey, logRequestData.logRequests);
    }

}

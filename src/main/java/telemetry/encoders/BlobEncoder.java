/*
 * Encodes a BlobEvent as two named fields, clearBlob and then encryptedBlob, both read from its
 * BlobData form and written into the encoder context.
 */
package telemetry.encoders;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;

public final class BlobEncoder implements ObjectEncoder {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        BlobEvent blobEvent = (BlobEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Any BlobEvent that is not a BlobData fails here with ClassCastException.
        BlobData blobData = (BlobData) blobEvent;
        context.add(clearBlobKey, blobData.clearBlob);
        context.add(encryptedBlobKey, blobData.encryptedBlob);
    }
}

// Stand-in for androidx.camera:camera-core (CameraX; not on Maven Central): a captured image with its
// planes of pixel data, as the app's JPEG quirk (app/quirks/SamsungA24Quirk) reads it.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    PlaneProxy[] getPlanes();

    /** One plane of the image: its pixel data. */
    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}

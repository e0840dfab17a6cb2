// Stand-in for androidx.camera:camera-core (CameraX; not on Maven Central): the members the check-in QR code
// scan screen uses. There is no camera in this build, so nothing ever delivers an image.
package androidx.camera.core;

public final class ImageAnalysis {

    /** Analyzer results in the coordinates of the preview view. */
    public static final int COORDINATE_SYSTEM_VIEW_REFERENCED = 1;

    private ImageAnalysis() {
    }

    /** Receives camera frames. */
    public interface Analyzer {
    }
}

// Stand-in for androidx.camera:camera-core (CameraX; not on Maven Central): the marker interface of a
// device-specific workaround, which the app's own quirks (app/quirks) implement.
package androidx.camera.core.impl;

public interface Quirk {
}

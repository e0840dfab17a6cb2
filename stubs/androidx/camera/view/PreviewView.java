// Stand-in for androidx.camera:camera-view (CameraX; not on Maven Central): the view that shows the camera
// preview of its controller. Without a camera it shows only its background.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    private LifecycleCameraController controller;

    public PreviewView(Context context) {
        super(context);
    }

    public LifecycleCameraController getController() {
        return controller;
    }

    public void setController(LifecycleCameraController controller) {
        this.controller = controller;
    }
}

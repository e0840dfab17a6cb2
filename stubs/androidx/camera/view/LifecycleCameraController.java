// Stand-in for androidx.camera:camera-view (CameraX; not on Maven Central): a camera controller bound to a
// lifecycle. There is no camera in this build: binding and the analyzer are only kept.
package androidx.camera.view;

import android.content.Context;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.Executor;

public class LifecycleCameraController {

    private final Context context;
    private LifecycleOwner lifecycleOwner;
    private ImageAnalysis.Analyzer analyzer;

    public LifecycleCameraController(Context context) {
        this.context = context;
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }
}

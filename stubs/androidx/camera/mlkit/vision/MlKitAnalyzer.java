// Stand-in for androidx.camera:camera-mlkit-vision (CameraX; not on Maven Central): an analyzer that would run
// the given ML Kit detectors on each camera frame and hand the results to the consumer. Without a camera no
// frame arrives, so the consumer is never called.
package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageAnalysis;
import androidx.core.util.Consumer;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private final List<? extends Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<? extends Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
            Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    /** The detectors' values for one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values = new HashMap<>();

        public Result(Map<Detector<?>, Object> values) {
            this.values.putAll(values);
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}

// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, which needs a camera device): the
// stand-in camera delivers no frames of its own; a frame a test hands it (analyzeNext) goes to the
// analyzer set, or to the next one set.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    /**
     * Stored and returned but never read here: each handed-in frame is delivered alike whatever
     * the strategy, while CameraX uses it to drop or queue frames.
     */
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    private static ImageAnalysis analyzing;
    private static ImageProxy nextFrame;

    private ImageAnalysis(int backpressureStrategy) {
        super(0);
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    /** Test input: the frame the camera hands the analyzer next. */
    public static void analyzeNext(ImageProxy frame) {
        nextFrame = frame;
        if (analyzing != null) analyzing.deliver();
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        analyzing = this;
        deliver();
    }

    public void clearAnalyzer() {
        this.analyzer = null;
        if (analyzing == this) analyzing = null;
    }

    private void deliver() {
        ImageProxy frame = nextFrame;
        Analyzer target = analyzer;
        if (frame == null || target == null) return;
        nextFrame = null;
        executor.execute(() -> target.analyze(frame));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int strategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(strategy);
        }
    }
}

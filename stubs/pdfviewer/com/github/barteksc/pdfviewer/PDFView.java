// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served; renders with
// native pdfium): a plain view; fromAsset(...).enableSwipe/swipeHorizontal/enableDoubletap/load
// only check that the asset exists and otherwise draw nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        /** Opens the asset as the library does; without an error listener a failure is only logged. */
        public void load() {
            // The asset is opened on the calling thread and at once; the library opens it in a
            // background task and shows the pages once that task ends.
            try (InputStream ignored = getContext().getAssets().open(assetName)) {
                // nothing is drawn
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}

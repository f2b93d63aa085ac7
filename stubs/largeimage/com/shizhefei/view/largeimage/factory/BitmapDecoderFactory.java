// Stand-in for BitmapDecoderFactory of com.shizhefei.view.largeimage (not served by any registry):
// the source LargeImageView reads its image from.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapDecoderFactory {
    /** The whole image, decoded. */
    Bitmap decode() throws IOException;
}

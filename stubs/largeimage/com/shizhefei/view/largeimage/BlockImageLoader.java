// Stand-in for BlockImageLoader of com.shizhefei.view.largeimage (the LargeImage library, which no
// registry serves): only the load listener that LargeImageView reports to.
package com.shizhefei.view.largeimage;

public class BlockImageLoader {

    public interface OnImageLoadListener {
        void onBlockImageLoadFinished();

        void onLoadImageSize(int imageWidth, int imageHeight);

        void onLoadFail(Exception e);
    }
}

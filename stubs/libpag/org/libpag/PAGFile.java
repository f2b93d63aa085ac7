// Stand-in for org.libpag.PAGFile (libpag, a native PAG animation decoder): Load answers a file
// object when the asset or file can be opened, and null when it cannot, as libpag does.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String path) {
        // Only whether the source opens is checked; libpag also returns null for content it cannot
        // decode.
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile() : null;
    }
}

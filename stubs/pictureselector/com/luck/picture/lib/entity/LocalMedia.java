// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), the device gallery picker: a
// picked media file, with the path the app reads.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String realPath;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}

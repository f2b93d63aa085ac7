// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), the device gallery picker: the
// gallery's look, which the app leaves at its defaults.
package com.luck.picture.lib.style;

/**
 * Empty here; the library's style holds the title bar, bottom bar and selection styles.
 */
public class PictureSelectorStyle {
}

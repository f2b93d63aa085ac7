// Stand-in for org.libpag.PAGScaleMode (libpag): the scale-mode constant the app names.
package org.libpag;

public class PAGScaleMode {
    public static final int Zoom = 3;
}

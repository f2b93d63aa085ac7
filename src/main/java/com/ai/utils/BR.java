/*
 * Numeric ids for bindable property names, mirrored by the mapper's InnerBrLookup.
 */
package com.ai.utils;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}

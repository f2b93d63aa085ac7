/*
 * Assigns integer ids to the binding property names _all and data.
 */
package com.evravia.realtimeaudio;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}

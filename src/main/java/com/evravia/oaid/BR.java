/*
 * Assigns binding property ids, 0 to _all and 1 to data.
 */
package com.evravia.oaid;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}

/*
 * Integer property ids for data binding, numbered 0 and 1.
 */
package com.evravia.buryingpoint;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}

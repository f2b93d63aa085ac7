/*
 * Integer ids for bindable properties: 0 names all, 1 names data.
 */
package com.evravia.pay;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}

/*
 * Integer ids by which this module's bindings refer to bindable properties; the mapper matches
 * them to names.
 */
package com.evravia.language;

public class BR {
  /**
   * Id 0 means every bindable property of the binding.
   */
  public static final int _all = 0;

  /**
   * Id of the variable named "data" in this module's layouts.
   */
  public static final int data = 1;
}

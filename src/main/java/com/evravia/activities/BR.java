package com.evravia.activities;

public class BR {
  /**
   * Zero is reserved to mean all properties changed.
   */
  public static final int _all = 0;

  /**
   * Matches the "data" entry in the mapper's lookup table.
   */
  public static final int data = 1;
}

package com.garrilix.common;

/**
 * Variable ids for this module's generated bindings, in the same id space as the app's other
 * modules; _all, id 0, means every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int resource = 21;
}

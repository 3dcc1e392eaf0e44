/*
 * Integer ids for data binding variable names referenced by this module's layouts.
 */
package com.garrilix.tool_cylkh;

public class BR {
  public static final int callback = 1;

  public static final int controller = 3;

  public static final int isTransparent = 7;

  public static final int _all = 0;

  public static final int resource = 21;

  public static final int item = 15;
}

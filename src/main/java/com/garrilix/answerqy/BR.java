package com.garrilix.answerqy;

/**
 * Variable ids for the quiz module's bindings; _all, id 0, means every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int handler = 2;

  public static final int item = 3;

  public static final int musicOn = 4;

  public static final int proxy = 5;

  public static final int result = 6;

  public static final int type = 7;

  public static final int viewModel = 8;

  public static final int vm = 9;

  public static final int withdrawType = 10;
}

package com.bralevex.library.appeal;

public class BR {
  public static final int _all = 0;
}

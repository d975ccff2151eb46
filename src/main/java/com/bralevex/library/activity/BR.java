package com.bralevex.library.activity;

public class BR {
  public static final int _all = 0;
}

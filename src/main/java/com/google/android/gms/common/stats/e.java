package com.google.android.gms.common.stats;

public final class e
{
  /**
   * Default log level of connection stats: 0, nothing is logged unless a setting raises it.
   */
  public static final int b = 0;
}

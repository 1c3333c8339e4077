/*
 * Holds two static values built by us.a from gms stats keys, each paired with the integer 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.internal.us;

public final class c
{
  public static us a = us.a("gms:common:stats:max_num_of_events", Integer.valueOf(100));
  public static us b = us.a("gms:common:stats:max_chunk_size", Integer.valueOf(100));
}

/*
 * Holds six static values built by us.a from gms connection-stats keys. Each is paired with a
 * second argument: e.b, a service name, the long 600000, or an empty string.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.internal.us;

public final class d
{
  public static us a = us.a("gms:common:stats:connections:level", Integer.valueOf(e.b));
  public static us b = us.a("gms:common:stats:connections:ignored_calling_processes", "");
  public static us c = us.a("gms:common:stats:connections:ignored_calling_services", "");
  public static us d = us.a("gms:common:stats:connections:ignored_target_processes", "");
  public static us e_3 = us.a("gms:common:stats:connections:ignored_target_services", "com.google.android.gms.auth.GetToken");
  public static us f = us.a("gms:common:stats:connections:time_out_duration", Long.valueOf(600000L));
}

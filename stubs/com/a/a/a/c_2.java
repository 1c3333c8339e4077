// Stand-in for the view-animation library's entry point.
package com.a.a.a;

public final class c_2
{
  /** BounceIn is the only technique, and the one that d_2 plays. */
  public static d_2 a(b_2 technique)
  {
    return new d_2();
  }
}

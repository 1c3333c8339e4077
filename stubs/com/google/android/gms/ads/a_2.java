// Stand-in for the ad service's ad listener base class.
package com.google.android.gms.ads;

public abstract class a_2
{
  /** Called when an ad closes. */
  public void a()
  {
  }
}

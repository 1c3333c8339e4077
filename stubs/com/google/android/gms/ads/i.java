// Stand-in for the ad service's interstitial: once loaded, show() closes the ad at once and tells
// the listener; no network, nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;

public final class i
{
  private a_2 listener;
  private boolean loaded;

  public i(Context context)
  {
  }

  /** Sets the ad unit id, which this stand-in has no use for. */
  public void a(String unitId)
  {
  }

  public void a(a_2 listener)
  {
    this.listener = listener;
  }

  public void a(d_2 request)
  {
    loaded = true;
  }

  public void show()
  {
    if (loaded && listener != null)
      listener.a();
  }
}

// Stand-in for the play-services safe-parcel read error.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class b extends RuntimeException
{
  public b(String message, Parcel parcel)
  {
    super(message + " (position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
  }
}

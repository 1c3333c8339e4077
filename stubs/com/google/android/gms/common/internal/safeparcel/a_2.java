// Stand-in for the play-services safe-parcel reader, for what c writes: after each header int comes
// a size int, then the value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.ArrayList;

public final class a_2
{
  /** Reads a block's header and size; returns where the block ends. */
  public static int a(Parcel parcel)
  {
    parcel.readInt();
    int size = parcel.readInt();
    return parcel.dataPosition() + size;
  }

  /** Skips a field. */
  public static void b(Parcel parcel, int header)
  {
    int size = parcel.readInt();
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /**
   * Size goes unchecked; play-services requires 4 here and throws otherwise.
   */
  public static int d(Parcel parcel, int header)
  {
    parcel.readInt();
    return parcel.readInt();
  }

  public static long f(Parcel parcel, int header)
  {
    parcel.readInt();
    return parcel.readLong();
  }

  public static float h(Parcel parcel, int header)
  {
    parcel.readInt();
    return parcel.readFloat();
  }

  public static String k(Parcel parcel, int header)
  {
    parcel.readInt();
    return parcel.readString();
  }

  public static ArrayList<String> q(Parcel parcel, int header)
  {
    parcel.readInt();
    return parcel.createStringArrayList();
  }
}

// Stand-in for the play-services safe-parcel writer. Every field, like the block around them, is a
// header int (0xFFFF0000 | id, so the low 16 bits carry the id), a size int, then the value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.List;

public final class c
{
  /** Opens a block or field with the given id and returns where its value starts. */
  public static int a(Parcel parcel, int id)
  {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Closes what a(Parcel, int) opened, writing its size. */
  public static void b(Parcel parcel, int start)
  {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /**
   * Size always gets its own int; play-services packs fixed sizes into the header.
   */
  public static void b(Parcel parcel, int id, int value)
  {
    int start = a(parcel, id);
    parcel.writeInt(value);
    b(parcel, start);
  }

  public static void a(Parcel parcel, int id, long value)
  {
    int start = a(parcel, id);
    parcel.writeLong(value);
    b(parcel, start);
  }

  public static void a(Parcel parcel, int id, float value)
  {
    int start = a(parcel, id);
    parcel.writeFloat(value);
    b(parcel, start);
  }

  public static void a(Parcel parcel, int id, String value)
  {
    int start = a(parcel, id);
    parcel.writeString(value);
    b(parcel, start);
  }

  public static void a(Parcel parcel, int id, List<String> value)
  {
    int start = a(parcel, id);
    parcel.writeStringList(value);
    b(parcel, start);
  }
}

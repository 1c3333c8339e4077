// Stand-in for the play-services settings value: a key and its default.
package com.google.android.gms.internal;

public final class us
{
  final String key;
  final Object defaultValue;

  private us(String key, Object defaultValue)
  {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public static us a(String key, Object defaultValue)
  {
    return new us(key, defaultValue);
  }
}

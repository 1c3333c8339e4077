// Stand-in for the view-animation library's techniques.
package com.a.a.a;

public enum b_2
{
  BounceIn
}

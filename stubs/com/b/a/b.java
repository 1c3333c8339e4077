// Stand-in for the view-animation library's listener.
package com.b.a;

public interface b
{
  /** The animation starts. */
  void a(a_2 animation);

  /** The animation ends. */
  void b(a_2 animation);
}

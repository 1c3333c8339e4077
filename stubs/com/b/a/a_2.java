// Stand-in for the view-animation library's animation, handed to its listener.
package com.b.a;

public class a_2
{
}

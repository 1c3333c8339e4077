// Stand-in for the support library's pager page record.
package android.support.v4.view;

public class cm
{
  /** What the adapter's instantiateItem gave for the page. */
  public Object a;
  /** The page's position. */
  public int b;
}

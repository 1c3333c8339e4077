// Stand-in for the support library's pager LayoutParams: every child fills the pager.
package android.support.v4.view;

import android.view.ViewGroup;

public class cn extends ViewGroup.LayoutParams
{
  /** True for decor views, which stay when the pages are cleared. */
  public boolean a;

  public cn()
  {
    super(MATCH_PARENT, MATCH_PARENT);
  }
}

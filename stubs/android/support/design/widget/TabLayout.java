// Stand-in for the design library's TabLayout: a row of tabs, one per pager page, whose selected
// tab has its own colours.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.be;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs are direct children here, while the design library's TabLayout, a HorizontalScrollView,
 * keeps them in one inner strip.
 */
public class TabLayout extends LinearLayout
{
  /** Told when a tab is selected. */
  public ay a;
  private int selected = -1;

  public TabLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /** Makes one tab per page of the adapter, titled with its page title. */
  public void a(be adapter)
  {
    removeAllViews();
    selected = -1;
    for (int position = 0; position < adapter.getCount(); position++)
    {
      TextView tab = new TextView(getContext());
      tab.setText(adapter.getPageTitle(position));
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(0, 24, 0, 24);
      tab.setOnClickListener(view -> a(view, true));
      addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
      paint(tab, false);
    }
  }

  /** The selected tab's position, or -1. */
  public int a()
  {
    return selected;
  }

  public View a(int position)
  {
    return getChildAt(position);
  }

  /** Selects the tab; tellListener says whether field a hears of it. */
  public void a(View tab, boolean tellListener)
  {
    int position = indexOfChild(tab);
    if (position == selected)
      return;
    if (selected >= 0)
      paint(getChildAt(selected), false);
    selected = position;
    paint(tab, true);
    if (tellListener && a != null)
      a.a(position);
  }

  private static void paint(View tab, boolean selected)
  {
    tab.setSelected(selected);
    tab.setBackgroundColor(selected ? 0xFF3F51B5 : 0xFFC5CAE9);
    ((TextView)tab).setTextColor(selected ? 0xFFFFFFFF : 0xFF212121);
  }
}

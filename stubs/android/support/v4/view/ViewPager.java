// Stand-in for the support library's ViewPager: pages are switched by selection, with no swiping.
package android.support.v4.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup
{
  public interface OnPageChangeListener
  {
    void onPageSelected(int position);
  }

  /** Expected page count. */
  public int a;
  /** The cm record of each page made so far. */
  public ArrayList<cm> b = new ArrayList<>();
  public be c;
  /** Current page. */
  public int d;
  /** Page to restore once an adapter is set, or -1. */
  public int e = -1;
  public Parcelable f;
  public ClassLoader g;
  public cr h;
  public boolean i;
  /** True while the first layout is still to come. */
  public boolean j = true;
  public List<OnPageChangeListener> k;

  public ViewPager(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /** Selects a page and tells the page-change listeners; a page already selected is left alone unless always is set. */
  public void a(int page, boolean smooth, boolean always)
  {
    if (page == d && !always)
      return;
    d = page;
    b();
    if (k != null)
      for (OnPageChangeListener listener : k)
        listener.onPageSelected(page);
  }

  /** Populates: makes each page not made yet, shows the current one and hides the others. */
  public void b()
  {
    if (c == null)
      return;
    c.startUpdate(this);
    for (int position = b.size(); position < c.getCount(); position++)
    {
      cm record = new cm();
      record.a = c.instantiateItem(this, position);
      record.b = position;
      b.add(record);
    }
    c.finishUpdate(this);
    for (int index = 0; index < getChildCount(); index++)
    {
      View child = getChildAt(index);
      for (cm record : b)
        if (c.isViewFromObject(child, record.a))
          child.setVisibility(record.b == d ? VISIBLE : GONE);
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec)
  {
    setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
    if (j)
    {
      j = false;
      b();
    }
    int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
    int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
    for (int index = 0; index < getChildCount(); index++)
      getChildAt(index).measure(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    for (int index = 0; index < getChildCount(); index++)
      getChildAt(index).layout(0, 0, right - left, bottom - top);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params)
  {
    return params instanceof cn;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams()
  {
    return new cn();
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params)
  {
    return new cn();
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs)
  {
    return new cn();
  }
}

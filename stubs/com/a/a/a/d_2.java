// Stand-in for the view-animation library's composer: plays a technique on a view with the
// framework's animators.
package com.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.b.a.a_2;
import com.b.a.b;

public final class d_2
{
  /** Duration in ms. */
  public long c = 1000L;
  private b listener;

  public d_2 a(b listener)
  {
    this.listener = listener;
    return this;
  }

  /** Plays the technique on the view over c ms, telling the listener when it starts and ends. */
  public void a(View view)
  {
    // BounceIn, the one technique: fades in while growing past full size and settling back.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
      PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 1f, 1f),
      PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.05f, 0.9f, 1f),
      PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.05f, 0.9f, 1f));
    animator.setDuration(c);
    final a_2 animation = new a_2();
    animator.addListener(new AnimatorListenerAdapter()
    {
      @Override
      public void onAnimationStart(Animator animator)
      {
        if (listener != null)
          listener.a(animation);
      }

      @Override
      public void onAnimationEnd(Animator animator)
      {
        if (listener != null)
          listener.b(animation);
      }
    });
    animator.start();
  }
}

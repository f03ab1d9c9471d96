package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for net.cachapa's ExpandableLayout, which the registry doesn't serve: a FrameLayout
 * that is as tall as its content when expanded and has no height when collapsed, sliding between
 * the two when asked to animate. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand(boolean animate) {
        setExpansion(1f, animate);
    }

    public void collapse(boolean animate) {
        setExpansion(0f, animate);
    }

    private void setExpansion(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            expansion = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.addUpdateListener(update -> {
            expansion = (float) update.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}

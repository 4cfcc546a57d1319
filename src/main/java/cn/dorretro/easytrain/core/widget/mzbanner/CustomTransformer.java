package cn.dorretro.easytrain.core.widget.mzbanner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner纵向2D幅度动画
 */
public class CustomTransformer implements ViewPager.PageTransformer {

    // 纵向压缩比例
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleY(MIN_SCALE);

        } else if (position <= 1) { // [-1,1]

            // The page scales down as it moves off centre but never below MIN_SCALE. For example,
            // 0 gives 1, 0.05 gives 0.95, and from 0.1 on it gives 0.9.
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleY(MIN_SCALE);
        }
    }
}

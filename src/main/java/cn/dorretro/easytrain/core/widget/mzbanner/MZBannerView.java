/*
 * A banner: pages on a ViewPager (shaped by CustomTransformer) with a row of dots at the bottom
 * for the current page. setPages gives the items and the holder creator that makes each page;
 * start() turns to the next page every few seconds, wrapping from the last page to the first,
 * and pause() stops that. A touch holds the turning until the finger is lifted. A tap on a page
 * goes to the BannerPageClickListener with the page's position.
 */
package cn.dorretro.easytrain.core.widget.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {

    /**
     * Milliseconds between two automatic page turns, and also the wait after start() before the
     * first turn.
     */
    private static final int DELAY = 3000;

    private ViewPager mViewPager;
    private LinearLayout mIndicatorContainer;
    private List<T> mDatas = new ArrayList<>();
    private MZHolderCreator mCreator;
    private BannerPageClickListener mBannerPageClickListener;
    /**
     * True between start() and pause(); a lifted finger restarts the turning only when this is
     * set.
     */
    private boolean mRunning;

    /**
     * Turns one page forward and posts itself again; with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
     * With one page or none it neither turns nor posts again, which ends the loop until start() is
     * called.
     */
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // CustomTransformer is applied to every page as it scrolls; false draws the pages first to
        // last.
        mViewPager.setPageTransformer(false, new CustomTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with the page, whether it was turned by hand or by
                // mTurnPage.
                showIndicator(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The dots sit centred at the bottom, 8dp above the edge, over the pager because they are
        // added after it.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicatorContainer, lp);
    }

    public void setPages(List<T> datas, MZHolderCreator creator) {
        // The list is kept as given, not copied, so the adapter and mTurnPage read the caller's
        // list; the new adapter makes the pager build its pages again, calling the creator once
        // per page built.
        mDatas = datas;
        mCreator = creator;
        mViewPager.setAdapter(new BannerPagerAdapter());

        mIndicatorContainer.removeAllViews();
        // One 6dp dot with 3dp on each side per item; showIndicator sets their colour.
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicatorContainer.addView(dot, lp);
        }
        // Colours the dots at once for the page now shown, since the dots just added have no
        // background yet.
        showIndicator(mViewPager.getCurrentItem());
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mBannerPageClickListener = listener;
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void start() {
        mRunning = true;
        // Removing first keeps a repeated start() from leaving two turn loops posted.
        removeCallbacks(mTurnPage);
        postDelayed(mTurnPage, DELAY);
    }

    public void pause() {
        mRunning = false;
        removeCallbacks(mTurnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A finger down stops the turning so the page doesn't move under the user's touch.
                removeCallbacks(mTurnPage);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Restarts only when start() was called and not undone by pause(); the full DELAY
                // then passes before the next turn.
                if (mRunning) {
                    start();
                }
                break;
        }
        // The touch still goes on to the pager and its pages, so swipes and taps work as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the posted turn so it does not run on a detached view.
        removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    private void showIndicator(int position) {
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current page's dot is opaque white and the others half-transparent white; each
            // call gives every dot a new drawable.
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mIndicatorContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels for this screen, truncating: at density 2.0, dp(6) is 12 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so a view belongs to
            // a key only when they are the same object.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new holder for each page built, because a holder such as HomeBannerAdapter keeps
            // its view in a field and binds into it.
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerPageClickListener != null) {
                        // position is the page's index in the list passed to setPages.
                        mBannerPageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The pager calls this for pages it drops; they are built again through
            // instantiateItem when needed.
            container.removeView((View) object);
        }
    }

    /**
     * Told which page was tapped.
     */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}

/*
 * A row of five stars that the user taps or drags across to give a mark from 0 to 5. The mark
 * follows the touch point in fractions of a star, or in whole stars after setIntegerMark(true).
 * Marked stars are drawn with star_checked_false and the rest with star_checked_true, the same
 * way round as the detail screens use these two pictures (star_checked_false is the "on" star
 * there, shown once an item is collected).
 */
package cn.dorretro.easytrain.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.dorretro.easytrain.R;

public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    // gap between two stars, as a part of a star's size
    private static final float GAP = 0.25f;

    private Bitmap starMarked;
    private Bitmap starEmpty;
    private float starMark;
    private boolean integerMark;
    private final RectF dst = new RectF();
    private final Rect src = new Rect();

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starMarked = BitmapFactory.decodeResource(getResources(), R.mipmap.star_checked_false);
        starEmpty = BitmapFactory.decodeResource(getResources(), R.mipmap.star_checked_true);
        setClickable(true);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = starMarked != null ? starMarked.getHeight() : 0;
        int width = (int) (size * (STAR_COUNT + GAP * (STAR_COUNT - 1))) + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float starSize() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(height, width / (STAR_COUNT + GAP * (STAR_COUNT - 1))));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = starSize();
        if (!isEnabled() || size <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // index of the star under the touch point and how far into it the touch is
                int index = (int) (x / (size * (1 + GAP)));
                float into = Math.min(1f, (x - index * size * (1 + GAP)) / size);
                float mark = Math.max(0f, Math.min(STAR_COUNT, index + into));
                if (integerMark) {
                    mark = (float) Math.ceil(mark);
                }
                if (mark != starMark) {
                    starMark = mark;
                    invalidate();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0 || starMarked == null || starEmpty == null) {
            return;
        }
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * size * (1 + GAP);
            dst.set(left, top, left + size, top + size);
            canvas.drawBitmap(starEmpty, null, dst, null);
            float part = Math.min(1f, starMark - i);
            if (part > 0) {
                // draw the marked part of this star over the unmarked one
                src.set(0, 0, Math.round(starMarked.getWidth() * part), starMarked.getHeight());
                dst.set(left, top, left + size * part, top + size);
                canvas.drawBitmap(starMarked, src, dst, null);
            }
        }
    }
}

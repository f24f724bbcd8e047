// Stand-in for ScaleRatingBar (not served here): a row of five drawn stars; a touch picks whole stars
// (1..5) and reports the rating to the listener. Its layout attributes are ignored.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * This stub always shows five stars, while the real ScaleRatingBar takes its count from
     * setNumStars or its layout attribute.
     */
    private static final int NUM_STARS = 5;

    /**
     * This stub draws the stars as paths in fixed colours, where the real bar draws its empty and
     * filled star drawables, which can be set.
     */
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context) { this(context, null); }

    public ScaleRatingBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filled.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        empty.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    public float getRating() { return rating; }

    public void setRating(float rating) { setRating(rating, false); }

    private void setRating(float value, boolean fromUser) {
        float r = Math.max(0f, Math.min(NUM_STARS, value));
        if (r == rating) return;
        rating = r;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(36 * getResources().getDisplayMetrics().density);
        int w = resolveSize(star * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    private float starSize() {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float cx = getPaddingLeft() + slot * i + slot / 2f;
            buildStar(cx, cy, size * 0.45f);
            canvas.drawPath(star, i < Math.round(rating) ? filled : empty);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.45f;
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
                if (slot > 0) setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / slot), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

// Stand-in for the hypersoft crop library (not served here): shows the bitmap fitted in the view with a
// crop rectangle, by default the largest centred rectangle of the chosen aspect ratio (CUSTOM: the whole
// bitmap); dragging moves it, dragging a corner resizes it in CUSTOM mode; getCroppedImage() cuts it out.
package com.hypersoft.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropView extends View {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF viewCrop = new RectF();
    private final float touchSlop;

    private Bitmap bitmap;
    private AspectRatio aspectRatio = AspectRatio.CUSTOM;
    private final RectF crop = new RectF(); // in bitmap pixels
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private int corner = -1; // -1 none, 0 move, 1..4 = left-top, right-top, right-bottom, left-bottom

    public CropView(Context context) { this(context, null); }

    public CropView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shade.setColor(Color.argb(0x99, 0, 0, 0));
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        touchSlop = 24 * density;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCrop();
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio == null ? AspectRatio.CUSTOM : aspectRatio;
        resetCrop();
    }

    /** The part of the bitmap inside the crop rectangle, or null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = cropRect();
        if (r.width() <= 0 || r.height() <= 0) return null;
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    private Rect cropRect() {
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int right = Math.min(bitmap.getWidth(), Math.round(crop.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(crop.bottom));
        return new Rect(left, top, right, bottom);
    }

    private void resetCrop() {
        if (bitmap != null) {
            float bw = bitmap.getWidth();
            float bh = bitmap.getHeight();
            float w = bw;
            float h = bh;
            if (!aspectRatio.isFree()) {
                float ratio = aspectRatio.width / (float) aspectRatio.height;
                if (bw / bh > ratio) {
                    w = bh * ratio;
                } else {
                    h = bw / ratio;
                }
            }
            crop.set((bw - w) / 2f, (bh - h) / 2f, (bw + w) / 2f, (bh + h) / 2f);
        }
        invalidate();
    }

    private void updateMatrix() {
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(vw / bitmap.getWidth(), vh / bitmap.getHeight());
        float dx = getPaddingLeft() + (vw - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (vh - bitmap.getHeight() * scale) / 2f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        matrix.mapRect(viewCrop, crop);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        canvas.drawRect(image.left, image.top, image.right, viewCrop.top, shade);
        canvas.drawRect(image.left, viewCrop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, viewCrop.top, viewCrop.left, viewCrop.bottom, shade);
        canvas.drawRect(viewCrop.right, viewCrop.top, image.right, viewCrop.bottom, shade);
        canvas.drawRect(viewCrop, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale <= 0f) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = pick(x, y);
                lastX = x;
                lastY = y;
                if (corner >= 0) getParent().requestDisallowInterceptTouchEvent(true);
                return corner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (corner < 0) return false;
                drag((x - lastX) / scale, (y - lastY) / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                corner = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int pick(float x, float y) {
        if (aspectRatio.isFree()) {
            float[][] corners = {
                {viewCrop.left, viewCrop.top}, {viewCrop.right, viewCrop.top},
                {viewCrop.right, viewCrop.bottom}, {viewCrop.left, viewCrop.bottom}};
            for (int i = 0; i < 4; i++) {
                if (Math.abs(x - corners[i][0]) < touchSlop && Math.abs(y - corners[i][1]) < touchSlop) return i + 1;
            }
        }
        return viewCrop.contains(x, y) ? 0 : -1;
    }

    private void drag(float dx, float dy) {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float min = Math.min(Math.min(bw, bh), touchSlop * 2 / scale);
        switch (corner) {
            case 0:
                dx = Math.max(-crop.left, Math.min(bw - crop.right, dx));
                dy = Math.max(-crop.top, Math.min(bh - crop.bottom, dy));
                crop.offset(dx, dy);
                break;
            case 1:
                crop.left = Math.max(0, Math.min(crop.right - min, crop.left + dx));
                crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + dy));
                break;
            case 2:
                crop.right = Math.min(bw, Math.max(crop.left + min, crop.right + dx));
                crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + dy));
                break;
            case 3:
                crop.right = Math.min(bw, Math.max(crop.left + min, crop.right + dx));
                crop.bottom = Math.min(bh, Math.max(crop.top + min, crop.bottom + dy));
                break;
            case 4:
                crop.left = Math.max(0, Math.min(crop.right - min, crop.left + dx));
                crop.bottom = Math.min(bh, Math.max(crop.top + min, crop.bottom + dy));
                break;
            default:
                break;
        }
    }
}

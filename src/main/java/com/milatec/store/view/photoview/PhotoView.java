/*
 * Keeps the image transform as two matrices: baseMatrix fits the drawable into the view and is
 * rebuilt on a new drawable or size, while suppMatrix holds the user's zoom and pan. Every touch
 * goes to a scale detector and a gesture detector, which change suppMatrix and then call
 * applyMatrix. That clamps the pan and shows base x supp. getDisplayRect maps the drawable bounds
 * through the same product, both for clamping and for turning a tap into fractions of the shown
 * image.
 */
package com.milatec.store.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image to the centre, zooms it with two fingers (up to MAX_SCALE),
 * drags it while zoomed and reports single taps on or beside the image.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch product, written by both getDisplayRect and applyMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for reading the current zoom out of suppMatrix.
     */
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private PhotoViewAttacher.OnPhotoTapListener listener;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the detector reporting the scrolls and taps of the
                // gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances run from the new point back to the old one, so they are negated to
                // move the image with the finger; applyMatrix then pulls an unzoomed image back to
                // the centre.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener == null) {
                    return false;
                }
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    // Example: a shown image from x 100 to 900 (width 800) tapped at x 500 gives
                    // 0.5.
                    listener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                } else {
                    listener.onOutsidePhotoTap();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                suppMatrix.getValues(values);
                float scale = values[Matrix.MSCALE_X];
                // The step is clamped so the total zoom stays between 1 and MAX_SCALE: at zoom 2
                // it may range only from 0.5 to 1.5.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        suppMatrix.getValues(values);
        // While zoomed in the drag moves the image instead of the enclosing pager.
        if (getParent() != null) {
            // The parent may intercept again once the zoom is back to 1.
            getParent().requestDisallowInterceptTouchEvent(values[Matrix.MSCALE_X] > 1f);
        }
        // All events are consumed so the detectors see each gesture from start to end.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image drops any zoom and pan.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        // Nothing is fitted until the view has a size and the drawable a known width;
        // onSizeChanged runs this again later.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * Shows base x supp, first moving supp so the image is centred where it is smaller than the view
     * and leaves no gap at an edge where it is larger.
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            // getDisplayRect has just filled drawMatrix with the unclamped product, so the product
            // is rebuilt after this shift.
            suppMatrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            setImageMatrix(drawMatrix);
        }
    }

    private static float offset(float start, float end, int size) {
        // If the image fits, it is centred: size 1000, start 100, end 700 gives 200 - 100 = 100,
        // moving it to 200..800.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // If the image is larger, an edge gap is closed: start 50 gives -50; end 900 with size
        // 1000 gives +100.
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // mapRect gives the bounds of the image in view coordinates under the current zoom and
        // pan.
        drawMatrix.mapRect(rect);
        return rect;
    }
}

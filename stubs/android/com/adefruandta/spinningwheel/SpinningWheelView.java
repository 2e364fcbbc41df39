/*
 * Working replacement for the spinning wheel library, which is not served here: a View that draws
 * one segment a item in its colour with the item's text, and an arrow at the top; rotate turns it
 * with a decelerating animation and reports the item that ends under the arrow. It reads the
 * app's wheel_* attributes (R.styleable.Wheel).
 */
package com.adefruandta.spinningwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.valrodex.pixel4d.R;

import java.util.Random;

public class SpinningWheelView extends View {

    public interface OnRotationListener {
        void onStopRotation(String item);
    }

    /** Canvas angle of the arrow: straight up. */
    private static final float ARROW_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String[] items = new String[0];
    private int[] colors = new int[0];
    private int arrowColor, strokeColor, textColor;
    private float strokeWidth, textSize;
    private float angle;
    private ValueAnimator animator;
    private OnRotationListener listener;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Wheel);
        int itemsRes = a.getResourceId(R.styleable.Wheel_wheel_items, 0);
        int colorsRes = a.getResourceId(R.styleable.Wheel_wheel_colors, 0);
        arrowColor = a.getColor(R.styleable.Wheel_wheel_arrow_color, Color.WHITE);
        strokeColor = a.getColor(R.styleable.Wheel_wheel_stroke_color, Color.WHITE);
        textColor = a.getColor(R.styleable.Wheel_wheel_text_color, Color.BLACK);
        strokeWidth = a.getDimension(R.styleable.Wheel_wheel_stroke_width, 2);
        textSize = a.getDimension(R.styleable.Wheel_wheel_text_size, 36);
        a.recycle();
        if (itemsRes != 0) {
            items = getResources().getStringArray(itemsRes);
        }
        if (colorsRes != 0) {
            TypedArray colorArray = getResources().obtainTypedArray(colorsRes);
            colors = new int[colorArray.length()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = colorArray.getColor(i, Color.GRAY);
            }
            colorArray.recycle();
        }
    }

    public void setOnRotationListener(OnRotationListener listener) {
        this.listener = listener;
    }

    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Turns the wheel three to five whole turns plus a random part of one, over the duration.
     */
    public void rotate(long duration) {
        if (items.length == 0 || isRotating()) {
            return;
        }
        float end = angle + 360f * (3 + random.nextInt(3)) + random.nextFloat() * 360f;
        animator = ValueAnimator.ofFloat(angle, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                angle %= 360f;
                if (listener != null) {
                    listener.onStopRotation(getSelectedItem());
                }
            }
        });
        animator.start();
    }

    /**
     * The item whose segment is under the arrow. Segment i spans from angle + i * sweep, clockwise.
     */
    private String getSelectedItem() {
        float sweep = 360f / items.length;
        float underArrow = ((ARROW_ANGLE - angle) % 360f + 360f) % 360f;
        return items[Math.min((int) (underArrow / sweep), items.length - 1)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.length == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f - strokeWidth;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.length;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.length; i++) {
            float start = angle + i * sweep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.length == 0 ? Color.GRAY : colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            canvas.drawText(items[i], cx + (float) Math.cos(middle) * radius * 0.65f,
                    cy + (float) Math.sin(middle) * radius * 0.65f + textSize / 3, paint);
        }
        Path arrow = new Path();
        arrow.moveTo(cx - size / 20, cy - radius - strokeWidth);
        arrow.lineTo(cx + size / 20, cy - radius - strokeWidth);
        arrow.lineTo(cx, cy - radius + size / 12);
        arrow.close();
        paint.setColor(arrowColor);
        canvas.drawPath(arrow, paint);
    }
}

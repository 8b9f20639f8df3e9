/* Stand-in for the card-payment SDK's progress ring: a finished arc over an unfinished circle. */
package com.fenvevo.merchant.ui.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mFinishedColor;
    private int mUnfinishedColor;
    private int mProgress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    public void setFinishedColor(int color) {
        mFinishedColor = color;
        invalidate();
    }

    public void setUnfinishedColor(int color) {
        mUnfinishedColor = color;
        invalidate();
    }

    public void setProgress(int percent) {
        mProgress = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth() / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mPaint.setColor(mUnfinishedColor);
        canvas.drawArc(mBounds, 0, 360, false, mPaint);
        mPaint.setColor(mFinishedColor);
        canvas.drawArc(mBounds, -90, 360 * mProgress / 100f, false, mPaint);
    }
}

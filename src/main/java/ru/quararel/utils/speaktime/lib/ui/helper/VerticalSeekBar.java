/*
 * Turns the horizontal seek bar on its side. Measurement and size changes are passed on with width
 * and height swapped, drawing is rotated, and a touch maps its vertical position to progress with
 * the top as the maximum.
 */
package ru.quararel.utils.speaktime.lib.ui.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class VerticalSeekBar extends AppCompatSeekBar
{

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(h, w, oldh, oldw);
    }

    protected void onDraw(Canvas c){
        // Rotating by -90 degrees and shifting by the view height puts the horizontally drawn bar
        // back inside the vertical bounds.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!isEnabled()){
            return false;
        }

        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:

                // For example, with max 100 and height 200, a touch at y 50 gives 100 - 25 = 75; y
                // 0 gives 100 and y 200 gives 0.
                this.setProgress(getMax() - (int)(getMax()*event.getY()/getHeight()));
                Log.i("Progress",getProgress()+"");
                // Passing the current size makes the superclass receive it swapped again, as
                // onSizeChanged above does.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;

    }
}

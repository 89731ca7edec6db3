/*
 * A freehand drawing surface. Touch events build a single Path, which onDraw paints as a black
 * stroke over a white background. As its own click listener, the view clears that path when
 * attached to a button, as the draft dialog does.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the finger's path on white; a click on its clear button (this listener) wipes it.
 */
public class DraftPadView extends View implements View.OnClickListener {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DraftPadView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width scales with density: on a density of 2.0, 4 × 2.0 gives 8 pixels.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event starts a new subpath at the finger and move events extend it with straight
        // segments. Other actions, such as up, add nothing but still trigger a redraw.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, so the later move events keep arriving here.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Reset drops every stroke, and invalidate then repaints a plain white pad.
        path.reset();
        invalidate();
    }
}

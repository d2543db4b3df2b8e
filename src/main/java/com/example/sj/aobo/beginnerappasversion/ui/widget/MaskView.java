/*
 * Draws a full-size bitmap filled with the mask colour, with a circle at the view's centre clipped
 * out so whatever lies beneath shows through. The constructor reads the radius, top offset and
 * colour from styled attributes. onDraw rebuilds the bitmap only when the view's size no longer
 * matches it, and rebuilds the circle path on every frame.
 */
package com.example.sj.aobo.beginnerappasversion.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.example.sj.aobo.beginnerappasversion.R;

/**
 * Draws a solid mask with a transparent circle cut out of its centre.
 */
public class MaskView extends View {

    private int maskColor;
    private int paddingTop;//vertical offset read from the view attributes
    private Path maskPath;
    private final Paint paint;
    private Bitmap maskBitmap;
    private int radius;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskView);
        if (typedArray != null) {
            // Indices 0 to 2 are positions within R.styleable.MaskView. The default radius is
            // 100dp in pixels, for example 200 px at a density of 2.0.
            radius = (int) typedArray.getDimension(2, 100 * getResources().getDisplayMetrics().density);
            paddingTop = (int) typedArray.getDimension(1, 0);
            maskColor = typedArray.getColor(0, Color.BLACK);
            typedArray.recycle();
        }
        maskPath = new Path();
        paint = new Paint();
    }

    private Bitmap createMaskBitmap(int width, int height) {
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Made at the first draw's size and cached; a later size change makes it again.
        maskBitmap.eraseColor(maskColor);
        return maskBitmap;
    }

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (maskBitmap == null || maskBitmap.getWidth() != width || maskBitmap.getHeight() != height) {
            maskBitmap = createMaskBitmap(width, height);
        }
        maskPath.reset();
        // The circle is centred on the view. For example, a 400x600 view with a radius of 200 gets
        // its centre at (200,300), and the circle touches both side edges.
        maskPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        // DIFFERENCE removes the circle from the clip, so the following drawBitmap paints
        // everything except the hole.
        canvas.clipPath(maskPath, Region.Op.DIFFERENCE);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
    }
}

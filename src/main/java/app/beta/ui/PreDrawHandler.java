/*
 * Runs one of three view adjustments on each pre-draw pass, chosen by type, with its untyped
 * arguments in args. Type 1 sizes a banner TextView and replaces a loading text with a rounded
 * bitmap. Type 2 paints a button's normal and pressed backgrounds once the button has a suitable
 * size. Type 3 sets a tall container to 200dp. Only type 1 removes itself as listener; the others
 * keep running on every pass.
 */
package app.beta.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import logging.Logger;

public class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Loading text for type 1, grown by one dot per tick.
     */
    StringBuilder dots = new StringBuilder("loading");
    final int type;
    final Object[] args;
    /**
     * Time of the last dot step, which limits updates to one per 300 ms.
     */
    long lastUpdateTime;

    public PreDrawHandler(int type, Object... args) {
        this.type = type;
        this.args = args;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onPreDraw() {
        try {
            // args here are the dialog, the banner TextView, the source bitmap and a round flag,
            // where 2 gives rounded corners.
            if (type == 1) {
                UpgradeDialog dialog = (UpgradeDialog) args[0];
                TextView content = (TextView) args[1];
                Bitmap src = (Bitmap) args[2];
                int round = (Integer) args[3];
                int width = content.getMeasuredWidth();
                // banner height is 3/7 of its width
                int height = (int) (width * 0.42857142857142855d);
                content.setHeight(height);
                // The drawable is built at most once per dialog; corners are 6dp when round is 2
                // and square otherwise.
                if (dialog.bannerDrawable == null) {
                    if (round == 2) {
                        dialog.bannerDrawable = common.UiUtils.createRoundedDrawable(src, width, height, common.UiUtils.dip2px(common.BetaConfig.instance.context, 6));
                    } else {
                        dialog.bannerDrawable = common.UiUtils.createRoundedDrawable(src, width, height, common.UiUtils.dip2px(common.BetaConfig.instance.context, 0));
                    }
                    if (dialog.bannerDrawable != null) {
                        content.setText("");
                        content.setBackgroundDrawable(dialog.bannerDrawable);
                        // With the banner in place the listener detaches, so later passes cost
                        // nothing.
                        content.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                }
                // Reached while the drawable is missing or could not be built: the text cycles
                // through loading, loading., loading.. and loading..., then resets once its length
                // passes 9.
                long currTime = System.currentTimeMillis();
                if (currTime - lastUpdateTime > 300) {
                    lastUpdateTime = currTime;
                    dots = dots.length() > 9 ? new StringBuilder("loading") : dots.append(".");
                    content.setText(dots.toString());
                }
            } else if (type == 2) {
                // args here are the round flag, the button, and a counter that gates painting; it
                // is set to 0 after the first paint so later passes skip.
                int count = (Integer) args[2];
                if (count > 0) {
                    int round = (Integer) args[0];
                    TextView button = (TextView) args[1];
                    int width = button.getMeasuredWidth();
                    int height = button.getMeasuredHeight();
                    // The limit is 40% of the screen area, for example 829440 px on a 1080x1920
                    // screen; a zero or larger measured size waits for a later pass.
                    int max = (int) (common.BetaConfig.instance.displayMetrics.widthPixels * common.BetaConfig.instance.displayMetrics.heightPixels * 0.4f);
                    if (width != 0 && height != 0 && width * height <= max) {
                        args[2] = 0;
                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);

                        // The radius is 8 outside and 7 for the inset when round is 2, and square
                        // otherwise.
                        int curveRadius = 2 == round ? 8 : 0;
                        int curveEdgeRadius = 2 == round ? 7 : 0;

                        paint.setColor(Color.LTGRAY);
                        Bitmap normalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas normalCanvas = new Canvas(normalBitmap);
                        normalCanvas.drawRoundRect(new RectF(0, 0, width, height), curveRadius, curveRadius, paint);
                        paint.setColor(Color.WHITE);
                        // The white fill inset by 2 px leaves a 2 px grey border for the normal
                        // state; the pressed state below is solid grey.
                        normalCanvas.drawRoundRect(new RectF(2, 2, width - 2, height - 2), curveEdgeRadius, curveEdgeRadius, paint);
                        paint.setColor(Color.LTGRAY);

                        Bitmap pressedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas pressedCanvas = new Canvas(pressedBitmap);
                        pressedCanvas.drawRoundRect(new RectF(0, 0, width, height), curveRadius, curveRadius, paint);

                        BitmapDrawable bgNormalDrawable = new BitmapDrawable(normalBitmap);
                        BitmapDrawable bgPressedDrawable = new BitmapDrawable(pressedBitmap);
                        button.setBackgroundDrawable(bgNormalDrawable);
                        button.setOnTouchListener(new common.TouchHandler(1, bgPressedDrawable, bgNormalDrawable));
                    }
                }
            } else if (type == 3) {
                ViewGroup view = ((ViewGroup) args[0]);
                // args here are the container and a Context; any measured height above 158dp is
                // set to 200dp.
                if (view.getMeasuredHeight() > common.UiUtils.dip2px((Context) args[1], 158)) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = common.UiUtils.dip2px((Context) args[1], 200);
                    view.setLayoutParams(lp);
                }
            } else {
                // Returning false cancels the current draw pass, as also happens for any exception
                // thrown below.
                return false;
            }
        } catch (Exception e) {
            if (!Logger.logError(e)) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }
}

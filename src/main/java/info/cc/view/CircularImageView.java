/*
 * Draws the image's drawable as a filled circle. Each onDraw renders the drawable to a bitmap
 * cropped to the view size and wraps it in a clamped BitmapShader. It then paints a circle whose
 * diameter is the view's smaller side; without a drawable the normal ImageView drawing runs.
 */
package info.cc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImageView extends ImageView {
    public BitmapShader shader;
    public Paint paint;
    public Matrix shaderMatrix;
    public Bitmap sourceBitmap;

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderMatrix = new Matrix();
    }

    /**
     * Renders the drawable at intrinsic size, scales it so both sides cover the view, then cuts
     * out the centre w by h region. For example, a 200x100 drawable in a 100x100 view gives scale
     * max(0.5, 1) = 1, a 200x100 bitmap, and a crop starting at x 50. Intermediate bitmaps are
     * recycled unless createBitmap returned the same object. Needs a positive intrinsic size and a
     * laid-out view, since createBitmap rejects zero sizes.
     */
    public final Bitmap toCircleBitmap(Drawable drawable) {
        if (drawable != null) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            int w = getWidth();
            int h = getHeight();
            Bitmap b = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            drawable.setBounds(0, 0, dw, dh);
            drawable.draw(canvas);
            Matrix m = new Matrix();
            float scale = Math.max((w * 1.0f) / dw, (h * 1.0f) / dh);
            m.postScale(scale, scale);
            Bitmap scaledB =  Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                    b.getHeight(), m, false);
            if (b != scaledB) {
                b.recycle();
            }
            b = Bitmap.createBitmap(scaledB, scaledB.getWidth() / 2 - w / 2,
                    scaledB.getHeight() / 2 - h / 2, w, h, null, false);
            if (scaledB != b) {
                scaledB.recycle();
            }
            return b;
        }

        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = toCircleBitmap(getDrawable());
        if (bitmap != null) {
            float size = Math.min(getWidth(), getHeight());
            if (shader == null || !bitmap.equals(sourceBitmap)) {
                sourceBitmap = bitmap;
                shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            if (shader != null) {
                // Maps the cropped bitmap onto a size-by-size square at the top left, where the
                // circle is centred.
                shaderMatrix.setScale(size / bitmap.getWidth(),size / bitmap.getHeight());
                shader.setLocalMatrix(shaderMatrix);
            }

            paint.setShader(shader);

            canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}

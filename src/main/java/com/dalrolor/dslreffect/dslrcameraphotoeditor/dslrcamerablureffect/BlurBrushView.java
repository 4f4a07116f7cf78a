/*
 * Strokes are recorded as paths and drawn with shaders cut from a blurred picture. The state they
 * share is the strokes list, the snapshot of the views beneath and a cache of blurred shaders per
 * level. onTouchEvent retakes the snapshot and clears the cache on each touch-down, then grows the
 * newest path. onDraw and mergeWith both go through paintStrokes: onDraw uses the snapshot and the
 * long-lived cache, while each merge blurs the given bitmap with a fresh cache.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The blur brush: holds the strokes a finger draws over the views beneath it, each as wide as
 * BlurSettings.brushSize and blurred by BlurSettings.blurLevel when it began (0 leaves it sharp).
 * A stroke shows those views blurred along its path; mergeWith paints the strokes over a bitmap the
 * same way, from that bitmap blurred.
 */
public class BlurBrushView extends View {

    /**
     * A stroke's path is in this view's coordinates, and its width and level are fixed when it
     * begins, so later changes to the settings never alter it.
     */
    private static final class Stroke {
        final Path path = new Path();
        final int width;
        final int blurLevel;

        Stroke(int width, int blurLevel) {
            this.width = width;
            this.blurLevel = blurLevel;
        }
    }

    /**
     * Every stroke since the view was created, in drawing order; nothing removes entries, so
     * getTotalSize only grows.
     */
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private Stroke current;
    // The views beneath as they were when the current stroke began, and its blurred copies by level.
    private Bitmap beneath;
    /**
     * Keyed by blur level so that strokes of the same level share one blur, which is the costly
     * step.
     */
    private final Map<Integer, Shader> shown = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One paint is reused for every stroke; round caps and joins keep the ends and corners of
        // strokes smooth.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public int getTotalSize() {
        return strokes.size();
    }

    /**
     * The input is copied as a mutable ARGB_8888 bitmap and the strokes are drawn on the copy,
     * blurred from the original, so the input stays unchanged. Paths are used as they stand, so
     * the bitmap must share this view's pixel space for strokes to land where they were drawn.
     */
    public Bitmap mergeWith(Bitmap bitmap) {
        Bitmap merged = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        paintStrokes(new Canvas(merged), bitmap, new HashMap<Integer, Shader>());
        return merged;
    }

    /**
     * Each stroke's shader comes from the cache or is built once from the source blurred at that
     * level; level 0 uses the source itself. CLAMP repeats the edge pixels wherever a wide stroke
     * reaches past the bitmap.
     */
    private void paintStrokes(Canvas canvas, Bitmap source, Map<Integer, Shader> blurred) {
        for (Stroke stroke : strokes) {
            Shader shader = blurred.get(stroke.blurLevel);
            if (shader == null) {
                shader = new BitmapShader(blur(source, stroke.blurLevel), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                blurred.put(stroke.blurLevel, shader);
            }
            paint.setShader(shader);
            paint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first touch there is no snapshot, so nothing is drawn.
        if (beneath != null) {
            paintStrokes(canvas, beneath, shown);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The snapshot is retaken on every touch-down, so all earlier strokes are then
                // redrawn from what lies beneath at that moment, and the old shaders are dropped
                // because they show the old picture.
                beneath = drawBeneath();
                shown.clear();
                BlurSettings settings = BlurSettings.getInstance();
                current = new Stroke(settings.brushSize, settings.blurLevel);
                current.path.moveTo(event.getX(), event.getY());
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Move and up both extend the path by a straight segment to the reported point;
                // historical points batched into a move event are not used.
                current.path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Returning true for down is what brings the following move and up events to this
                // view; other actions, such as cancel, are declined.
                return false;
        }
        invalidate();
        return true;
    }

    /** Draws the sibling views that lie beneath this one into a bitmap of this view's size. */
    private Bitmap drawBeneath() {
        // The bitmap is the size of this view, and each sibling is shifted by its offset from this
        // view, so it lands where it appears on screen.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ViewGroup parent = (ViewGroup) getParent();
        // Only children before this one draw under it; later ones draw on top and are left out, as
        // are those not VISIBLE.
        for (int i = 0; i < parent.indexOfChild(this); i++) {
            View sibling = parent.getChildAt(i);
            if (sibling.getVisibility() == VISIBLE) {
                canvas.save();
                canvas.translate(sibling.getLeft() - getLeft(), sibling.getTop() - getTop());
                sibling.draw(canvas);
                canvas.restore();
            }
        }
        return bitmap;
    }

    /** A box blur of the given radius, rows then columns. */
    static Bitmap blur(Bitmap source, int radius) {
        // A radius of 0 or less returns the source itself, not a copy.
        if (radius <= 0) {
            return source;
        }
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two passes through the transposing helper: the first blurs rows into transposed, the
        // second blurs that array's rows, which are the original columns, and transposes them back
        // into pixels as width by height.
        blurRows(pixels, transposed, width, height, radius);
        blurRows(transposed, pixels, height, width, radius);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each row of in (width x height) over 2 * radius + 1 pixels, written transposed. */
    private static void blurRows(int[] in, int[] out, int width, int height, int radius) {
        // Example: radius 2 gives a span of 5, so each output pixel is the mean of 5 samples per
        // channel.
        int span = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int[] sum = new int[4];
            // Primes the window for x = 0, with indices clamped to the row; with radius 2 the
            // window holds pixel 0 three times plus pixels 1 and 2, so edge pixels weigh more.
            for (int i = -radius; i <= radius; i++) {
                add(sum, in[row + Math.min(Math.max(i, 0), width - 1)], 1);
            }
            for (int x = 0; x < width; x++) {
                // Channels are packed back in ARGB order, from sum[0] (alpha) to sum[3] (blue),
                // and integer division truncates each mean.
                out[x * height + y] = (sum[0] / span) << 24 | (sum[1] / span) << 16 | (sum[2] / span) << 8 | sum[3] / span;
                // Slides the window one step by adding the pixel entering at x + radius + 1 and
                // removing the one leaving at x - radius, both clamped to the row, so the sum
                // always holds exactly span samples.
                add(sum, in[row + Math.min(x + radius + 1, width - 1)], 1);
                add(sum, in[row + Math.max(x - radius, 0)], -1);
            }
        }
    }

    /**
     * Adds each 8-bit channel of an ARGB pixel to its running sum, or subtracts it when sign is
     * -1; c = 0 shifts by 24 for alpha and c = 3 shifts by 0 for blue.
     */
    private static void add(int[] sum, int pixel, int sign) {
        for (int c = 0; c < 4; c++) {
            sum[c] += sign * (pixel >>> (24 - 8 * c) & 0xFF);
        }
    }
}

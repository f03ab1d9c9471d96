package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velsazo.mijnstucommapp.models.user.Barcode;

import java.nio.charset.StandardCharsets;

/** A plain barcode of a card's code: a black bar for each 1-bit of its characters, between guard bars. */
public final class BarcodeDrawable extends Drawable {
    private final byte[] code;
    private final Paint paint = new Paint();

    private BarcodeDrawable(String code) {
        this.code = code.getBytes(StandardCharsets.UTF_8);
        paint.setColor(Color.BLACK);
    }

    /** Shows the barcode in the view, which reads its code out; nothing for no barcode. */
    public static void show(ImageView view, Barcode barcode) {
        view.setImageDrawable(barcode == null ? null : new BarcodeDrawable(barcode.getCode()));
        view.setContentDescription(barcode == null ? null : barcode.getCode());
    }

    private boolean isBar(int module) {
        int bit = module - 2;
        if (bit < 0 || bit >= code.length * 8) {
            return module == 0 || bit == code.length * 8 + 1;
        }
        return (code[bit / 8] >> (7 - bit % 8) & 1) == 1;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int modules = code.length * 8 + 4;
        float width = bounds.width() / (float) modules;
        for (int module = 0; module < modules; module++) {
            if (isBar(module)) {
                canvas.drawRect(bounds.left + module * width, bounds.top, bounds.left + (module + 1) * width, bounds.bottom, paint);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (code.length * 8 + 4) * 3;
    }

    @Override
    public int getIntrinsicHeight() {
        return 64;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Stand-in for the TextDrawable library (builder API as called): a round shape in a colour with
 * the text centred on it in white, the font size half the smaller side unless set.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        this.text = text;
        fontSize = builder.fontSize;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.font);
        textPaint.setFakeBoldText(builder.bold);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Half the smaller side as a float, so bounds 41 by 60 give 20.5; the library halves as an
        // int, giving 20.
        textPaint.setTextSize(fontSize < 0 ? Math.min(bounds.width(), bounds.height()) / 2f : fontSize);
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    // No size of its own: it fills the bounds its view gives it.
    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    public interface IConfigBuilder {
        IConfigBuilder bold();

        IConfigBuilder fontSize(int size);

        IConfigBuilder useFont(Typeface font);

        IShapeBuilder endConfig();
    }

    private static final class Builder implements IShapeBuilder, IConfigBuilder {
        private boolean bold;
        private int fontSize = -1;
        /**
         * The default font here is Typeface.DEFAULT; the library's builder starts from
         * sans-serif-light.
         */
        private Typeface font = Typeface.DEFAULT;

        public IConfigBuilder beginConfig() {
            return this;
        }

        public IConfigBuilder bold() {
            bold = true;
            return this;
        }

        public IConfigBuilder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public IShapeBuilder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}

/*
 * Draws a progress bar with a centered label that reads progress over max, or shows a configurable
 * text once progress reaches max if that option is on. setText rebuilds the label string whenever
 * the progress, the full text or the option changes, and onDraw only measures and paints the
 * string already stored in text. Each label is drawn twice at the same spot, first thick in the
 * stroke color and then thin in the text color, which gives the text a colored outline.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.garrilix.common.R;

import unnamed.DensityUtils;

public class TextProgressBar extends ProgressBar {

    /**
     * Label painted by onDraw; only setText assigns it.
     */
    private String text;

    private TextPaint mPaint;

    /**
     * Fill color for the second pass in onDraw; it starts white and only the three-argument
     * setProgress changes it.
     */
    private int textColor;

    /**
     * Outline color for the first pass in onDraw; set in initTextPaint and replaced only by the
     * three-argument setProgress.
     */
    private int strokeColor;

    /**
     * Reused by every onDraw call to receive the label's measured bounds, so no Rect is allocated
     * per frame.
     */
    private Rect rect;

    /**
     * progress bar is 100 and showAllPercentText is true ,show
     * "mAllPercentText"
     */
    private boolean mShowAllPercentText;

    private static final String DEFAULT_ALL_PERCENT_TEXT = "已达到100%";
    private String mAllPercentText;

    private int mTextSize;

    private int strokeWidth;

    private Context context;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        // Values are copied into fields before the TypedArray is recycled below, because it must
        // not be read after recycle.
        TypedArray format = context.obtainStyledAttributes(attrs, R.styleable.TextProgressBar);
        mShowAllPercentText = format.getBoolean(R.styleable.TextProgressBar_showAllPercentText, false);
        mAllPercentText = format.getString(R.styleable.TextProgressBar_allPercentText);
        // A missing or empty attribute falls back to the default full text.
        if (TextUtils.isEmpty(mAllPercentText)) {
            mAllPercentText = DEFAULT_ALL_PERCENT_TEXT;
        }

        // Defaults are 11sp for the text and 2dp for the outline, converted to pixels for the
        // current screen density.
        mTextSize = format.getDimensionPixelSize(R.styleable.TextProgressBar_tpb_textSize, DensityUtils.spToPx(context, 11.0F));
        strokeWidth = format.getDimensionPixelSize(R.styleable.TextProgressBar_tpb_strokeWidth, DensityUtils.dpToPx(context, 2.0F));

        format.recycle();

        // Must run after the attribute reads because the paint takes its size from mTextSize.
        initTextPaint();
    }

    private void initTextPaint() {
        rect = new Rect();
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // FILL_AND_STROKE lets the stroke width thicken the glyphs during the first draw pass in
        // onDraw.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setTextSize(mTextSize);
        // Colors are fixed here and are not read from attributes.
        strokeColor = Color.parseColor("#843219");
        textColor = Color.WHITE;
    }

    @Override
    public void setProgress(int progress) {
        // The label is rebuilt before the base class stores the value, so it is current for the
        // next draw; it is built from the argument, not from the value the base class keeps.
        setText(progress);
        super.setProgress(progress);
    }

    private void setText(int progress) {
        // Example with max 100: progress 100 shows mAllPercentText when the option is on, progress
        // 37 shows "37/100", and with the option off progress 100 shows "100/100".
        if (mShowAllPercentText && progress >= getMax()) {
            text = mAllPercentText;
        } else {
            text = "" + progress + "/" + getMax();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the label by its measured bounds: in a 200x40 view with bounds from left 0 to
        // right 60 and top -20 to bottom 4, centerX is 30 and centerY is -8, so x = 100 - 30 = 70
        // and the baseline y = 20 + 8 = 28.
        mPaint.getTextBounds(text, 0, text.length(), rect);
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();

        //draw stroke
        mPaint.setStrokeWidth(strokeWidth);
        // The thick pass in the stroke color goes first so the thin pass in the text color covers
        // its middle and only a rim stays visible; swapping the passes would bury the text color
        // under the outline.
        mPaint.setColor(strokeColor);
        canvas.drawText(text, x, y, mPaint);
        //draw text
        mPaint.setColor(textColor);
        // Width drops to zero for the fill pass, and the next onDraw sets it back before its
        // outline pass.
        mPaint.setStrokeWidth(0.f);
        canvas.drawText(text, x, y, mPaint);
    }

    /**
     * if not set allPercentText ,show default "AllPercentText"
     *
     * @param allPercentText
     */
    public void setAllPercentText(String allPercentText) {
        mAllPercentText = TextUtils.isEmpty(allPercentText) ? DEFAULT_ALL_PERCENT_TEXT : allPercentText;
        // Rebuilds the label from the stored progress and redraws, since this text can change
        // without any change in progress.
        setText(getProgress());
        invalidate();
    }

    /**
     * set progress, text color and text stroke color
     *
     * @param progress
     * @param textColor
     * @param strokeColor
     */
    public void setProgress(int progress, int textColor, int strokeColor) {
        // Colors are stored before setProgress runs so the next draw paints with them.
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        setProgress(progress);
    }

    /**
     * if is true ,show allPercentText
     *
     * @param showAllPercentText
     */
    public void setShowAllPercentText(boolean showAllPercentText) {
        mShowAllPercentText = showAllPercentText;
        // Recomputes the label for the current progress so toggling the option takes effect
        // without a new setProgress call.
        setText(getProgress());
        invalidate();
    }
}

// Stand-in for Guide of the GuideView library (com.binioter.guideview, not served by Maven
// Central): an overlay over the Activity that darkens the screen but for a highlight around the
// target view and shows the components beside it. A tap anywhere dismisses it.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * Shows a dimmed overlay over the Activity's decor view with a rounded hole around the builder's
 * target and places each component beside it. The highlight is the target's window position minus
 * the decor's, widened by the builder's px paddings. Each component is measured unconstrained,
 * then positioned: for example, ANCHOR_BOTTOM with FIT_CENTER puts a 100 px wide view at
 * highlight.centerX() - 50 and highlight.bottom, plus its dp offsets times density. A tap on the
 * overlay calls dismiss. dismiss clears the overlay field first, so a repeated call does nothing
 * and show works again. onDismiss is reported at once, even while an exit animation still runs.
 */
public class Guide {

    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private FrameLayout overlay;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** With true (the default), a target that is not laid out in the window shows no guide. */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        View target = builder.targetView;
        if (activity == null || target == null || overlay != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect rect = new Rect();
        if (!target.getGlobalVisibleRect(rect) && shouldCheckLocInWindow) {
            return;
        }
        int[] decorAt = new int[2];
        decor.getLocationInWindow(decorAt);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        RectF highlight = new RectF(at[0] - decorAt[0] - builder.paddingLeft, at[1] - decorAt[1] - builder.paddingTop,
                at[0] - decorAt[0] + target.getWidth() + builder.paddingRight,
                at[1] - decorAt[1] + target.getHeight() + builder.paddingBottom);
        overlay = new MaskView(activity, highlight);
        overlay.setOnClickListener(v -> dismiss());
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = Math.round(left(component, view, highlight) + component.getXOffset() * density);
            params.topMargin = Math.round(top(component, view, highlight) + component.getYOffset() * density);
            overlay.addView(view, params);
        }
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        FrameLayout shown = overlay;
        if (shown == null) {
            return;
        }
        overlay = null;
        if (builder.exitAnimationId != 0) {
            Animation exit = AnimationUtils.loadAnimation(shown.getContext(), builder.exitAnimationId);
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    shown.post(() -> removeFromParent(shown));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            shown.startAnimation(exit);
        } else {
            removeFromParent(shown);
        }
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static float left(Component component, View view, RectF target) {
        int width = view.getMeasuredWidth();
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                return target.left - width;
            case Component.ANCHOR_RIGHT:
                return target.right;
            default:
                switch (component.getFitPosition()) {
                    case Component.FIT_START:
                        return target.left;
                    case Component.FIT_END:
                        return target.right - width;
                    default:
                        return target.centerX() - width / 2f;
                }
        }
    }

    private static float top(Component component, View view, RectF target) {
        int height = view.getMeasuredHeight();
        switch (component.getAnchor()) {
            case Component.ANCHOR_TOP:
                return target.top - height;
            case Component.ANCHOR_BOTTOM:
                return target.bottom;
            case Component.ANCHOR_OVER:
                return target.centerY() - height / 2f;
            default:
                switch (component.getFitPosition()) {
                    case Component.FIT_START:
                        return target.top;
                    case Component.FIT_END:
                        return target.bottom - height;
                    default:
                        return target.centerY() - height / 2f;
                }
        }
    }

    /** The dark layer with the highlight cut out of it. */
    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final RectF highlight;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Activity activity, RectF highlight) {
            super(activity);
            this.highlight = highlight;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            canvas.drawRoundRect(highlight, builder.highTargetCorner, builder.highTargetCorner, clear);
        }
    }
}

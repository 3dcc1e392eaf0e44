// Stand-in for BasePopupView of the XPopup library (com.lxj.xpopup, not served by Maven Central):
// a full-screen overlay with a translucent dark background, added to the Activity's content view,
// with the subclass's layout (getImplLayoutId) in a centred container. A tap on the background
// and the Back key dismiss it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class BasePopupView extends FrameLayout {

    private int maxWidth = 0;

    private View popupImplView;
    private boolean created = false;
    private boolean isShow = false;
    private Runnable onDismissListener;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown in the centred container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Widest the content may be, in px; 0 leaves it unlimited. */
    protected int getMaxWidth() {
        return maxWidth;
    }

    /** Set by XPopup.Builder.maxWidth. */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** The view inflated from getImplLayoutId, there from onCreate on. */
    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return isShow;
    }

    /** Called once, before the first showing, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup is shown. */
    protected void onShow() {
    }

    /** Called each time the popup is dismissed. */
    protected void onDismiss() {
    }

    /** Told after each dismissal, whoever dismissed it. */
    public void setOnDismissListener(Runnable listener) {
        onDismissListener = listener;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (isShow || activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            setBackgroundColor(0x80000000);
            setOnClickListener(v -> dismiss());
            FrameLayout container = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int max = BasePopupView.this.getMaxWidth();
                    if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            // Taps on the content stay there and do not reach the background.
            container.setClickable(true);
            addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(popupImplView);
            }
            onCreate();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        isShow = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        backCallback.remove();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (onDismissListener != null) {
            onDismissListener.run();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

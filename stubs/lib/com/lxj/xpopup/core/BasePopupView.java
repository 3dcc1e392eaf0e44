// Stand-in for BasePopupView of the XPopup library (com.lxj.xpopup, not served by Maven Central):
// a full-screen overlay with a translucent dark background, added to the Activity's content view,
// with the subclass's layout (getImplLayoutId) in a centred container. A tap on the background
// and the Back key dismiss it. It is a LifecycleOwner: created before onCreate, resumed while
// shown, and destroyed (onDestroy) once dismissed or when its Activity is destroyed; showing it
// again after that builds it anew.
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
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    /** The options of the XPopup.Builder that this popup was given to. */
    public PopupInfo popupInfo = new PopupInfo();

    private View popupImplView;
    private FrameLayout popupContentView;
    private boolean created = false;
    private boolean isShow = false;
    private Runnable onDismissListener;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) {
                dismiss();
            }
        }
    };

    private final LifecycleEventObserver activityObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The layout shown in the centred container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Widest the content may be, in px; 0 leaves it unlimited. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** The content's width in px; 0 lets the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Whether the content is as wide as the max width (or the overlay, without one). */
    protected boolean fillsMaxWidth() {
        return false;
    }

    /** The content's height in px; 0 lets the layout decide. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content sits in the overlay. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** How far below the top of the Activity's content the overlay starts, in px. */
    protected int getOverlayTop() {
        return 0;
    }

    /** The view inflated from getImplLayoutId, there from onCreate on. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The container that holds the inflated layout, there from onCreate on. */
    public FrameLayout getPopupContentView() {
        return popupContentView;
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

    /** Called after the dismissal, when the popup's lifecycle ends. */
    protected void onDestroy() {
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
            create();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = getOverlayTop();
        content.addView(this, params);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            ((ComponentActivity) activity).getLifecycle().addObserver(activityObserver);
        }
        isShow = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    private void create() {
        created = true;
        removeAllViews();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        popupContentView = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = BasePopupView.this.getMaxWidth();
                if (BasePopupView.this.getPopupWidth() > 0) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(BasePopupView.this.getPopupWidth(), MeasureSpec.EXACTLY);
                } else if (BasePopupView.this.fillsMaxWidth()) {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(max, width) : width, MeasureSpec.EXACTLY);
                } else if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                if (BasePopupView.this.getPopupHeight() > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(BasePopupView.this.getPopupHeight(), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps on the content stay there and do not reach the background.
        popupContentView.setClickable(true);
        addView(popupContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                getContentGravity()));
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
            popupContentView.addView(popupImplView);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        backCallback.remove();
        Activity activity = findActivity(getContext());
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().removeObserver(activityObserver);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (onDismissListener != null) {
            onDismissListener.run();
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        created = false;
        onDestroy();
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

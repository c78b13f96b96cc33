package other.view.collapsible.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util2.Logger;
import app.util2.ValueCallback;

/**
 * LinearLayout that reports each touch event reaching it to an optional callback before the normal
 * dispatch runs. The callback only observes: the return value is always whatever
 * super.dispatchTouchEvent yields, so it cannot consume or block events. Down, move and up actions
 * are also logged under logTag.
 */
public class ListenerTouchLinearLayout extends LinearLayout {

    public String logTag = ListenerTouchLinearLayout.class.getSimpleName();
    public ValueCallback<MotionEvent> motionEventCallback;

    public ListenerTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (motionEventCallback != null) {
            motionEventCallback.get(ev);
        }

        // getAction keeps the pointer index bits, so pointer down and up events and ACTION_CANCEL
        // match no case and are not logged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                Logger.log(logTag, "ACTION_DOWN");
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                Logger.log(logTag, "ACTION_MOVE");
                break;
            }
            case MotionEvent.ACTION_UP:{
                Logger.log(logTag, "ACTION_UP");
                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setMotionEventCallback(ValueCallback<MotionEvent> motionEventCallback) {
        this.motionEventCallback = motionEventCallback;
    }
}

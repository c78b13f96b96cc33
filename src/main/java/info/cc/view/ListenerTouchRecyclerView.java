/*
 * RecyclerView that hands every touch event to an optional callback before normal dispatch, so
 * outside code can observe touches without consuming them.
 */
package info.cc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ValueCallback;

public class ListenerTouchRecyclerView extends RecyclerView {
    
    public ValueCallback<MotionEvent> motionEventListener;
    
    public void setMotionEventCallback(ValueCallback<MotionEvent> motionEventListener) {
        this.motionEventListener = motionEventListener;
    }
    
    public ListenerTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The callback sees the event first but cannot change the result, because dispatch always
        // continues to the superclass.
        if (motionEventListener != null) {
            motionEventListener.get(e);
        }
        return super.dispatchTouchEvent(e);
    }
}

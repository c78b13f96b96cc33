/*
 * Base activity in which every setContentView overload installs the content first and then runs
 * applyWindowStyle, which hands the activity to ContentResizer.
 */
package info.cc.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.util2.ContentResizer;

import info.cc.view.dp320.Dp320Activity;

public abstract class BaseActivity extends Dp320Activity implements LifecycleOwner {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Subclasses may override this to change or skip the ContentResizer step; it runs after each
     * content change, so the new views already exist.
     */
    public void applyWindowStyle() {
        ContentResizer.assist(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyWindowStyle();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyWindowStyle();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        applyWindowStyle();
    }
}

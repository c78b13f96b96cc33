/*
 * Callback interface that hands a BaseResult to the caller.
 */
package app.feedback.callback;

import com.cc.jzlibrary.BaseResult;

public interface BaseResultCallback {
    void onResult(BaseResult result);
}

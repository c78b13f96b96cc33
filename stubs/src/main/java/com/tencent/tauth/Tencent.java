package com.tencent.tauth;

import android.content.Intent;

/**
 * Stand-in for the QQ SDK's Tencent class (the QQ SDK is not served from Maven Central). Only the
 * call the app makes is here. QQ is not installed, so no QQ share or login result ever comes back:
 * there is nothing to hand on, and the method does nothing useful.
 */
public class Tencent {

    /**
     * Would pass a QQ share/login result to the listener; returns false (the result was not QQ's).
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

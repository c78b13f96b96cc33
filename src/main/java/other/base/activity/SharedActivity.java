package other.base.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.tauth.Tencent;

/**
 * 支持数分享的Activity
 */
public abstract class SharedActivity extends BaseActivity {


    /**
     * Every result, whatever its request code, is passed to Tencent.onActivityResultData after the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }
}

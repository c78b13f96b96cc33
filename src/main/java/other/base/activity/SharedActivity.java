package other.base.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import e.k.c.b_2;

/**
 * 支持数分享的Activity
 */
public abstract class SharedActivity extends BaseActivity {


    /**
     * Every result, whatever its request code, is passed to b_2.a after the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        b_2.a(requestCode, resultCode, data, null);
    }
}

/*
 * Splash screen that makes sure five runtime permissions are held before starting
 * LauncherPresenter. If they are already granted, onCreate starts the presenter at once. Otherwise
 * it requests them, and onRequestPermissionsResult either starts the presenter or shows a toast
 * and finishes. The presenter later calls onComplete, which opens MainActivity, copies any launch
 * Uri parameters into its extras, and closes this screen.
 */
package app.launcher;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.main.MainActivity;
import app.util2.PermissionHelper;

import app.common.callback.CompletionCallback;

import info.cc.view.BaseLauncherActivity;

import vip.apptech.hangjia.R;

/**
 * 欢迎页页面
 */
public class LauncherActivity extends BaseLauncherActivity implements CompletionCallback {

    public LauncherPresenter presenter;

    public PermissionHelper permissionHelper;

    @Override
    public void onComplete() {
        // When the app is opened from a link, module, id and type are copied into the extras. id
        // and type are parsed as integers and fall back to 0 when they are missing or not numeric,
        // so ?module=news&id=12&type=x gives vId 12 and type 0.
        Uri uri = getIntent().getData();

        Intent intent = new Intent(this, MainActivity.class);
        if (uri != null) {
            intent.putExtra("action", "open");
            intent.putExtra("module", uri.getQueryParameter("module"));

            int vId = 0;
            try {
                vId = Integer.parseInt(uri.getQueryParameter("id"));
            } catch (Throwable ignored) {}

            int type = 0;
            try {
                type = Integer.parseInt(uri.getQueryParameter("type"));
            } catch (Throwable ignored) {}

            intent.putExtra("vId", vId);
            intent.putExtra("type", type);
        }
        this.startActivity(intent);
        // Finishing takes the splash off the back stack, so pressing Back from MainActivity does
        // not return here.
        this.finish();
    }

    public final void startPresenter() {
        presenter = new LauncherPresenter(this);
        // The presenter is registered as a lifecycle observer before navigation is scheduled, so a
        // pause or stop during startup can cancel the pending navigation.
        this.getLifecycle().addObserver(presenter);

        presenter.scheduleNavigation();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.VIBRATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
        };

        permissionHelper = new PermissionHelper();
        if (permissionHelper.hasPermissions(this, permissions)) {
            // 具有权限
            startPresenter();
        } else {
            // 没有权限, 申请权限
            ActivityCompat.requestPermissions(LauncherActivity.this, permissions, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.getWindow() != null) {
            this.getWindow().getDecorView().setBackground(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionHelper.allGranted(grantResults)) {
            startPresenter();
        } else {
            Toast.makeText(LauncherActivity.this, R.string.request_permission_fail_and_exit_prompt, Toast.LENGTH_LONG).show();

            LauncherActivity.this.finish();
        }
    }
}

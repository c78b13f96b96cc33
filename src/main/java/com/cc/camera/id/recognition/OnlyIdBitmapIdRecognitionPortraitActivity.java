/*
 * Opens a portrait camera screen for photographing an ID card. onCreate prepares a loading dialog
 * and asks for camera permission. The layout and its listeners are set up only once the permission
 * answer arrives. Leaving with back hands an empty result to any pending callback.
 */
package com.cc.camera.id.recognition;

import android.Manifest;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import app.util2.ImageLoader;

import app.archives2.certification.ToBeReviewedFragment;

import idcamera.ConfirmClickListener;
import idcamera.FrameSizeChangeListener;
import idcamera.IDPhotoFrameView;
import idcamera.R;

import core.ui.util.LayoutHelper;
import app.dialog2.LoadingDialog;

import info.cc.view.BaseActivity;

/**
 * 竖屏拍摄身份证照片并识别
 */
public class OnlyIdBitmapIdRecognitionPortraitActivity extends BaseActivity {

    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("身份证信息确认中...");
        progressDialog.setCancelable(false);
        // setCancelable(false) keeps back presses and outside touches from closing the dialog
        // while the card is being confirmed.
        progressDialog.backCancelable = false;
        LayoutHelper h = new LayoutHelper();
        h.init(this);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Runs for any request code, whether or not the camera was granted.
        setContentView(R.layout.portrait_id_recognition);
        CameraView mCameraView = (CameraView) findViewById(R.id.cameraView);
        IDPhotoFrameView bIdPhotoFrameView = (IDPhotoFrameView) findViewById(R.id.idPhotoFrameView);

        // Frame size changes are passed to the frame view, and the confirm button gets both the
        // camera and the frame.
        mCameraView.setOnSizeChangeListener(new FrameSizeChangeListener(this, bIdPhotoFrameView));
        findViewById(R.id.confirmButton).setOnClickListener(new ConfirmClickListener(this, mCameraView, bIdPhotoFrameView));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The pending callback receives three nulls and is then cleared so it is reported only
        // once.
        if (ImageLoader.callback != null) {
            ((ToBeReviewedFragment.IdCardCallback) ImageLoader.callback).onResult(null, null, null);
            ImageLoader.callback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
    }
}

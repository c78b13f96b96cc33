package com.toolkit.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps and reads QR codes. The device camera is not used: scan() lets the user
 * pick an image (ACTION_GET_CONTENT, image/*) and decodes the code in it. deliver(...) hands a
 * picture to the pending scan the way a camera capture would.
 */
public class QrScanner {

    public interface QrScanCallback {
        void onResult(String result);
    }

    /** The scan waiting for a picture. */
    public static QrScanCallback pendingCallback;

    public static final String FRAGMENT_TAG = "QrScanner.pick";
    public static final int REQUEST_PICK = 0x5c4;

    /**
     * Asks the user for an image; when it holds a QR code, callback gets its text on the main
     * thread. Nothing is reported when the pick is cancelled or no code is found.
     */
    public void scan(Activity activity, QrScanCallback callback) {
        pendingCallback = callback;
        if (activity instanceof FragmentActivity) {
            FragmentActivity fa = (FragmentActivity) activity;
            fa.getSupportFragmentManager().beginTransaction()
                    .add(new PickFragment(), FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /** Decodes a picture for the pending scan (the camera's hand-off). */
    public static void deliver(Context context, Bitmap bitmap) {
        QrScanCallback callback = pendingCallback;
        pendingCallback = null;
        String text = bitmap != null ? decode(bitmap) : null;
        if (text == null) {
            if (context != null) {
                Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (callback != null) {
            callback.onResult(text);
        }
    }

    /** Loads the image at uri and decodes it for the pending scan. */
    public static void deliver(Context context, Uri uri) {
        deliver(context, loadBitmap(context, uri));
    }

    @Nullable
    public static Bitmap loadBitmap(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Keeps the longer side near 1024 px.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1024) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of the QR code in bitmap, or null. */
    @Nullable
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** A black-on-white QR code of the given size, made to carry a logo, or null when it cannot be made. */
    @Nullable
    public Bitmap createQrCode(String content, int width, int height) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            // The highest level: the code must still read with a logo laid over its middle (addLogo).
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /** A new bitmap: the QR code with logo drawn unscaled in its centre. */
    public Bitmap addLogo(Bitmap logo, Bitmap qr) {
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null) {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(logo, (result.getWidth() - logo.getWidth()) / 2f,
                    (result.getHeight() - logo.getHeight()) / 2f, null);
        }
        return result;
    }

    /**
     * Headless fragment: opens the image chooser and hands the picked image to deliver().
     */
    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(intent, REQUEST_PICK);
                } catch (Exception e) {
                    remove();
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            Context context = getContext();
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                deliver(context, data.getData());
            } else {
                pendingCallback = null;
            }
            remove();
        }

        public void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

/*
 * Pair of callbacks: one receives a QR scan result and the other a list of industries. Either
 * value may be null.
 */
package app.home2;

import androidx.annotation.Nullable;

import app.fina.Industry;
import app.fina.ScanQrResult;

import java.util.List;

public interface ScanAndIndustryCallback {
    void onScanResult(@Nullable ScanQrResult result);
    void onIndustriesLoaded(@Nullable List<Industry> industries);
}

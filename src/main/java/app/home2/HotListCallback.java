/*
 * Callback interface that delivers a list of Hot items, which may be null.
 */
package app.home2;

import androidx.annotation.Nullable;

import app.fina.Hot;

import java.util.List;

public interface HotListCallback {
    void onHotsLoaded(@Nullable List<Hot> hots);
}

/*
 * Callback that receives the list of image items a pick produced.
 */
package core.image.picker.model;

import java.util.List;

public interface MediaPickCallback {
    void onPicked(List<ImageItem> items);
}

/*
 * Listener handed the list of image items chosen in a selection.
 */
package core.image.picker.model;

import java.util.List;

public interface OnMediaSelectedListener {
    void onMediaSelected(List<ImageItem> list);
}

/*
 * Listener handed the list of image items the user picked.
 */
package core.image.picker.model;

import java.util.List;

public interface OnImagePickListener {
    void onPick(List<ImageItem> photos);
}

/*
 * Runs one image pick at a time through a shared singleton. start stores the pending callback and
 * maxCount, then adds a headless fragment that reads maxCount to launch the system chooser. The
 * fragment turns the chooser's result into uris and passes them to deliver, which clears the
 * pending callback, copies each image into the cache and calls back with the items. Every pick
 * overload only wraps its listener in a Result and calls start, so a new pick replaces any
 * callback still waiting.
 */
package core.image.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import core.image.picker.model.ImageItem;
import core.image.picker.model.MediaPickCallback;
import core.image.picker.model.OnImagePickListener;
import core.image.picker.model.OnMediaSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the gallery (ACTION_GET_CONTENT, image/*) through a headless fragment. Each
 * picked image is copied into the cache folder so callers also get a file path. The listener
 * hears only a pick that returned at least one image.
 * Arguments: (activity, mediaType, showCamera, maxCount, crop, listener); only maxCount is used
 * (more than 1 allows several images).
 */
public class ImagePicker {

    public interface Result {
        void onResult(List<ImageItem> items);
    }

    public static final String FRAGMENT_TAG = "ImagePicker.pick";
    public static final int REQUEST_PICK = 0x1a9;

    /**
     * Shared by every pick and by PickFragment, which finds the pending callback and maxCount
     * through getInstance.
     */
    private static ImagePicker instance;

    /** The pick waiting for the gallery's answer. */
    public Result pending;
    public int maxCount = 1;

    public static ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void pick(Activity activity, int mediaType, boolean showCamera, int maxCount, boolean crop,
                     final OnImagePickListener listener) {
        start(activity, maxCount, new Result() {
            @Override
            public void onResult(List<ImageItem> items) {
                listener.onPick(items);
            }
        });
    }

    public void pick(Activity activity, int mediaType, boolean showCamera, int maxCount, boolean crop,
                     final MediaPickCallback callback) {
        start(activity, maxCount, new Result() {
            @Override
            public void onResult(List<ImageItem> items) {
                callback.onPicked(items);
            }
        });
    }

    public void select(Activity activity, int mediaType, boolean showCamera, int maxCount, boolean crop,
                       final OnMediaSelectedListener listener) {
        start(activity, maxCount, new Result() {
            @Override
            public void onResult(List<ImageItem> items) {
                listener.onMediaSelected(items);
            }
        });
    }

    public void start(Activity activity, int maxCount, Result result) {
        // Both fields are set before the fragment is added, because its onCreate reads maxCount to
        // decide whether to allow multiple selection.
        this.pending = result;
        this.maxCount = maxCount;
        // Any other Activity gets no chooser, and its callback stays pending until a later pick
        // replaces it.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(new PickFragment(), FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /** Hands picked uris to the pending pick (what the gallery's answer does). */
    public void deliver(Context context, List<Uri> uris) {
        Result result = pending;
        // Cleared before the callback runs, so a second delivery for the same pick reports
        // nothing.
        pending = null;
        List<ImageItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            // At most maxCount images are kept, and at least one even when maxCount is 0 or
            // negative. For example, maxCount 3 with 5 uris keeps the first 3.
            if (items.size() >= Math.max(1, maxCount)) {
                break;
            }
            String name = queryName(context, uri);
            // An image whose copy fails is still reported, with a null path but with its uri and
            // name.
            items.add(new ImageItem(copyToCache(context, uri, name), uri, name));
        }
        // An empty list never reaches the callback.
        if (result != null && !items.isEmpty()) {
            result.onResult(items);
        }
    }

    public static String queryName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // Falls back from the provider's display name to the uri's last path segment, and then to
        // a fixed name.
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "image.jpg";
        }
        // Keeps only the last path part so the name is safe as a file name.
        return new File(name).getName();
    }

    /** Copies the image into cache/picker; null when it cannot be read. */
    @Nullable
    public static String copyToCache(Context context, Uri uri, String name) {
        // A file uri already names a local file, so its path is returned without copying.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        // The time prefix keeps apart the copies of images that share a name.
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // A partly written copy is deleted so that no truncated image is left behind.
            file.delete();
            return null;
        }
    }

    /**
     * Headless fragment: opens the gallery and hands the answer to deliver().
     */
    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only a fresh fragment launches the chooser; one recreated from saved state waits for
            // the result instead.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (getInstance().maxCount > 1) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                try {
                    startActivityForResult(intent, REQUEST_PICK);
                } catch (Exception e) {
                    // When no app can answer the intent, the pending callback is dropped and the
                    // fragment removes itself.
                    getInstance().pending = null;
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
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A multi-image answer comes in ClipData and a single image in getData. ClipData
                // is preferred when present, and items without a uri are skipped.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            // A cancelled or empty pick, or a fragment no longer attached to a context, drops the
            // callback without calling it.
            if (uris.isEmpty() || getContext() == null) {
                getInstance().pending = null;
            } else {
                getInstance().deliver(getContext(), uris);
            }
            // The fragment removes itself after every result it handles, so each pick adds and
            // removes one fragment.
            remove();
        }

        public void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

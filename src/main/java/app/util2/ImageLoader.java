/*
 * Wraps Glide requests for loading images into bitmaps or ImageViews. The ImageView entry points
 * all end in loadImageWithPlaceholder: the shorter variants fill in defaults (cache used,
 * placeholder shown, DrawableIds.image_place as the drawable) and take the size from the view's
 * layout params. That method applies a size override, an optional cache bypass, fit-center scaling
 * and placeholders before binding the request to the view. loadBitmap blocks for its result, while
 * loadBitmapAsync and loadImageWithReadyCallback report through callbacks.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.resources.DrawableIds;

public class ImageLoader {
       @WorkerThread
       @Nullable
       public static Bitmap loadBitmap(Context mContext, Object model, int width, int height) {
        try {
            // get() waits until the load finishes, so this must run off the main thread; any
            // failure, including interruption, is printed and turned into null.
            return (Bitmap) com.bumptech.glide.Glide.with(mContext).load(model).asBitmap().into(width, height).get();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

      public interface BitmapCallback {
        void onBitmap(@Nullable Bitmap bitmap);
    }

     public  static void loadBitmapAsync(Context mContext, int width, int height, Object model, final BitmapCallback callback) {
          com.bumptech.glide.BitmapTypeRequest<Object> request = com.bumptech.glide.Glide.with(mContext).load(model).asBitmap();
          // Asks Glide to decode at width by height, since a plain target has no view to measure.
          request.override(width, height);

          request.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                    // A null callback means the decoded bitmap is simply dropped.
                    if (callback != null) {
                          callback.onBitmap(resource);
                      }
                  }

              @Override
              public void onLoadFailed(Exception e, Drawable errorDrawable) {
                  super.onLoadFailed(e, errorDrawable);
                  // Failure reaches the same callback with null, so callers tell failure from
                  // success by checking for a null bitmap.
                  if (callback != null) {
                      callback.onBitmap(null);
                 }
             }
         });
     }

    public static void loadImage(Context mContext, Object model, final ImageView mImage, int width, int height) {
        // Defaults: the cache is used and the placeholder is shown.
        loadImageWithOptions(mContext, model, mImage, width, height, false, true);
    }

      public static void loadImageWithOptions(Context mContext, Object model,final ImageView mImage,int width,int height,boolean skipCache,boolean showPlaceholder) {
        loadImageWithPlaceholder(mContext, model, mImage, width, height, skipCache, showPlaceholder, DrawableIds.image_place);
    }

      public static void loadImageWithPlaceholder(Context mContext, Object model, final ImageView mImage, int width, int height, boolean skipCache, boolean showPlaceholder,int placeValue) {
          // Uses the application context, so the request follows the application's lifecycle
          // rather than an activity's.
          com.bumptech.glide.DrawableTypeRequest<Object> request = com.bumptech.glide.Glide.with(mContext.getApplicationContext()).load(model);
          // Sizes of zero or less, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) taken from
          // layout params, skip the override and let Glide measure the view.
          if(width > 0 && height > 0) {
              request.override(width, height);
         }
         // Skips the memory and disk caches, and a signature built from the current time makes the
         // cache key differ on every call, so the image is always fetched again.
         if(skipCache) {
             request.skipMemoryCache(true);
              request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
             request.signature(new com.bumptech.glide.signature.StringSignature(String.valueOf(System.currentTimeMillis())));
        }
         request.dontAnimate();
         request.fitCenter();
          // One drawable serves while loading, on error, and when the model is null.
          if(showPlaceholder) {
               request.placeholder(placeValue);
              request.error(placeValue);
              request.fallback(placeValue);
          }
        request.into(mImage);
      }

    public interface ReadyListener {
        void onReady();
     }

      public static void loadImageWithReadyCallback(final ImageView mImage, Object model, final ReadyListener callback) {
          com.bumptech.glide.Glide.with(mImage.getContext()).load(model).into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(mImage) {
              @Override
             public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                 // The super call puts the drawable into the view before the listener is told;
                 // failed loads never call the listener.
                 super.onResourceReady(resource, glideAnimation);
             if(callback != null) {
                  callback.onReady();
              }
         }
     });
      }

    public static void loadImageInto(Object model, ImageView imageView) {
        loadImageIntoSized(model, imageView, false);
    }

    public static void loadImageIntoSized(Object model, ImageView imageView, boolean showPlaceholder) {
        loadImageIntoWithFlags(model, imageView, false, showPlaceholder);
    }

      public static void loadImageIntoWithFlags(Object model, ImageView imageView, boolean skipCache,boolean showPlaceholder) {
          // These stay 0 when the view has no layout params, which later skips the size override.
          int width = 0, height = 0;
          if(imageView.getLayoutParams() != null) {
              width = imageView.getLayoutParams().width;
              height = imageView.getLayoutParams().height;
          }

        loadImageWithOptions(imageView.getContext().getApplicationContext(), model, imageView, width, height, skipCache,showPlaceholder);
      }

    /** Same as loadImageIntoWithFlags. */
    public static void load(Object model, ImageView imageView, boolean skipCache, boolean showPlaceholder) {
        loadImageIntoWithFlags(model, imageView, skipCache, showPlaceholder);
    }
}

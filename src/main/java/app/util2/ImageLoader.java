package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.resources.DrawableIds;

public class ImageLoader {
       /**
        * Blocks until the load finishes, so it must not run on the main thread. Any failure
        * returns null.
        */
       @WorkerThread
       @Nullable
       public static Bitmap loadBitmap(Context mContext, Object model, int width, int height) {
        try {
            return (Bitmap) e.d.a.g_2.b(mContext).a(model).i().a(width, height).get();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

      public interface BitmapCallback {
        void onBitmap(@Nullable Bitmap bitmap);
    }

     /**
      * The callback may be null. When set, it gets the bitmap on success and null on failure.
      */
     public  static void loadBitmapAsync(Context mContext, int width, int height, Object model, final BitmapCallback callback) {
          e.d.a.b_2 request = e.d.a.g_2.b(mContext).a(model).i();
          request.b_5(width, height);

          request.b(new e.d.a.s.j.g_2<Bitmap>() {
              @Override
              public void a(Bitmap resource, e.d.a.s.i.c_2<? super Bitmap> glideAnimation) {
                    if (callback != null) {
                          callback.onBitmap(resource);
                      }
                  }

              @Override
              public void a(Exception e, Drawable errorDrawable) {
                  super.a(e, errorDrawable);
                  if (callback != null) {
                      callback.onBitmap(null);
                 }
             }
         });
     }

    /**
     * Defaults to using the cache and showing the default placeholder.
     */
    public static void loadImage(Context mContext, Object model, final ImageView mImage, int width, int height) {
        loadImageWithOptions(mContext, model, mImage, width, height, false, true);
    }

      public static void loadImageWithOptions(Context mContext, Object model,final ImageView mImage,int width,int height,boolean skipCache,boolean showPlaceholder) {
        loadImageWithPlaceholder(mContext, model, mImage, width, height, skipCache, showPlaceholder, DrawableIds.image_place);
    }

      public static void loadImageWithPlaceholder(Context mContext, Object model, final ImageView mImage, int width, int height, boolean skipCache, boolean showPlaceholder,int placeValue) {
          e.d.a.c_2 request = e.d.a.g_2.b(mContext.getApplicationContext()).a(model);
          // A size is applied only when both values are positive. MATCH_PARENT (-1), WRAP_CONTENT
          // (-2) and 0 are skipped.
          if(width > 0 && height > 0) {
              request.b_6(width, height);
         }
         if(skipCache) {
             request.a_12(true);
              request.a_10(e.d.a.o.i.b_2.NONE);
             // The current-millis string gives every skip-cache request a different value.
             request.a_8(new e.d.a.t.b_2(String.valueOf(System.currentTimeMillis())));
        }
         request.c_5();
         request.d_4();
          // placeValue is applied to three request settings, and only when showPlaceholder is
          // true.
          if(showPlaceholder) {
               request.c_6(placeValue);
              request.a_6(placeValue);
              request.b_5(placeValue);
          }
        request.a(mImage);
      }

    public interface ReadyListener {
        void onReady();
     }

      public static void loadImageWithReadyCallback(final ImageView mImage, Object model, final ReadyListener callback) {
          e.d.a.g_2.b(mImage.getContext()).a(model).b(new e.d.a.s.j.d_2(mImage) {
              @Override
             public void a(e.d.a.o.k.f.b_2 resource, e.d.a.s.i.c_2<? super e.d.a.o.k.f.b_2> glideAnimation) {
                 super.a(resource, glideAnimation);
             // Runs after the superclass handling of the resource. The callback may be null.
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

      /**
       * Width and height come from the layout params. They may be 0, or negative for MATCH_PARENT
       * and WRAP_CONTENT, and those values are dropped by the size check in
       * loadImageWithPlaceholder.
       */
      public static void loadImageIntoWithFlags(Object model, ImageView imageView, boolean skipCache,boolean showPlaceholder) {
          int width = 0, height = 0;
          if(imageView.getLayoutParams() != null) {
              width = imageView.getLayoutParams().width;
              height = imageView.getLayoutParams().height;
          }

        loadImageWithOptions(imageView.getContext().getApplicationContext(), model, imageView, width, height, skipCache,showPlaceholder);
      }
}

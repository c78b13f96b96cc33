/*
 * Builds an array of animators to run on a given view.
 */
package app.recycler.adapter.core.quick.animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {

    Animator[] createAnimators(View view);
}

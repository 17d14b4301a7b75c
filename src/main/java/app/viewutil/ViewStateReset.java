/*
 * Puts a view's transform back to its identity state: alpha 1, scale 1, and zero translation and
 * rotation on every axis. The pivot is moved to the centre of the view's measured size. The view's
 * property animator then has its interpolator cleared and its start delay set to 0. This suits a
 * recycled view that may still carry values from an earlier animation.
 */
package app.viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ViewStateReset {

    public static void resetViewState(View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // Integer division rounds down, so a measured height of 101 puts the pivot at 50. An
        // unmeasured view, with size 0, gets its pivot at 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewPropertyAnimatorCompat animate = ViewCompat.animate(view);
        animate.setInterpolator(null);
        animate.setStartDelay(0L);
    }
}

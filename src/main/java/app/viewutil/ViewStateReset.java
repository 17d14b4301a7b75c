package app.viewutil;

import android.view.View;
import android.view.animation.Interpolator;

import b.h.l.t;
import b.h.l.x;

public final class ViewStateReset {

    /**
     * Views are recycled, so values left by an earlier animation stick unless reset. Pivot goes
     * back to the centre, measured from the current size.
     */
    public static void resetViewState(View view) {
        t.a(view, 1f);
        t.i(view, 1f);
        t.h(view, 1f);
        t.k(view, 0f);
        t.j(view, 0f);
        t.e(view, 0f);
        t.g(view, 0f);
        t.f(view, 0f);
        t.d(view, (float) (view.getMeasuredHeight() / 2));
        t.c(view, view.getMeasuredWidth() / 2);
        x animate = t.a(view);
        animate.a((Interpolator) null);
        animate.b(0L);
    }
}

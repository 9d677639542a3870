/*
 * Passes an Animator's listener events on to an AnimationCallbacks object: start goes to onStart
 * and end to onEnd, while cancel and repeat keep the adapter's empty defaults. A cancelled
 * Animator also reports end, so onEnd runs after a cancel too.
 */
package app.animation.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallbacks callbacks;

    public AnimatorCallbackAdapter(AnimationCallbacks animationCallbacks) {
        this.callbacks = animationCallbacks;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.callbacks.onEnd();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.callbacks.onStart();
    }
}

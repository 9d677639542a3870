package app.animation.callbacks;

/**
 * What AnimatorCallbackAdapter forwards an animator's start and end to.
 */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}

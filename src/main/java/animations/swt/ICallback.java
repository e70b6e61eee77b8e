package animations.swt;

/**
 * The Interface ICallback.
 * <p>
 * Implementation is mandatory.
 * <p>
 * Allows for using / avoiding a methods that are called
 * while animation start and stop.
 *
 */
public interface ICallback {

    /**
     * Animation done callback.
     */
    void animationDoneCallback();

    /**
     * Animation start callback.
     */
    void animationStartCallback();

}

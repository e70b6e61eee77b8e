package animations.swt;

import org.eclipse.swt.widgets.Shell;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.TimelinePropertyBuilder;

/**
 * The class allows for changing transparency level
 * of Shell.
 */
public class AlphaChanger extends ChangerBase {

    /** The property setter for alpha. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterAlpha;

    /** New alpha value of Shell. */
    private float newAlpha;

    /**
     * Instantiates a new alpha changer.
     *
     * @param shell
     *            the shell
     * @param newAlpha
     *            the new alpha
     * @param easeSelector
     *            the selected ease
     */
    public AlphaChanger(Shell shell, int newAlpha, EaseSelector easeSelector) {
        // A Shell argument selects the Shell overload of the base constructor, so only alpha is
        // captured and control, bounds and color stay unset.
        super(shell, easeSelector);
        this.newAlpha = newAlpha;
    }

    /**
     * Inits the property setter.
     */
    @Override
    public void initPropertySetter() {
        // Timeline pulses arrive off the UI thread, so each update is queued on the display. The
        // shell may be disposed before the queued update runs.
        propertySetterAlpha = (object, property, valueAlpha) -> display.asyncExec(() -> {
            if (!shell.isDisposed()) {
                // intValue truncates, so 127.9 becomes 127.
                shell.setAlpha(valueAlpha.intValue());
            }
        });
    }

    /**
     * The play method.
     * <p>
     * Initializes property setter and starts to play timeline animation.
     *
     * @param duration
     *            the duration of the animation
     */
    @Override
    public void play(int duration) {
        initPropertySetter();
        // Fades from the alpha read at construction, not the alpha at play time.
        Timeline timeline = Timeline.builder() //
                .addPropertyToInterpolate(
                        Timeline.<Float>property("valueAlpha").from((float) alpha).to(newAlpha).setWith(propertySetterAlpha)) //
                        .setDuration(duration) //
                        .setEase(easeSelector.select()) //
                        .addCallback(callBack) //
                        .build();
        // Returns without waiting. The end of the animation is reported through callBack.
        timeline.play();
    }
}

package animations.swt;

import org.eclipse.swt.widgets.Control;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.TimelinePropertyBuilder;

/**
 * The class allows for changing position of the control.
 */
public class PositionChanger extends ChangerBase {

    /** The property setter for x. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterX;

    /** The property setter for y. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterY;

    /** The x value. */
    private int paramX;

    /** The new position x. */
    private float newPositionX;

    /** The new position y. */
    private float newPositionY;

    /**
     * Instantiates a new position changer.
     *
     * @param control
     *            the Control object
     * @param newPositionX
     *            the new position x
     * @param newPositionY
     *            the new position y
     * @param easeSelector
     *            the selected easing algorithm
     */
    public PositionChanger(Control control, int newPositionX, int newPositionY, EaseSelector easeSelector) {
        super(control, easeSelector);
        this.newPositionX = newPositionX;
        this.newPositionY = newPositionY;
    }

    /**
     * Inits the property setter.
     */
    @Override
    public void initPropertySetter() {
        // X only records its latest value. The y setter applies both, so the control moves once
        // per pulse rather than twice.
        propertySetterX = (object, property, valueX) -> paramX = valueX.intValue();
        // Queued on the display because pulses arrive off the UI thread. The check covers the
        // control being disposed before the update runs.
        propertySetterY = (object, property, valueY) -> display.asyncExec(() -> {
            if (!control.isDisposed()) {
                // setLocation takes parent coordinates, the same coordinates getBounds gave for
                // the start position.
                control.setLocation(paramX, valueY.intValue());
            }
        });
    }

    /**
     * The play method.
     *<p>
     * Initializes property setter and starts to play timeline animation.
     *
     * @param duration
     *            the duration of the animation
     */
    @Override
    public void play(int duration) {
        initPropertySetter();
        // Moves from the position read at construction. Calling play again starts another timeline
        // on the same control.
        Timeline timeline = Timeline.builder() //
                .addPropertyToInterpolate(
                        Timeline.<Float>property("valueX").from((float) x).to(newPositionX).setWith(propertySetterX)) //
                        .addPropertyToInterpolate(
                                Timeline.<Float>property("valueY").from((float) y).to(newPositionY).setWith(propertySetterY)) //
                                .setDuration(duration) //
                                .setEase(easeSelector.select()) //
                                .addCallback(callBack) //
                                .build();
        timeline.play();
    }
}

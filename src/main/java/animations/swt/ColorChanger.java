package animations.swt;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Control;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.TimelinePropertyBuilder;

/**
 * The class allows for changing color of the Control.
 */
public class ColorChanger extends ChangerBase {

    /** The property setter for red. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterRed;

    /** The property setter for green. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterGreen;

    /** The property setter for blue. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterBlue;

    /** The red value. */
    private int paramRed;

    /** The green value. */
    private int paramGreen;

    /** The new color red. */
    private float newColorRed;

    /** The new color green. */
    private float newColorGreen;

    /** The new color blue. */
    private float newColorBlue;

    /**
     * Instantiates a new color changer.
     *
     * @param control
     *            the Control object
     * @param newColor
     *            the new color
     * @param easeSelector
     *            the selected easing algorithm
     */
    public ColorChanger(Control control, Color newColor, EaseSelector easeSelector) {
        // Only the three components are copied; the Color argument itself is not kept.
        this(control, newColor.getRed(), newColor.getGreen(), newColor.getBlue(), easeSelector);
    }

    /**
     * Instantiates a new color changer.
     *
     * @param control
     *            the Control object
     * @param newColorRed
     *            the new red color value
     * @param newColorGreen
     *            the new green color value
     * @param newColorBlue
     *            the new blue color value
     * @param easeSelector
     *            the selected ease method
     */
    public ColorChanger(Control control, int newColorRed, int newColorGreen, int newColorBlue,
            EaseSelector easeSelector) {
        super(control, easeSelector);
        this.newColorRed = newColorRed;
        this.newColorGreen = newColorGreen;
        this.newColorBlue = newColorBlue;
    }

    /**
     * Inits the property setter.
     */
    @Override
    public void initPropertySetter() {
        // Red and green only record their latest value. The blue setter applies all three at once,
        // so the background changes once per pulse instead of three times.
        propertySetterRed = (object, property, valueRed) -> paramRed = valueRed.intValue();
        propertySetterGreen = (object, property, valueGreen) -> paramGreen = valueGreen.intValue();
        // Pulses arrive off the UI thread, so the update is queued on the display. paramRed and
        // paramGreen are read when the runnable runs, while the blue value is captured when it is
        // queued.
        propertySetterBlue = (object, property, valueBlue) -> display.asyncExec(() -> {
            if (!control.isDisposed()) {
                // Components are truncated, so 200.7 becomes 200.
                control.setBackground(new Color(display, paramRed, paramGreen, valueBlue.intValue()));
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
        // Each channel runs from the color read at construction to its target, with the same
        // duration and ease.
        Timeline timeline = Timeline.builder() //
                .addPropertyToInterpolate(
                        Timeline.<Float>property("valueRed").from((float) red).to(newColorRed).setWith(propertySetterRed)) //
                .addPropertyToInterpolate(Timeline.<Float>property("valueGreen").from((float) green).to(newColorGreen)
                        .setWith(propertySetterGreen)) //
                        .addPropertyToInterpolate(
                                Timeline.<Float>property("valueBlue").from((float) blue).to(newColorBlue).setWith(propertySetterBlue)) //
                        .setDuration(duration) //
                        .setEase(easeSelector.select()) //
                        .addCallback(callBack) //
                        .build();
        timeline.play();
    }
}

package animations.swt;

import org.eclipse.swt.custom.ScrolledComposite;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.TimelinePropertyBuilder;

/**
 * The class allows for changing current view on ScrolledComposite. Current view
 * is defined by Origin value.
 */
public class OriginChanger extends ChangerBase {

    /** The property setter for x. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterX;

    /** The property setter for y. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterY;

    /** The x value. */
    private int paramX;

    /** The new origin position in x. */
    private float newOriginX;

    /** The new origin position in y. */
    private float newOriginY;

    /**
     * Instantiates a new origin changer.
     *
     * @param scrolledComposite
     *            the scrolled composite
     * @param newOriginX
     *            the new origin x position
     * @param newOriginY
     *            the new origin y position
     * @param easeSelector
     *            the selected ease method
     */
    public OriginChanger(ScrolledComposite scrolledComposite, int newOriginX, int newOriginY,
            EaseSelector easeSelector) {
        super(scrolledComposite, easeSelector);
        this.newOriginX = newOriginX;
        this.newOriginY = newOriginY;
    }

    /**
     * Inits the property setter.
     */
    @Override
    public void initPropertySetter() {
        // X only records its latest value. The y setter applies both, so the origin moves once per
        // pulse rather than twice.
        propertySetterX = (object, property, valueX) -> paramX = valueX.intValue();
        // Queued on the display because pulses arrive off the UI thread. paramX is read when the
        // runnable runs. The check covers the composite being disposed between queueing and
        // running.
        propertySetterY = (object, property, valueY) -> display.asyncExec(() -> {
            if (!scrolledComposite.isDisposed()) {
                scrolledComposite.setOrigin(paramX, valueY.intValue());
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
        // Starts from the origin read at construction, not the origin at play time. Each call
        // builds and starts a separate timeline, and nothing here stops an earlier one.
        Timeline timeline = Timeline.builder() //
                .addPropertyToInterpolate(
                        Timeline.<Float>property("valueX").from((float) x).to(newOriginX).setWith(propertySetterX)) //
                        .addPropertyToInterpolate(
                                Timeline.<Float>property("valueY").from((float) y).to(newOriginY).setWith(propertySetterY)) //
                                .setDuration(duration) //
                                .setEase(easeSelector.select()) //
                                .addCallback(callBack) //
                                .build();
        timeline.play();
    }
}

package animations.swt;

import org.eclipse.swt.widgets.Control;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.TimelinePropertyBuilder;

/**
 * This class allows for changing size of the animated Control.
 */
public class SizeChanger extends ChangerBase {

    /** The property setter for width. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterWidth;

    /** The property setter for height. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterHeight;

    /** The width value. */
    private int paramWidth;

    /** The new size width. */
    private float newSizeWidth;

    /** The new size height. */
    private float newSizeHeight;

    /** The Control is centered when sizes changes. */
    private boolean center;

    /**
     * Instantiates a new size changer.
     *
     * @param control the selected Control object
     * @param newSizeWidth  the new size width
     * @param newSizeHeight the new size height
     * @param center True - after changing sizes will being centered
     * @param easeSelector the selected ease method
     */
    public SizeChanger(Control control, int newSizeWidth, int newSizeHeight, boolean center,
            EaseSelector easeSelector) {
        super(control, easeSelector);
        this.newSizeWidth = newSizeWidth;
        this.newSizeHeight = newSizeHeight;
        this.center = center;
    }

    /**
     * Inits the property setter.
     */
    @Override
    public void initPropertySetter() {
        // Width only records its latest value; the height setter applies both.
        propertySetterWidth = (object, property, valueWidth) -> paramWidth = valueWidth.intValue();
        // The branch is chosen on each play() from the center flag fixed at construction.
        if (center) {
            propertySetterHeight = (object, property, valueHeight) -> display.asyncExec(() -> {
                if (!control.isDisposed()) {
                    // Keeps the center of the bounds captured at construction. With x=10 and
                    // width=100, shrinking to 60 gives 10 + 40/2 = 30, and growing to 141 gives 10
                    // + (-41)/2 = -10. Integer division drops the half pixel.
                    control.setBounds(x + (width - paramWidth) / 2, y + (height - valueHeight.intValue()) / 2,
                            paramWidth, valueHeight.intValue());
                }
            });
        } else {
            propertySetterHeight = (object, property, valueHeight) -> display.asyncExec(() -> {
                if (!control.isDisposed()) {
                    // Only the size changes; the top-left corner stays where it is.
                    control.setSize(paramWidth, valueHeight.intValue());
                }
            });
        }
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
        // Runs from the width and height read at construction, not the size at play time.
        Timeline timeline = Timeline.builder() //
                .addPropertyToInterpolate(
                        Timeline.<Float>property("valueWidth").from((float) width).to(newSizeWidth).setWith(propertySetterWidth)) //
                        .addPropertyToInterpolate(
                                Timeline.<Float>property("valueHeight").from((float) height).to(newSizeHeight).setWith(propertySetterHeight)) //
                                .setDuration(duration) //
                                .setEase(easeSelector.select()) //
                                .addCallback(callBack) //
                                .build();
        timeline.play();
    }
}

package animations.swt;

import org.eclipse.nebula.widgets.grid.Grid;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.TimelinePropertyBuilder;

/**
 * The grid scroller.
 * <p>This class allows for changing Index parameter for top row in Grid.
 */
public class GridScroller extends ChangerBase {

    /** The property setter for top index. */
    private TimelinePropertyBuilder.PropertySetter<Float> propertySetterTopIndex;

    /** The new top index. */
    private float newTopIndex;

    /**
     * Instantiates a new grid scroller.
     *
     * @param grid the grid object
     * @param newTopIndex the new top index
     * @param easeSelector the selected ease
     */
    public GridScroller(Grid grid, float newTopIndex, EaseSelector easeSelector) {
        super(grid, easeSelector);
        // Kept as a float because the timeline interpolates Float values, while setTopIndex takes
        // an int.
        this.newTopIndex = newTopIndex;
    }

    /**
     * Inits the property setter.
     */
    @Override
    public void initPropertySetter() {
        // Updates are queued on the display because pulses come from the timeline thread. The grid
        // may be disposed before a queued update runs.
        propertySetterTopIndex = (object, property, valueTopIndex) -> display.asyncExec(() -> {
            if (!grid.isDisposed()) {
                // intValue truncates, so the grid steps row by row: every value from 3.0 to 3.99
                // shows row 3.
                grid.setTopIndex(valueTopIndex.intValue());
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
        // Scrolls from the top index read at construction.
        Timeline timeline = Timeline.builder() //
                .addPropertyToInterpolate(Timeline.<Float>property("valueTopIndex").from((float) topIndex).to(newTopIndex)
                        .setWith(propertySetterTopIndex)) //
                        .setDuration(duration) //
                        .setEase(easeSelector.select()) //
                        .addCallback(callBack) //
                        .build();
        timeline.play();
    }
}

package animations.swt;

import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.pushingpixels.trident.api.Timeline;
import org.pushingpixels.trident.api.callback.TimelineCallbackAdapter;

/**
 * This abstract class is the base class for all classes that implements
 * the animation.
 */
public abstract class ChangerBase implements ICallback {

	/** The x parameter of origin. */
	protected int x;
	
	/** The y parameter of origin. */
	protected int y;
	
	/** The width of the control. */
	protected int width;
	
	/** The height of the control. */
	protected int height;
	
	/** The red part of color. */
	protected int red;
	
	/** The green part of color. */
	protected int green;
	
	/** The blue part of color. */
	protected int blue;
	
	/** The transparency level of Shell. */
	protected int alpha;
	
	/** The index parameter value for top row at Grid. */
	protected int topIndex;

	/** The control. */
	protected Control control;
	
	/** The scrolled composite. */
	protected ScrolledComposite scrolledComposite;
	
	/** The shell. */
	protected Shell shell;
	
	/** The grid. */
	protected Grid grid;
	
	/** The display. */
	protected Display display;
	
	/** The selected easing algorithm. */
	protected EaseSelector easeSelector;
	
	/** The timelineCallBack. */
	protected TimelineCallbackAdapter callBack = new TimelineCallbackAdapter() {

        /**
         * The method is responsible for state of animation.
         */
        @Override
        public void onTimelineStateChanged(Timeline.TimelineState oldState, Timeline.TimelineState newState,
                float durationFraction, float timelinePosition) {
            // Runs on the timeline's thread, so both callbacks are handed to the display and
            // subclasses may touch widgets in them. Only PLAYING_FORWARD and DONE are reported;
            // every other state is ignored.
            if (newState == Timeline.TimelineState.PLAYING_FORWARD) {
                display.asyncExec(() -> animationStartCallback());
            } else if (newState == Timeline.TimelineState.DONE) {
                display.asyncExec(() -> animationDoneCallback());
            }
        }
    };

	/**
	 * Instantiates a new changer and takes following parameters:
	 * <ul>
	 * <li>control - which we will change
	 * <li>easeSelector - an animation algorithm.
	 * </ul>
	 * The constructor collect few necessary data from the control.
	 *
	 * @param control
	 *            the control
	 * @param easeSelector
	 *            the selected ease method
	 */
	protected ChangerBase(Control control, EaseSelector easeSelector) {
		// The start values are a snapshot taken here. If the control moves, resizes or changes
		// color before play(), the animation still starts from these values. The bounds are
		// relative to the parent.
		this.control = control;
		this.display = control.getDisplay();
		this.x = control.getBounds().x;
		this.y = control.getBounds().y;
		this.width = control.getBounds().width;
		this.height = control.getBounds().height;
		this.red = control.getBackground().getRed();
		this.green = control.getBackground().getGreen();
		this.blue = control.getBackground().getBlue();
		this.easeSelector = easeSelector;
	}

	/**
	 * Instantiates a new scrolled window and takes following parameters:
     * <ul>
     * <li>scrolledComposite - which we will change
     * <li>easeSelector - an animation algorithm.
     * </ul>
     * The constructor collect few necessary data from the control.
	 *
	 * @param scrolledComposite
	 *            the control
	 * @param easeSelector
	 *            the ease selector
	 */
	protected ChangerBase(ScrolledComposite scrolledComposite, EaseSelector easeSelector) {
		// Only the origin is captured. Control, size and color keep their defaults, so those
		// fields mean nothing for this kind of changer.
		this.scrolledComposite = scrolledComposite;
		this.display = scrolledComposite.getDisplay();
		this.x = scrolledComposite.getOrigin().x;
		this.y = scrolledComposite.getOrigin().y;
		this.easeSelector = easeSelector;
	}

	/**
	 * Instantiates a new shell changer and takes following parameters:
     * <ul>
     * <li>shell - which we will change
     * <li>easeSelector - an animation algorithm.
     * </ul>
     * The constructor collect few necessary data from the control.
	 *
	 * @param shell
	 *            the shell
	 * @param easeSelector
	 *            the ease selector
	 */
	protected ChangerBase(Shell shell, EaseSelector easeSelector) {
		// A Shell is also a Control, but a Shell argument picks this overload. Only alpha is read,
		// so bounds, color and control stay unset.
		this.shell = shell;
		this.display = shell.getDisplay();
		this.alpha = shell.getAlpha();
		this.easeSelector = easeSelector;
	}

	/**
	 * Instantiates a new grid changer and takes following parameters:
     * <ul>
     * <li>grid - which we will change
     * <li>easeSelector - an animation algorithm.
     * </ul>
     * The constructor collect few necessary data from the control.
	 *
	 * @param grid
	 *            the grid object
	 * @param easeSelector
	 *            the ease selector
	 */
	protected ChangerBase(Grid grid, EaseSelector easeSelector) {
		// Only the top row index is captured; control, shell and composite stay null.
		this.grid = grid;
		this.display = grid.getDisplay();
		this.topIndex = grid.getTopIndex();
		this.easeSelector = easeSelector;
	}

	/**
	 * Inits the property setter.
	 */
	public abstract void initPropertySetter();

	/**
	 * The play method.
	 *<p>
	 * Initializes property setter and starts to play timeline animation.
	 *
	 * @param duration
	 *            the duration
	 */
	public abstract void play(int duration);

	/**
	 * The onAnimationDone method that can be overridden in child classes.
	 * Is invoked when animation is done.
	 */
	@Override
	public void animationDoneCallback() {
	}

    /**
     * The onAnimationStart method that can be overridden in child classes.
     * Is invoked on animation start.
     */
	@Override
	public void animationStartCallback() {
	}
}

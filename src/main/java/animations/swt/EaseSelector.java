package animations.swt;

import animations.swt.EaseEffects.Bounce;
import animations.swt.EaseEffects.Chain;
import animations.swt.EaseEffects.Exponential;
import animations.swt.EaseEffects.Pulse;
import animations.swt.EaseEffects.Shake;
import animations.swt.EaseEffects.Spike;

import org.pushingpixels.trident.api.ease.Linear;
import org.pushingpixels.trident.api.ease.Sine;
import org.pushingpixels.trident.api.ease.Spline;
import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * The ease enum.
 * <p>Allows to choose one of prepared ease effect.
 * Contains mechanism which allows to build chain of effects.
 * <p>
 * Has method <b>select()</b> that returns the object of selected
 * ease effect.
 */
public enum EaseSelector {

    /** Linear ease. */
    LINEAR(new Linear()),
    
    
    /** The sine ease. */
    SINE(new Sine()),
    
    /** The spline ease. */
    SPLINE(new Spline(0.5f)),

    /** The exp. */
    EXP(new Exponential()),

    /** The bounce. */
    BOUNCE(new Bounce()),

    /** The pulse. */
    PULSE(new Pulse()),
    
    /** The shake. */
    SHAKE(new Shake()),
    
    /** The spike. */
    SPIKE(new Spike()),

    /** The chain. */
    CHAIN(new Chain(BOUNCE, LINEAR));

    /** The timeline ease. */
    private TimelineEase timelineEase;

    /**
     * Instantiates a new easing method object.
     *
     * @param newTimelineEase the new easing algorithm
     */
    EaseSelector(TimelineEase newTimelineEase) {
        // Not final, because addEaseToChain replaces it after construction.
        this.timelineEase = newTimelineEase;
    }

    /**
     * Adds the new easing method to chain.
     *
     * @param easeSelectors the eases to chain, in order
     * @return the CHAIN
     */
    public EaseSelector addEaseToChain(EaseSelector... easeSelectors) {
        // Replaces CHAIN's ease, whatever constant it is called on. Enum constants are shared, so
        // every later select() on CHAIN sees the new chain.
        CHAIN.timelineEase = new Chain(easeSelectors);
        return CHAIN;
    }

    /**
     * Selects easing algorithm.
     *
     * @return the timeline ease
     */
    public TimelineEase select() {
        // Read when play() builds a timeline, so later chain changes do not affect timelines
        // already built.
        return timelineEase;
    }
}

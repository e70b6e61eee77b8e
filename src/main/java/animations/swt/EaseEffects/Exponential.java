/*
 * Squares the timeline's duration fraction, so progress starts slowly and speeds up toward the
 * end.
 */
package animations.swt.EaseEffects;

import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * Quadratic interpolation
 */
public class Exponential implements TimelineEase {
    @Override
    public float map(float durationFraction) {
        // For example, 0.5 maps to 0.25.
        return (float) Math.pow(durationFraction, 2);
    }
}

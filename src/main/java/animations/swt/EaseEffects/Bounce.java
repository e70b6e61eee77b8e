/*
 * Maps the timeline's duration fraction through five connected straight segments: it rises to full
 * progress by 0.2, dips, rebounds and settles.
 */
package animations.swt.EaseEffects;

import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * Bounces close to the end. Linear interpolation
 */
public class Bounce implements TimelineEase {

    @Override
    public float map(float durationFraction) {
        // Neighbouring segments meet at each boundary: 0.2 gives 1.0, 0.4 gives 0.6, 0.6 gives 1.0
        // and 0.8 gives 0.8, after which output equals input up to 1.
        if (durationFraction <= 0.2)
            return 5 * durationFraction;
        else if (durationFraction <= 0.4)
            return (float) (-2 * durationFraction + 1.4);
        else if (durationFraction <= 0.6)
            return (float) (2 * durationFraction - 0.2);
        else if (durationFraction <= 0.8)
            return (float) (-1 * durationFraction + 1.6);
        else return durationFraction;
    }
}

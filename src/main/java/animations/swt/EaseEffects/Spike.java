/*
 * Maps the duration fraction to three sharp peaks over the first 60 percent, followed by one
 * steady rise to full progress.
 */
package animations.swt.EaseEffects;

import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * Spikes three times, then rises linearly to the end
 */
public class Spike implements TimelineEase {

    @Override
    public float map(float durationFraction) {
        // Each tenth up to 0.6 is a slope of 10 or -10, reaching 1 at 0.1, 0.3 and 0.5 and 0 at
        // 0.2, 0.4 and 0.6. The last line, 2.5 * d - 1.5, starts at 0 at 0.6 and reaches 1 at 1.0.
        if (durationFraction <= 0.1)
            return 10 * durationFraction;
        else if (durationFraction <= 0.2)
            return -10 * durationFraction + 2;
        else if (durationFraction <= 0.3)
            return 10 * durationFraction - 2;
        else if (durationFraction <= 0.4)
            return -10 * durationFraction + 4;
        else if (durationFraction <= 0.5)
            return 10 * durationFraction - 4;
        else if (durationFraction <= 0.6)
            return -10 * durationFraction + 6;
        else
            return (float) (2.5 * durationFraction - 1.5);
    }
}

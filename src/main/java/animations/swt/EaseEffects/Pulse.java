/*
 * Maps the duration fraction to a zigzag of four straight segments, reaching full progress at 0.25
 * and 0.75.
 */
package animations.swt.EaseEffects;

import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * Pulses in and out twice. Linear interpolation
 */
public class Pulse implements TimelineEase {

    @Override
    public float map(float durationFraction) {
        // The value returns to 0 at 0.5 and again at 1, so the animation ends where it began.
        if (durationFraction <= 0.25)
            return 4 * durationFraction;
        else if (durationFraction <= 0.5)
            return -4 * durationFraction + 2;
        else if (durationFraction <= 0.75)
            return 4 * durationFraction - 2;
        else
            return -4 * durationFraction + 4;
    }
}

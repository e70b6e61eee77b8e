/*
 * Splits the duration fraction into tenths, each a straight ramp between 0 and 1 that alternates
 * direction.
 */
package animations.swt.EaseEffects;

import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * Shakes back and forth in 10 linear segments
 */
public class Shake implements TimelineEase {
    @Override
    public float map(float durationFraction) {
        // Even tenths rise from 0 to 1 and odd tenths fall back. For example, 0.15 is in tenth 1,
        // which is odd, so it gives -1.5 + 2 = 0.5.
        int parity = (int) (durationFraction * 10) % 2;
        if (parity == 0) {
            int tenth = (int) (durationFraction * 10);
            return 10 * durationFraction - tenth;
        } else {
            int nextTenth = (int) (durationFraction * 10) + 1;
            return -10 * durationFraction + nextTenth;
        }
    }
}

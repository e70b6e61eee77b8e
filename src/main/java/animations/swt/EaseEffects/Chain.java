package animations.swt.EaseEffects;

import animations.swt.EaseSelector;

import org.pushingpixels.trident.api.ease.TimelineEase;

/**
 * Chains other effects together, each taking an equal share of the duration
 */
public class Chain implements TimelineEase {

    TimelineEase[] eases;

    public Chain(EaseSelector... easeSelectors) {
        // Each ease is read here, so a chain built from CHAIN keeps CHAIN's earlier ease instead of
        // mapping through itself once CHAIN is set to it.
        eases = new TimelineEase[easeSelectors.length];
        for (int i = 0; i < easeSelectors.length; i++)
            eases[i] = easeSelectors[i].select();
    }

    @Override
    public float map(float durationFraction) {
        int length = eases.length;
        // An empty array gives Infinity here, so the loop is skipped and the input passes through
        // unchanged.
        float fraction = 1F / length;
        for (int i = 0; i < length; i++) {
            // Each slice's local fraction is stretched to 0..1, and the result is squeezed into
            // that slice's band. For example, with 2 selectors, 0.75 maps to map(0.5) / 2 + 0.5.
            if (durationFraction <= fraction * (i + 1))
                return eases[i].map((durationFraction - i * fraction) * length) / length + i * fraction;
        }
        return durationFraction;
    }
}

/*
 * Checks each ease effect and EaseSelector's chain by sampling map at chosen inputs. assertMaps
 * takes flat input and expected pairs and compares them within 1e-4.
 */
package animations.swt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import animations.swt.EaseEffects.Bounce;
import animations.swt.EaseEffects.Chain;
import animations.swt.EaseEffects.Exponential;
import animations.swt.EaseEffects.Pulse;
import animations.swt.EaseEffects.Shake;
import animations.swt.EaseEffects.Spike;

import org.junit.jupiter.api.Test;
import org.pushingpixels.trident.api.ease.TimelineEase;

class EasesTest {

    private static void assertMaps(TimelineEase ease, float... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i + 1], ease.map(pairs[i]), 1e-4, ease.getClass().getSimpleName() + " at " + pairs[i]);
        }
    }

    @Test
    void effectsMapAsTheirCommentsSay() {
        assertMaps(new Bounce(), 0.2f, 1, 0.4f, 0.6f, 0.6f, 1, 0.8f, 0.8f, 1, 1);
        assertMaps(new Exponential(), 0.5f, 0.25f, 1, 1);
        assertMaps(new Pulse(), 0.25f, 1, 0.5f, 0, 0.75f, 1, 1, 0);
        assertMaps(new Shake(), 0.05f, 0.5f, 0.35f, 0.5f, 0.95f, 0.5f, 1, 0);
        assertMaps(new Spike(), 0.1f, 1, 0.2f, 0, 0.5f, 1, 0.6f, 0, 0.8f, 0.5f, 1, 1);
    }

    @Test
    void chainGivesEachEaseAnEqualSlice() {
        // Each of the two eases gets half the range: at 0.75, EXP sees 0.5 and maps it to 0.25, so
        // the result is 0.5 + 0.5 * 0.25 = 0.625. An empty chain maps t to itself.
        assertMaps(new Chain(EaseSelector.BOUNCE, EaseSelector.EXP), 0.125f, 0.45f, 0.5f, 0.5f, 0.75f, 0.625f, 1, 1);
        assertMaps(new Chain(), 0.3f, 0.3f);
    }

    @Test
    void addEaseToChainSetsChainAndLeavesTheCallerAlone() {
        // addEaseToChain returns CHAIN whichever constant it is called on, and only CHAIN's eases
        // change.
        assertSame(EaseSelector.CHAIN, EaseSelector.LINEAR.addEaseToChain(EaseSelector.PULSE, EaseSelector.LINEAR));
        assertMaps(EaseSelector.CHAIN.select(), 0.125f, 0.5f, 0.75f, 0.75f);
        assertMaps(EaseSelector.LINEAR.select(), 0.3f, 0.3f);
        // CHAIN nested in itself uses the chain set above, PULSE then LINEAR: at 0.0625 the inner
        // chain sees 0.125 and gives 0.5, which is halved to 0.25.
        EaseSelector.CHAIN.addEaseToChain(EaseSelector.CHAIN, EaseSelector.LINEAR);
        assertMaps(EaseSelector.CHAIN.select(), 0, 0, 0.0625f, 0.25f, 0.75f, 0.75f);
    }
}

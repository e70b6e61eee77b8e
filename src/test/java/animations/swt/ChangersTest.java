/*
 * Plays every changer on live SWT widgets in a fresh 400 by 400 shell and checks the final value
 * each one reaches. Each test sets the shared done flag from the changer's done callback, then
 * calls awaitDone. awaitDone pumps the default Display until the flag is set or five seconds pass.
 * Tests that run a second animation reset the flag first. The box composite starts at 50,50 with
 * size 100 by 60, and the expected values below are worked from those bounds.
 */
package animations.swt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each changer played on a real widget, with the event loop run until its done callback comes. */
class ChangersTest {

    /**
     * Display.getDefault gives the same display to every test; only the shell and its children are
     * created and disposed per test.
     */
    private final Display display = Display.getDefault();
    /**
     * Set from callbacks on the UI thread and read by awaitDone; it starts false in every test
     * because JUnit builds a new instance for each test method.
     */
    private final AtomicBoolean done = new AtomicBoolean();
    private Shell shell;
    private Composite box;

    @BeforeEach
    void openShell() {
        shell = new Shell(display);
        shell.setBounds(0, 0, 400, 400);
        box = new Composite(shell, SWT.NONE);
        box.setBounds(50, 50, 100, 60);
        shell.open();
    }

    @AfterEach
    void closeShell() {
        shell.dispose();
    }

    /** Runs the event loop until the done callback has run, or fails after a few seconds. */
    private void awaitDone() {
        long end = System.currentTimeMillis() + 5000;
        while (!done.get()) {
            assertTrue(System.currentTimeMillis() < end, "the animation's done callback never came");
            if (!display.readAndDispatch()) {
                // The empty timer wakes sleep within 10 ms, so the deadline above is rechecked
                // even when no events arrive; without it sleep could block and the test would hang
                // instead of failing.
                display.timerExec(10, () -> { });
                display.sleep();
            }
        }
    }

    @Test
    void alphaChangerFadesTheShell() {
        shell.setAlpha(255);
        new AlphaChanger(shell, 100, EaseSelector.SINE) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        assertEquals(100, shell.getAlpha());
    }

    @Test
    void colorChangerRecoloursTheBackground() {
        box.setBackground(new Color(display, 255, 255, 255));
        new ColorChanger(box, new Color(display, 10, 120, 200), EaseSelector.LINEAR) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        assertEquals(new RGB(10, 120, 200), box.getBackground().getRGB());
    }

    @Test
    void positionChangerMovesTheControl() {
        new PositionChanger(box, 200, 30, EaseSelector.EXP) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        assertEquals(new Point(200, 30), box.getLocation());
    }

    @Test
    void sizeChangerKeepsTheCentreOrTheTopLeft() {
        new SizeChanger(box, 60, 20, true, EaseSelector.LINEAR) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        // Keeping the centre: the box's centre is 100,80, so a 60 by 20 box centred there starts
        // at 70,70.
        assertEquals(new Rectangle(70, 70, 60, 20), box.getBounds());

        // Without this reset awaitDone would return at once on the flag left by the first
        // animation.
        done.set(false);
        // With false the top-left corner 70,70 left by the first resize stays put while the size
        // grows to 150 by 90.
        new SizeChanger(box, 150, 90, false, EaseSelector.SPLINE) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        assertEquals(new Rectangle(70, 70, 150, 90), box.getBounds());
    }

    @Test
    void originChangerAndGridScrollerScroll() {
        ScrolledComposite scrolled = new ScrolledComposite(shell, SWT.H_SCROLL | SWT.V_SCROLL);
        scrolled.setBounds(0, 0, 200, 200);
        Composite content = new Composite(scrolled, SWT.NONE);
        // With 1000 by 1000 content in a 200 by 200 view, origins up to roughly 800 on each axis
        // can be reached, so 100,300 is not clamped.
        content.setSize(1000, 1000);
        scrolled.setContent(content);
        new OriginChanger(scrolled, 100, 300, EaseSelector.BOUNCE) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        assertEquals(new Point(100, 300), scrolled.getOrigin());

        done.set(false);
        // The grid has no rows, yet its top index is expected to end at 12.
        Grid grid = new Grid(shell, SWT.NONE);
        new GridScroller(grid, 12, EaseSelector.SPIKE) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        assertEquals(12, grid.getTopIndex());
    }

    @Test
    void chosenEaseIsApplied() {
        new PositionChanger(box, 200, 30, EaseSelector.PULSE) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(200);
        awaitDone();
        // PULSE maps 1 to 0, as EasesTest checks, so the box ends where it started rather than at
        // 200,30; the ease, not only the target, decides the end value.
        assertEquals(new Point(50, 50), box.getLocation());
    }

    @Test
    void startAndDoneCallbacksRunOnceOnTheUiThread() {
        List<String> calls = new ArrayList<>();
        new PositionChanger(box, 0, 0, EaseSelector.LINEAR) {
            @Override
            public void animationStartCallback() {
                assertSame(display.getThread(), Thread.currentThread());
                calls.add("start");
            }

            @Override
            public void animationDoneCallback() {
                assertSame(display.getThread(), Thread.currentThread());
                calls.add("done");
                done.set(true);
            }
        }.play(100);
        awaitDone();
        done.set(false);
        // A further 300 ms wait gives any repeated start or done callback time to run, so the list
        // check below also catches duplicates.
        display.timerExec(300, () -> done.set(true));
        awaitDone();
        assertEquals(List.of("start", "done"), calls);
    }

    @Test
    void disposingTheWidgetWhileItAnimatesThrowsNothing() {
        new ColorChanger(box, 0, 0, 0, EaseSelector.LINEAR) {
            @Override
            public void animationDoneCallback() {
                done.set(true);
            }
        }.play(300);
        // The box is disposed 100 ms into a 300 ms animation; the test still needs the done
        // callback to arrive and no exception to escape readAndDispatch.
        display.timerExec(100, box::dispose);
        awaitDone();
        assertTrue(box.isDisposed());
    }
}

/*
 * Builds a shell with a label, a scrolled 800 by 800 composite and a Grid, then starts six
 * one-second animations on them. It pumps the SWT event loop until every done callback has fired.
 * Each anonymous changer overrides its done callback to print the widget's final value through
 * done, which lowers the shared running counter. The loop in main watches that counter, so the
 * counter's start value must match the number of animations played here.
 */
package animations.swt.example;

import animations.swt.AlphaChanger;
import animations.swt.ColorChanger;
import animations.swt.EaseSelector;
import animations.swt.GridScroller;
import animations.swt.OriginChanger;
import animations.swt.PositionChanger;
import animations.swt.SizeChanger;

import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Plays each changer once on a small shell, prints each widget's new value when its animation is
 * done, and exits when all six are done.
 */
public class Example {

    /** How many animations are still running. */
    private static int running = 6;

    /**
     * Prints what an animation reached and counts it as done.
     *
     * @param text the widget's new value
     */
    private static void done(String text) {
        System.out.println(text);
        // When all six callbacks have lowered this to zero, the loop in main stops; adding or
        // removing an animation means changing the initial 6 as well.
        running--;
    }

    /**
     * The main method.
     *
     * @param args not used
     */
    public static void main(String[] args) {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setText("animations.swt example");
        shell.setBounds(100, 100, 500, 400);

        Label label = new Label(shell, SWT.NONE);
        label.setText("Hello, animations");
        label.setBounds(10, 10, 150, 30);

        ScrolledComposite scrolled = new ScrolledComposite(shell, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        scrolled.setBounds(10, 60, 200, 150);
        Composite content = new Composite(scrolled, SWT.NONE);
        content.setSize(800, 800);
        scrolled.setContent(content);

        Grid grid = new Grid(shell, SWT.BORDER);
        grid.setBounds(250, 60, 200, 150);
        shell.open();

        new AlphaChanger(shell, 200, EaseSelector.SINE) {
            @Override
            public void animationDoneCallback() {
                done("shell alpha: " + shell.getAlpha());
            }
        }.play(1000);
        new ColorChanger(label, 255, 200, 0, EaseSelector.LINEAR) {
            @Override
            public void animationDoneCallback() {
                done("label background: " + label.getBackground().getRGB());
            }
        }.play(1000);
        // addEaseToChain stores BOUNCE then EXP in the shared CHAIN constant and returns CHAIN, so
        // the first half of the move bounces and the second half eases exponentially; any later
        // user of CHAIN gets this chain too.
        new PositionChanger(label, 200, 10, EaseSelector.CHAIN.addEaseToChain(EaseSelector.BOUNCE, EaseSelector.EXP)) {
            @Override
            public void animationDoneCallback() {
                done("label location: " + label.getLocation());
            }
        }.play(1000);
        // With true the grid shrinks about its centre: its bounds 250,60 200 by 150 have the
        // centre 350,135, so it ends at 275,110 with size 150 by 100.
        new SizeChanger(grid, 150, 100, true, EaseSelector.SPLINE) {
            @Override
            public void animationDoneCallback() {
                done("grid bounds: " + control.getBounds());
            }
        }.play(1000);
        new OriginChanger(scrolled, 300, 400, EaseSelector.EXP) {
            @Override
            public void animationDoneCallback() {
                done("scrolled origin: " + scrolled.getOrigin());
            }
        }.play(1000);
        new GridScroller(grid, 20, EaseSelector.SPIKE) {
            @Override
            public void animationDoneCallback() {
                done("grid top index: " + grid.getTopIndex());
            }
        }.play(1000);

        // The loop also ends if the user closes the shell first, in which case some done lines may
        // never print.
        while (running > 0 && !shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }
}

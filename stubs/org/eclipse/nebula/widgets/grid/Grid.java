/*
 * Stand-in for Nebula Grid (org.eclipse.nebula.widgets.grid.Grid), which no registry reached
 * here serves. It is a plain SWT Canvas that keeps the index of its top row, with only the
 * members this library calls.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class Grid extends Canvas {

    private int topIndex;

    public Grid(Composite parent, int style) {
        super(parent, style);
    }

    public int getTopIndex() {
        checkWidget();
        return topIndex;
    }

    public void setTopIndex(int index) {
        checkWidget();
        // Stores any index even with no rows; Nebula's Grid ignores indexes outside its rows.
        topIndex = index;
        redraw();
    }
}

/*
 * A MIDP canvas that draws and takes input for whichever view the MainActivity's current state
 * selects. On its first paint it switches to full-screen mode, builds one GraphicsContainer for
 * the screen size and registers the logical dimensions with the activity. Every later paint wraps
 * the given Graphics in that container and hands it to the current state's view. Pointer press,
 * release and drag become MotionEvents for the same view. The only key handled is the back key,
 * which goes to the activity.
 */
package com.calnozo.diamonds.main;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.animated.AnimatedPointer;
import com.calnozo.diamonds.main.MainActivity.State;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends Canvas {

    private GraphicsContainer gc;
    private MainActivity activity;
    private AnimatedElement focus = null;
    private AnimatedPointer pointer;

    public MainCanvas(MainActivity m) {

        this.activity = m;

    }

    /**
     * Returns the larger of the screen height and a 3:4 portrait height built from the shorter
     * side. Multiplying before dividing keeps integer precision: on 240x320, min is 240, 240*4/3 =
     * 320, and max(320, 320) = 320. On a 320x240 landscape screen this also gives 320, taller than
     * the real 240.
     */
    public int getRZHeight() {

        return (Math.max(super.getHeight(), (Math.min(super.getHeight(), super.getWidth()) * 4) / 3));

    }

    /**
     * The shorter screen side, so 240 for both 240x320 and 320x240.
     */
    public int getRZWidth() {

        return (Math.min(super.getHeight(), super.getWidth()));

    }

    protected void paint(Graphics g) {

        // The container is null only before the first paint, so this block runs once. For example,
        // a 240x320 screen registers 240 by 320.0 and a 480x800 screen registers 240 by 400.0.
        if (gc == null) {

            // Full-screen mode is set before the size is read, so the container and the registered
            // height use the full-screen area.
            setFullScreenMode(true);
            gc = new GraphicsContainer(getWidth(), getHeight());
            // The views' logical space: 240 units wide on a screen of width / 240 pixels per unit.
            activity.registerDimensions(240, getHeight() * 240f / getWidth());

        }

        // The Graphics passed to paint belongs to this call, so it is set into the container again
        // each time.
        gc.setGraphics(g);
        // Each frame starts from opaque white before the view draws.
        gc.setColor(0xFFFFFFFF);

        // States without a case here (OPENING, EXITING and any other) draw nothing, and a null
        // view for a state is skipped.
        switch (activity.getState()) {

	    case State.SPLASH_1:

		if (activity.splashone != null) activity.splashone.onDraw(gc);
		break;

	    case State.SPLASH_2:

		if (activity.splashtwo != null) activity.splashtwo.onDraw(gc);
		break;

            case State.SOUND:

                if (activity.soundview != null) activity.soundview.onDraw(gc);
                break;

            case State.MENU:

                if (activity.menu != null) activity.menu.onDraw(gc);
                break;

            case State.MAP:

                if (activity.mapview != null) activity.mapview.onDraw(gc);
                break;

            case State.SELECTION:

                if (activity.selectionview != null) activity.selectionview.onDraw(gc);
                break;

            case State.STAINEDGLASS:

                if (activity.stainedglassview != null) activity.stainedglassview.onDraw(gc);
                break;

            case State.PREGAME:

                if (activity.pregameview != null) activity.pregameview.onDraw(gc);
                break;

            case State.POSTGAME:

                if (activity.postgameview != null) activity.postgameview.onDraw(gc);
                break;

            case State.GAME:

                if (activity.gameview != null) activity.gameview.onDraw(gc);
                break;

            case State.INTRO:

                if (activity.introview != null) activity.introview.onDraw(gc);
                break;

            case State.LANGUAGE:

                if (activity.languageview != null) activity.languageview.onDraw(gc);
                break;

        }

        // Runs after the view has drawn, so the next paint starts from a reset container.
        gc.resetStack();

    }

    /**
     * Type codes come from the pointer callbacks below: 1 release, 2 press, 3 drag. Each dispatch
     * builds a fresh MotionEvent. States with no case, or whose view is null, drop the event.
     */
    private void sendMotionEvent(int type, int x, int y) {

        // Invalidation is requested for every event, before dispatch and even when no view
        // receives it.
        activity.invalidate();

        switch (activity.getState()) {

	    case State.SPLASH_1:

		if (activity.splashone != null) {

                    activity.splashone.onTouchEvent(new MotionEvent(type, x, y));

		}

		break;

	    case State.SPLASH_2:

		if (activity.splashtwo != null) {

                    activity.splashtwo.onTouchEvent(new MotionEvent(type, x, y));

		}

                break;

            case State.SOUND:

                if (activity.soundview != null) {

                    activity.soundview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.MENU:

                if (activity.menu != null) {

                    activity.menu.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.MAP:

                if (activity.mapview != null) {

                    activity.mapview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.SELECTION:

                if (activity.selectionview != null) {

                    activity.selectionview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.STAINEDGLASS:

                if (activity.stainedglassview != null) {

                    activity.stainedglassview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.PREGAME:

                if (activity.pregameview != null) {

                    activity.pregameview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.POSTGAME:

                if (activity.postgameview != null) {

                    activity.postgameview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.GAME:

                if (activity.gameview != null) {

                    activity.gameview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.INTRO:

                if (activity.introview != null) {

                    activity.introview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

            case State.LANGUAGE:

                if (activity.languageview != null) {

                    activity.languageview.onTouchEvent(new MotionEvent(type, x, y));

                }

                break;

        }

    }

    /**
     * Returns the element that getNeighbor traverses from; it starts as null.
     */
    public AnimatedElement getFocus() {

        return (focus);

    }

    public void setFocus(AnimatedElement el) {

    }

    /**
     * Unlike drawing and touch, this does not check for null, so the view for the current state
     * must exist. States SPLASH_1, SPLASH_2 and any other unlisted state keep the current focus.
     */
    private AnimatedElement getNeighbor(int direction) {

        // Invalidation is requested before the state is checked, so it also happens for states
        // that keep the current focus.
        activity.invalidate();

        switch (activity.getState()) {

            case State.SOUND:

                return (activity.soundview.traverse(focus, direction));
            case State.MENU:

                return (activity.menu.traverse(focus, direction));
            case State.MAP:

                return (activity.mapview.traverse(focus, direction));
            case State.SELECTION:

                return (activity.selectionview.traverse(focus, direction));
            case State.STAINEDGLASS:

                return (activity.stainedglassview.traverse(focus, direction));
            case State.PREGAME:

                return (activity.pregameview.traverse(focus, direction));
            case State.POSTGAME:

                return (activity.postgameview.traverse(focus, direction));
            case State.GAME:

                return (activity.gameview.traverse(focus, direction));
            case State.INTRO:

                return (activity.introview.traverse(focus, direction));
            case State.LANGUAGE:

                return (activity.languageview.traverse(focus, direction));

        }

        return (focus);

    }

    protected void keyPressed(int keyCode) {

        // Key codes other than -11 fall through and are ignored.
        switch (keyCode) {

            // back key
            case -11:

                activity.onBackPressed();
                return;

        }

    }

    protected void keyRepeated(int keyCode) {

    }

    protected void keyReleased(int keyCode) {

    }

    /**
     * Release maps to type 1, press to 2 and drag to 3.
     */
    protected void pointerReleased(int x, int y) {

	sendMotionEvent(1, x, y);

    }

    protected void pointerPressed(int x, int y) {

	sendMotionEvent(2, x, y);

    }

    protected void pointerDragged(int x, int y) {

	sendMotionEvent(3, x, y);

    }
}

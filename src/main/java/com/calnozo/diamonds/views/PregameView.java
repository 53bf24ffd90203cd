/*
 * Shows the pre-level screen. Construction picks the music and preloads this level's images, and
 * onDraw lays out a 240-unit-wide scene: background, objective text, target images and two grid
 * boundary strips that slide apart. Timing runs from start_time. The clock restarts on the first
 * frame after the asset loader is current, and an open dialog holds it at zero. A play tap turns
 * it into a 302 ms countdown, after which the game starts and destroy releases the images.
 * onTouchEvent records dialog and play presses and commits them on action 1, and onBack advances
 * the dialog.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.models.GameModel;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Levels;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;
import com.calnozo.diamonds.utils.XMath;

import javax.microedition.lcdui.Image;

public class PregameView extends View {
	
	/*
	 *  Pregame screen.  Fairly basic.  Loads intro scroll and allows you to start the game
	 *  Also loads several stats about the level
	 */
	
	private static final int MAX_TOUCHES = 2;
	
	private MainActivity activity;
	private GameModel model;

	/**
	 * time is the animation clock in milliseconds passed to each element's render; last_time keeps
	 * the previous frame's value so a touch can stamp swipe_time with it.
	 */
	private long time = 0, last_time = 0;
	/**
	 * loaded turns true on the first frame after the asset loader reports it is current;
	 * initialized turns true once loadResources has built the elements.
	 */
	private boolean loaded = false, initialized = false;
	
	//Main scroll parchment image
	private AnimatedElement scroll;
	
	//Play button at bottom center of screen
	private AnimatedElement play;
	
	//Background image
	private AnimatedElement background;
	
	private boolean[] pause_tapped = new boolean[MAX_TOUCHES];
	private float scale;
	private float[] mousex = new float[MAX_TOUCHES];
	private float[] mousey = new float[MAX_TOUCHES];
	private boolean[] swipe_active = new boolean[MAX_TOUCHES];
	private long swipe_time = -10000;
	private int[] touch_ptr = new int[MAX_TOUCHES];
	
	private boolean play_tapped = false;
	
	//Level number
	private int level;
	
	private long start_time;
	
	/**
	 * destroyed only guards destroy against repeat calls, while isdestroy is what makes onDraw and
	 * onTouchEvent stop.
	 */
	private boolean destroyed = false;
	
	private String bg_image = "bg12";
	
	/**
	 * Set by a play tap; from then on time counts down instead of up.
	 */
	private boolean close_page = false;
	
	/**
	 * True while the activity's message dialog is shown; it freezes the clock and takes over
	 * touches and back.
	 */
	private boolean on_dialog = false;
	private boolean dialog_tapped = false;

	/**
	 * l is the level passed to startGame, but music, background and assets read model.getLevel().
	 * Music changes every 40 levels and the background every 10, e.g. level 57 gives mayan music
	 * and BACKGROUNDS[5]; at 120 or more no music call is made.
	 */
	public PregameView(MainActivity a, GameModel m, int l) {
		super(a);
		activity = a;
		model = m; //Pointer to model
		level = l;
		start_time = System.currentTimeMillis();
		
		//Set music
    	switch(model.getLevel() / 40) {
    	case 0:
    		activity.getMusic().playMusic("egypt");
    		break;
    	case 1:
    		activity.getMusic().playMusic("mayan");
    		break;
    		
    	case 2:
    		activity.getMusic().playMusic("atlantis");
    		break;
    	}
		bg_image = Params.BACKGROUNDS[(model.getLevel() / 10)];
		
		//Load images specific to elements present on this level
		//These will be unloaded from memory after we go back to main
		activity.getAssetLoader().load("parchmentmid_nogrid", 1);
		// These loads and the win-condition ones below each have a matching unload in destroy.
		activity.getAssetLoader().load("gridboundary_bot", 1);
		activity.getAssetLoader().load("gridboundary_top", 1);
		switch(model.winCondition()) {
		case Params.OBJECTIVE_TILES:
			activity.getAssetLoader().load("basetile", 1);
			break;
		case Params.OBJECTIVE_MATCH:
			activity.getAssetLoader().load(Params.GEM_IMG[model.victoryGem1()], 1);
			break;
		case Params.OBJECTIVE_CRATES:
			activity.getAssetLoader().load(Params.CRATE_INGAME[(model.getLevel() / 40)], 1);
			break;
		}
		if(model.isDoubleMatchWin()) {
			activity.getAssetLoader().load(Params.GEM_IMG[model.victoryGem2()], 1);
		}
		
		// checkMessage is asked with level + 1 and 1; its result decides whether the dialog opens
		// first.
		on_dialog = activity.checkMessage(level + 1, 1);
	}
	
	/**
	 * Hands focus to the play button once it exists, whatever the last element or direction.
	 */
	public AnimatedElement traverse(AnimatedElement last, int direction) {
		if(play != null) 
			return play;
		
		return null;
	}
	
	private boolean indraw = false;
	private boolean isdestroy = false;
	public void destroy() {
		if(destroyed)
			return;
		isdestroy = true; //We might want to reset this to false if this activity is revived
		destroyed = true; //Prevents this function from being caled twice
			
		// A draw running on another thread sees isdestroy and returns; the 200 ms sleep gives it
		// time before images are unloaded under it.
		if(indraw) {
			try {
				Thread.sleep(200);
			}catch(Exception e) {}
		}

		//Unload anything that's not currently in use
		activity.getAssetLoader().unload("parchmentmid_nogrid");
		activity.getAssetLoader().unload("gridboundary_bot");
		activity.getAssetLoader().unload("gridboundary_top");
		// scroll, play and background are created together in loadResources, so a non-null scroll
		// means the other two exist.
		if(scroll != null) {
			scroll.unload();
			play.unload();
			background.unload();
		}
		switch(model.winCondition()) {
		case Params.OBJECTIVE_TILES:
			activity.getAssetLoader().unload("basetile");
			break;
		case Params.OBJECTIVE_MATCH:
			activity.getAssetLoader().unload(Params.GEM_IMG[model.victoryGem1()]);
			break;
		case Params.OBJECTIVE_CRATES:
			activity.getAssetLoader().unload(Params.CRATE_INGAME[(model.getLevel() / 40)]);
			break;
		}
		if(model.isDoubleMatchWin()) {
			activity.getAssetLoader().unload(Params.GEM_IMG[model.victoryGem2()]);
		}
	}
	public boolean onBack() {
		// Sets the blurred background as placeholder either way. With a dialog open, back steps it
		// forward and is consumed; otherwise false leaves back handling to the caller.
		activity.setPlaceholder(Params.BACKGROUNDS_BLUR[(model.getLevel() / 10)]);
		if(on_dialog) {
			on_dialog = activity.progressDialog();
			return true;
		}else
			return false;
	}
	
	public void loadResources(GraphicsContainer g, float scale) {
		// Play sits .3 of the aspect ratio below centre, e.g. 480x800 gives ratio 0.6 and y 0.68.
		float ratio = (float)g.getWidth() / g.getHeight();
		background = new AnimatedElement(activity.getAssetLoader(), bg_image, .5f, .5f, g.getWidth() / scale, g.getHeight() / scale, 0, 0);
		scroll = new AnimatedElement(activity.getAssetLoader(), "parchmentmid_nogrid", .5f, .5f, g.getWidth() / scale, g.getHeight() / scale, 0, 0);
		play = new AnimatedElement(activity.getAssetLoader(), "button_272_play", .5f, .5f + .3f * ratio, g.getWidth() / scale, g.getHeight() / scale, 3, 2);
		activity.getCanvas().setFocus(play);
	}
	
	public int getLevel() { return level; }

	public void onDraw(GraphicsContainer m) {
		m.setColor(0xFFFFFFFF);
		indraw = true;
		if(isdestroy) {
			return;
		}
		
		//Special stuff for painting
		int anchor = activity.getAnchor();
		m.save();
		// Everything is drawn in units where the screen is 240 wide, e.g. 480 pixels wide gives
		// scale 2.
		scale = m.getWidth() / 240f;
		m.scale(scale, scale);  //Scale to 240 units wide
		if(!initialized) {
			loadResources(m, scale);
			initialized = true;
		}
		
		if(!loaded && activity.getAssetLoader().isCurrent()) {
			// Restarting start_time here keeps the loading time out of the animation.
			loaded = true;
			//We were on the loading screen
			start_time = System.currentTimeMillis();
		}
		
		// On a dialog, start_time follows the clock so the reveal begins at 0 once it closes.
		// After a play tap start_time lies 302 ms ahead, so time falls from 302 past zero.
		if(on_dialog) {
			start_time = System.currentTimeMillis();
			time = 0;
		}else if(close_page) {
			time = start_time - System.currentTimeMillis();
		}else {
			time = System.currentTimeMillis() - start_time;
		}
		if(time < 0)
			time = 0;
		
		// 302 matches the play-tap countdown, so closing frames also redraw at full rate.
		boolean scrolling = time < 302; //Is the scroll currently moving
		// time/2.0f reaches 1 after 2 ms, so the boundaries open to ±108.33 almost at once; at
		// time 0 both are 0, at time 1 they are ±54.17.
		float dispy1 = -108.333336f * XMath.min(1.0f, time / 2.0f);
		float dispy2 = 108.333336f * XMath.min(1.0f, time / 2.0f);
		
		m.restore();
		
		//Scale stuff
		m.save();
		m.scale(scale, scale);

		m.save();
		// The background is drawn at a further 5/3 scale inside the 240-unit space.
		m.scale(1.6666666f, 1.6666666f);
		//Background
		background.render(m, anchor, time);
		m.restore();
		
		if(!loaded) {
			//Show the blurred placeholder while loading, or a solid white fill if there is none
			Image placeholder = activity.getPlaceholder();
			if(placeholder != null) {
				m.save();
				// Centres a 16:9 image vertically, e.g. 240 by 480 units gives an offset of (480 -
				// 426.67) / 2 = 26.67.
				m.translate(0, (m.getHeight() / scale - (16f * (m.getWidth() / scale)) / 9f) / 2);
				m.scale(MainActivity.PLACEHOLDER_BLUR, MainActivity.PLACEHOLDER_BLUR);
				m.drawImage(placeholder, 0, 0, anchor);
				m.restore();
			}else {
				m.setColor(0xFFFFFFFF);
				m.drawPaint(anchor);
			}
			m.restore();
			// Polls every 50 ms until the loader is current; the restore above balances the outer
			// save before returning.
			postInvalidateDelayed(50);
			return;
		}
		
		//Unfolding scroll effect
		Image parchment = activity.getAssetLoader().get("parchmentmid_nogrid");
		// dispy1 and dispy2 are equal only at time 0, so the parchment appears once the reveal
		// starts, centred at x 120 and at half the screen height shifted by the model's grid
		// bounds.
		if(parchment != null && loaded && dispy1 != dispy2) {
			m.drawImage(parchment, 120 - parchment.getWidth() / 2, 240 * m.getHeight() / m.getWidth() / 2 + (model.getTopBound() + model.getBotBound()) *1.12f / 2 - parchment.getHeight() / 2, anchor);
		}
		
		//Render scroll elements
		if(play_tapped)
			play.setColorFilter(Params.filter_dark);
		// The dark filter marks a pressed play button and is cleared right after rendering so it
		// does not stick.
		play.render(m, anchor, time);
		if(play_tapped)
			play.setColorFilter(null);
		
		//Text
		if(scroll.isLoaded()) {
			String text = C2MValues.TEXT_OBJECTIVE[activity.getLanguage()][Levels.WIN_CONDITION[model.getLevel()]];
			if(Levels.WIN_CONDITION[model.getLevel()] == Params.OBJECTIVE_SCORE)
				text = text + Levels.WIN_SCORE[model.getLevel()];
			
			String stat = null;
			if(model.isMoveLimited())
				stat = model.movesRemaining() + C2MValues.TEXT_MOVE_LIMITER[activity.getLanguage()];
			else
				stat = C2MValues.TEXT_TIME_LIMITER[activity.getLanguage()];
			
			activity.getCartoon().setSize(.055f * scroll.getWidth());
			m.save();
			m.translate(scroll.getX(time) - activity.getCartoon().measure(text) / 2, scroll.getY(time) - (float)(.22 * scroll.getWidth()));
			// A line is drawn only once the top boundary has moved above its baseline, so text
			// appears as the grid opens.
			if(-(float)(.22 * scroll.getWidth()) + activity.getCartoon().getSize(m) > dispy1)
				activity.getCartoon().renderString(m, anchor, text);
			m.restore();
			m.save();
			m.translate(scroll.getX(time) - activity.getCartoon().measure(stat) / 2, scroll.getY(time) - (float)(.13 * scroll.getWidth()));
			if(-(float)(.13 * scroll.getWidth()) + activity.getCartoon().getSize(m) > dispy1)
				activity.getCartoon().renderString(m, anchor, stat);
			m.restore();
			//Render gem chain
			//Order is the win condition's image, then gem 2 if needed
			m.save();
			m.translate(scroll.getX(time), scroll.getY(time) + (float)(0 * scroll.getWidth()));
			// With two targets the first shifts left by .2 of the scroll width and the second is
			// drawn .4 to the right, centring the pair.
			if(model.isDoubleMatchWin())
				m.translate(-(float)(.2 * scroll.getWidth()), 0);
			m.save();
			Image gem = null;
			switch(model.winCondition()) {
			case Params.OBJECTIVE_TILES:
				gem = activity.getAssetLoader().get("basetile");
				break;
			case Params.OBJECTIVE_MATCH:
				gem = activity.getAssetLoader().get(Params.GEM_IMG[model.victoryGem1()]);
				break;
			case Params.OBJECTIVE_CRATES:
				gem = activity.getAssetLoader().get(Params.CRATE_INGAME[(model.getLevel() / 40)]);
				break;
			}
			if(gem != null) {
				m.save();
				m.scale(1, 1);
				// Target images and counts show only when above the bottom boundary offset dispy2.
				if(scroll.getWidth() * 0.0 - gem.getHeight() / 2 < dispy2)
					m.drawImage(gem, -gem.getWidth() / 2, -gem.getHeight() / 2, anchor);
				m.restore();
			}
			//Gem win text
			m.translate(-activity.getCartoon().measure(model.gemTarget1()) / 2, .08f * scroll.getWidth());
			if(scroll.getWidth() * 0.08 < dispy2)
				activity.getCartoon().renderString(m, anchor, model.gemTarget1());
			m.restore();
			
			if(model.isDoubleMatchWin()) {
				m.translate(.4f * scroll.getWidth(), 0);
				Image gem2 = activity.getAssetLoader().get(Params.GEM_IMG[model.victoryGem2()]);
				if(gem2 != null) {
					m.save();
					m.scale(1, 1);
					if(scroll.getWidth() * 0.0 - gem2.getHeight() / 2 < dispy2)
						m.drawImage(gem2, -gem2.getWidth() / 2, -gem2.getHeight() / 2, anchor);
					m.restore();
				}
				m.translate(-activity.getCartoon().measure(model.gemTarget2()) / 2, .08f * scroll.getWidth());
				if(scroll.getWidth() * 0.08 < dispy2)
					activity.getCartoon().renderString(m, anchor, model.gemTarget2());
			}
			m.restore();
		}
		
		//Animate grid reveal
		Image shado1 = activity.getAssetLoader().get("gridboundary_top"); //Shadow element
		Image shado2 = activity.getAssetLoader().get("gridboundary_bot"); //Shadow element
		if(shado1 != null && shado2 != null && loaded) {
			// The top strip follows dispy1 upward and the bottom strip dispy2 downward, each
			// nudged by a fraction of its own height.
			m.save();
			//Top grid boundary
			m.translate(scroll.getX(time), scroll.getY(time) + dispy1 - (float)(shado1.getHeight() * .3));
			m.scale(1, 1);
			m.drawImage(shado1, -shado1.getWidth() / 2, -shado1.getHeight() / 2, anchor);
			m.restore();
			m.save();
			m.translate(scroll.getX(time), scroll.getY(time) + dispy2 + (float)(shado2.getHeight() * .25));
			m.scale(1, 1);
			m.drawImage(shado2, -shado2.getWidth() / 2, -shado2.getHeight() / 2, anchor);
			m.restore();
		}
		
		if(on_dialog) {
			// Drawn last so the dialog covers the scene.
			activity.renderDialog(m, anchor, scale, dialog_tapped);
		}
		
		last_time = time;
		
		//Shutdown of the game
		if(close_page)
			time = start_time - System.currentTimeMillis();
		else
			time = System.currentTimeMillis() - start_time;
		indraw = false;
		
		// If destroy was requested during this frame, finish it now; its destroyed guard makes a
		// second call return at once.
		if(isdestroy) {
			destroy();
		}
		// time can only go negative after a play tap, once the countdown has run out.
		if(time < 0) {
			activity.startGame(level);
			destroy();
		}else if(scrolling)
			invalidate();
		else
			this.postInvalidateDelayed(50);
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Touches are ignored until loading is done and once the page is closing.
		if(isdestroy || !loaded || !initialized || close_page)  
			return false;
		
		//Single-finger touches
		final int l = 1;
		// Only one pointer is tracked, at index l - 1 = 0.
		int translated_event = event.getAction();
		float mx = event.getX();
		float my = event.getY();
		switch(translated_event) {
			// Action 1 completes a press begun under action 2: a dialog press advances the dialog,
			// closing it when progressDialog returns false, and a play press animates the button
			// and starts the 302 ms closing countdown.
			case 1:
				activity.setPlaceholder(Params.BACKGROUNDS_BLUR[(model.getLevel() / 10)]);
				if(dialog_tapped) {
					if(!activity.progressDialog())
						on_dialog = false;
					dialog_tapped = false;
				}else if(play_tapped) {
					play.animate(4, 2L);
					close_page = true;
					start_time = System.currentTimeMillis() + 2 + 300;
				}
				swipe_active[l - 1] = false;
				touch_ptr[l - 1] = -1;
				return false;
			
			case 2:
				swipe_active[l - 1] = false;
				if(on_dialog) {
					// The dialog button zone is the middle fifth of the width below 7/8 of the
					// height, e.g. on 480x800 x between 192 and 288 and y above 700.
					if(event.getX() > activity.getCanvas().getWidth() * 4 / 10 && event.getX() < activity.getCanvas().getWidth() * 6 / 10 && event.getY() > activity.getCanvas().getHeight() * 7 / 8) {
						dialog_tapped = true;
						activity.playSound("standard_click");
					}
				}else if(play.isLoaded() && play.inRange(event.getX() / scale, event.getY() / scale)) {
					play_tapped = true;
					activity.playSound("standard_click");
				}else if(!model.isPaused()) {
					swipe_time = last_time;
					swipe_active[l - 1] = true;
					mousex[l - 1] = mx;
					mousey[l - 1] = my;
				}
				break;
			case 3:
				// Action 3 drops a press once the touch leaves the dialog zone or the play button,
				// so releasing there does nothing.
				if(dialog_tapped && (event.getX() <= activity.getCanvas().getWidth() * 4 / 10 || event.getX() >= activity.getCanvas().getWidth() * 6 / 10 || event.getY() <= activity.getCanvas().getHeight() * 7 / 8)) {
					dialog_tapped = false;
				}else if(play_tapped && !play.inRange(event.getX() / scale, event.getY() / scale)) {
					play_tapped = false;
				}else if(swipe_active[l - 1]) {
					
				}
				break;	
		}
	       
		return true;
	}

}

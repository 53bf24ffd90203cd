/*
 * Draws one level of a gem-swapping board with its score and progress panels, pause screen and
 * end-of-level panel, and turns touches and directional key focus into calls on the GameModel. The
 * constructor requests the level's images from the activity's asset loader. The first onDraw
 * builds the HUD elements through loadResources, then keeps drawing a loading frame until the
 * loader is current, and only then starts the model. After that each frame refreshes the model,
 * draws the board in centre-origin board units and the overlays in scaled screen units, and
 * schedules the next frame. onTouchEvent and traverse share the focus, swipe and key-focus fields
 * with onDraw, and destroy releases everything, deferring itself if a frame is mid-draw.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.graphics.Missile;
import com.calnozo.diamonds.graphics.Particle;
import com.calnozo.diamonds.graphics.Tile;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.models.GameModel;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.List;
import com.calnozo.diamonds.utils.MotionEvent;
import com.calnozo.diamonds.utils.XMath;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameView extends View{

	/**
	 * Sizes the per-pointer arrays, but onTouchEvent always uses pointer index 0; only onHide
	 * walks every slot.
	 */
	private static final int MAX_TOUCHES = 2;
	/**
	 * A drag whose summed horizontal and vertical distance passes canvas width / 12 swaps during
	 * the move itself. The division is integer, so a 480-pixel canvas gives 40 pixels.
	 */
	public static final int TOUCH_ON_FACTOR = 12;
	/**
	 * Threshold checked on release for a swipe that never reached the move threshold: width / 800
	 * in integer division. That is 0 for any canvas narrower than 800 pixels, so any nonzero
	 * movement swaps.
	 */
	public static final int TOUCH_OFF_FACTOR = 800;
	
	private GameModel model;
	
	/**
	 * indraw is true while onDraw runs. isdestroy asks a running frame to stop early and to call
	 * destroy at its end.
	 */
	private boolean indraw = false;
	private boolean isdestroy = false;
	/**
	 * time holds the model clock read at the start of a frame. last_time is the value kept from
	 * the previous frame; it stamps swipes and paces frames.
	 */
	private long time = 0;
	private long last_time = 0;
	
	/**
	 * loaded becomes true once the asset loader is current and the model has been started.
	 * initialized becomes true after loadResources has run on the first frame.
	 */
	private boolean loaded = false;
	private boolean initialized = false;
	
	//Pause Panel
	private AnimatedElement pause; //pause button
	private AnimatedElement progbar_empty; //empty progress bar
	private AnimatedElement scorecard; //the 'PickUp Crates' or 'Score Counter' panel
	private AnimatedElement scorecard2; //(optional) second 'Pick Up Gem' panel 
	private Image progbar_full; //runtime progress bar
	/**
	 * Per-pointer flag set when a touch goes down on the pause button. It darkens that button
	 * until the touch lifts or moves off it.
	 */
	private boolean[] pause_tapped = new boolean[MAX_TOUCHES];
	
	//Inputs
	private float scale;
	
	/**
	 * Screen position where the current swipe began, compared against the pointer on move and up.
	 */
	private float[] mousex = new float[MAX_TOUCHES];
	private float[] mousey = new float[MAX_TOUCHES];	
	/**
	 * True from a touch-down on a gem until that swipe either swaps or ends.
	 */
	private boolean[] swipe_active = new boolean[MAX_TOUCHES];	
	private long swipe_time = -10000;
	/**
	 * Reset to -1 on touch-up and on hide.
	 */
	private int[] touch_ptr = new int[MAX_TOUCHES];
	/**
	 * Row and column of the gem under the last touch-down, or -1 when the touch missed the board.
	 */
	private int tile_row = -1;
	private int tile_col = -1;
	
	//bg bmp
	private String bg_image = "bg12";
	
	//Pause Screen
	private AnimatedElement pause_bg;
	private AnimatedElement pause_play;
	private AnimatedElement pause_restart;
	private AnimatedElement pause_menu;
	private AnimatedElement pause_sound;
	private AnimatedElement pause_yes;
	private AnimatedElement pause_no;
	/**
	 * Element currently pressed by touch. Touch-up runs its action, a move off its bounds clears
	 * it, and the pause screen darkens it while it is set.
	 */
	private AnimatedElement focus = null;
	/**
	 * Wall-clock moment the pause elements were created. Pause animations use the elapsed
	 * wall-clock time from here because the model clock stands still while paused.
	 */
	private long pause_time;
	/**
	 * When either confirmation flag is set, the pause screen shows the yes and no buttons and a
	 * prompt instead of the four main buttons.
	 */
	private boolean restart_confirm = false;
	private boolean quit_confirm = false;
	
	//utility button
	private AnimatedElement utility;
	/**
	 * Toggled by releasing a fully charged utility button. While it is set, the next gem tap tries
	 * to fire the utility on that cell.
	 */
	private boolean utility_selected = false;
	
	//utility in-game zone
	private int utility_row;
	private int utility_col;	
	
	//Level Panel
	private AnimatedElement overpanel;
	/**
	 * on_dialog is true while the level's intro message is showing. dialog_tapped is set when a
	 * touch goes down on the dialog's bottom-centre strip.
	 */
	private boolean on_dialog = false;
	private boolean dialog_tapped = false;
	/**
	 * Makes destroy run its body only once.
	 */
	private boolean destroyed = false;
	/**
	 * Blurred background chosen by level. It stays null if loading throws, and onDraw then skips
	 * it.
	 */
	private Image bgbmp;
	
	//For Key Focus
	private int focus_i = -1;
	private int focus_j = -1;
	
	/**
	 * Set after a touch-up that ended an active swipe. While true, the next traverse call that is
	 * not on the pause or utility button swaps the focused gem in the given direction and clears
	 * it.
	 */
	private boolean is_down = false;
	
	/**
	 * Every image requested here is released by name in destroy, so the two lists have to stay in
	 * step. Art sets are chosen by integer division of the level: level / 10 picks the background
	 * and level / 40 picks crate and utility art, so level 45 uses set 1 for both.
	 */
	public GameView(MainActivity a, GameModel m){
		super(a);
		
		this.activity = a;
		this.model = m;
		
		//Load small background
		bg_image = Params.BACKGROUNDS_BLUR[model.getLevel()/10];
		// Any load failure is swallowed and leaves bgbmp null.
		try{
			bgbmp = Image.createImage("/" + bg_image + ".png");
		}catch(Exception e){}
		activity.setPlaceholder(Params.BACKGROUNDS_BLUR[model.getLevel()/10]);
				
		activity.getAssetLoader().load("parchmentmid",1);
		activity.getAssetLoader().load("gridboundary_bot",1);
		activity.getAssetLoader().load("gridboundary_top",1);
		for (int i=0 ; i<Params.PARTICLE_CHAIN.length ; i++){
			activity.getAssetLoader().load(Params.PARTICLE_CHAIN[i], 1);
		}
		// The crate image named by the level is requested once per PARTICLE_CRATE entry, and
		// destroy releases it the same number of times.
		for (int i=0 ; i<Params.PARTICLE_CRATE.length ; i++){
			activity.getAssetLoader().load(Params.CRATE_INGAME[model.getLevel()/40], 1);
		}
		for (int i=0 ; i<Params.PARTICLE_GEM.length ; i++){
			activity.getAssetLoader().load(Params.PARTICLE_GEM[i], 1);
		}
		for (int i=0 ; i<Params.PARTICLE_ICE.length ; i++){
			activity.getAssetLoader().load(Params.PARTICLE_ICE[i], 1);
		}
		for (int i=0 ; i<Params.PARTICLE_TILE.length ; i++){
			activity.getAssetLoader().load(Params.PARTICLE_TILE[i], 1);
		}	
		activity.getAssetLoader().load("effect_fadedcircle_white",1);			
		
		//A moves based level
		if (m.isMoveLimited()){
			activity.getAssetLoader().load("timecounter_midmoves_full",1);			
		}else{ //Or time based level
			activity.getAssetLoader().load("timecounter_midtime_full",1);
		}
		
		//Load images for utility (if there is one)
		if (m.getUtilityType() != -1){
			activity.getAssetLoader().load(Params.UTILITY_IMGS[m.getUtilityType()][m.getLevel()/40][1],1);
			activity.getAssetLoader().load(Params.UTILITY_IMGS[m.getUtilityType()][m.getLevel()/40][2],1);
			activity.getAssetLoader().load(Params.UTILITY_INGAME[m.getUtilityType()],1);		
		}
		
		//Load graphics for the win condition
		if (model.winCondition() == Params.OBJECTIVE_CRATES){
			activity.getAssetLoader().load(Params.CRATE_INGAME[m.getLevel()/40],1);
		}else if (model.winCondition() == Params.OBJECTIVE_TILES){
			activity.getAssetLoader().load("basetile",1);			
		}else if (model.winCondition() == Params.OBJECTIVE_MATCH){
			activity.getAssetLoader().load(Params.GEM_IMG[model.victoryGem1()],1);
		}
		
		//Introducing static messages
		on_dialog = activity.checkMessage(model.getLevel()+1,2);
	}
		
	public boolean isDown(){
		return is_down;
	}
	
	//Directions: 1 up, 6 down, 2 left, 5 right
	public AnimatedElement traverse(AnimatedElement e, int direction){
		
		//If paused, allow focus to roam free
		if (model.isPaused()){
			
			//Free view inside dialog
			if (restart_confirm || quit_confirm){
				
				if (e == pause_yes && direction == 5){
					return pause_no;
				}else if (e == pause_no && direction == 2){
					return pause_yes;
				} 				
				return e;
			}
			
			//Free view on pause screen
			if (e == null){
				return pause_play;
			}			
			
			// Layout is menu, play and restart left to right on the bottom row, with sound above
			// menu. Down returns to the bottom row only from sound, and up always lands on sound.
			if (direction == 6){
				if (e == pause_sound){
					return pause_menu;
				}else{
					return e;
				}
			}
			if (direction == 1){
				return pause_sound;
			}
			if (direction == 5){
				if (e == pause_play || e == pause_restart){
					return pause_restart;
				}else if (e == pause_menu){
					return pause_play;
				}else{
					return pause_sound;
				}
			}
			if (direction == 2){
				if (e == pause_play || e == pause_menu){
					return pause_menu;
				}else if (e == pause_restart){
					return pause_play;
				}else{
					return pause_sound;
				}
			}						
		}else if (e == pause){
			if (direction == 2){
				if (utility != null && model.getUtilityCharge() > .999f){
					return utility;
				}
			}			
			
			// Up from the pause button seeds row 8 at the right edge, so the upward search below
			// starts at row 7 from column 7. Any other direction keeps focus on the button.
			if (direction == 1){
				focus_i  = 8;
				focus_j = 7;
			}else{
				return pause;
			}
		}else if (e == utility){
			
			if (direction == 5){
				return pause;
			}
			// Up from the utility seeds row 8 at the left edge, and the search starts at row 7
			// from column 0.
			if (direction == 1){
				focus_i = 8;
				focus_j = 0; 
			}else{
				return utility;
			}
		}else if (is_down){ //Do swipes via keys
			
			if (direction == 1){
				model.swapVertical(focus_i,focus_i-1,focus_j);
			}else if (direction == 6){
				model.swapVertical(focus_i,focus_i+1,focus_j);
			}else if (direction == 2){
				model.swapHorizontal(focus_i,focus_j,focus_j-1);
			}else if (direction == 5){
				model.swapHorizontal(focus_i,focus_j,focus_j+1);
			}
			
			is_down = false;
			return e;
		}
		
		if (focus_i != -1){
			Tile[][] gems = model.getGems();
			// Scans rows above the focus, nearest first. Within row i it tries column offsets 0,
			// +1, -1, +2, -2 … up to i, taking the first unlocked gem. From (5,3), row 4 tries
			// column 3, then 4, then 2. Offsets are bounded by the row index, so row 0 tries only
			// the focused column.
			if (direction == 1){
				for (int i=focus_i-1 ; i>=0 ; i--){
					for (int j=0 ; j<=i ; j++){
														
						//Offset +j
						if (focus_j + j < gems[i].length && gems[i][focus_j + j] != null && !gems[i][focus_j + j].isLocked()){
							return setTarget(gems,i,focus_j + j);
						}

						//Offset -j
						if (focus_j - j >= 0 && gems[i][focus_j-j] != null && !gems[i][focus_j -j].isLocked()){
							return setTarget(gems,i,focus_j - j);
						}
					}
				}
			}else if (direction == 6){
				// Same search downward. When no row below yields a gem, focus drops to a charged
				// utility or else to the pause button.
				for (int i=focus_i+1 ; i<gems.length ; i++){
					
					for (int j=0 ; j<=i ; j++){
														
						//Offset +j
						if (focus_j + j < gems[i].length && gems[i][focus_j + j] != null && !gems[i][focus_j + j].isLocked()){
							return setTarget(gems,i,focus_j + j);
						}

						//Offset -j
						if (focus_j - j >= 0 && gems[i][focus_j-j] != null && !gems[i][focus_j - j].isLocked()){
							return setTarget(gems,i,focus_j - j);
						}
					}
					
					
				}
				if (utility != null && model.getUtilityCharge() > .999f){ //Utility below, if any
					return utility;
				}
				return pause;
			}else if (direction == 5){
				// Column-wise searches for right and left: nearest column first, row offsets tried
				// +j before -j, with offsets bounded by the column index.
				for (int i=focus_j+1 ; i<gems[0].length ; i++){
					
					for (int j=0 ; j<=i ; j++){
														
						//Offset +j
						if (focus_i + j < gems.length && gems[focus_i + j][i] != null && !gems[focus_i + j][i].isLocked()){
							return setTarget(gems,focus_i + j,i);
						}

						//Offset -j
						if (focus_i - j >= 0 && gems[focus_i - j][i] != null && !gems[focus_i - j][i].isLocked()){
							return setTarget(gems,focus_i - j,i);
						}
					}
					
					
				}				
			}else if (direction == 2){
				for (int i=focus_j-1 ; i>=0 ; i--){
					
					for (int j=0 ; j<=i ; j++){
														
						//Offset +j
						if (focus_i + j < gems.length && gems[focus_i + j][i] != null && !gems[focus_i + j][i].isLocked()){
							return setTarget(gems,focus_i + j,i);
						}

						//Offset -j
						if (focus_i - j >= 0 && gems[focus_i - j][i] != null && !gems[focus_i - j][i].isLocked()){
							return setTarget(gems,focus_i - j,i);
						}
					}
					
					
				}
			}	
		}
		
		return e;
	}
	
	/**
	 * Records the target cell as the key focus and returns an element placed over the gem's
	 * destination. The board's origin is the screen centre, so destX / width + 0.5 gives a width
	 * fraction: destX -60 on a 240-wide canvas gives 0.25.
	 */
	public AnimatedElement setTarget(Tile[][] gems, int ii, int jj){
		
		Tile t = gems[ii][jj];

		focus_i = ii;
		focus_j = jj; 
		
		return new AnimatedElement(t.getDestX()/activity.getCanvas().getWidth() + .5f,  t.getDestY()/activity.getCanvas().getHeight() + .5f,
				activity.getCanvas().getWidth(), activity.getCanvas().getHeight(), 0,0);
	}
	
	public void destroy(){
		
		// A second call returns immediately, including the one onDraw makes after a deferred
		// request.
		if (destroyed) return;
		
		// Tells onDraw to bail out at its next check and to call destroy again when an in-progress
		// frame finishes.
		isdestroy = true;
		
		destroyed = true;
		
		// Waits once, 200 ms, when a frame is mid-draw. It does not loop until the frame ends.
		if (indraw){
			try{ Thread.sleep(200); }catch(Exception e){}
		}
		
		model.destroy();
		
		// The HUD elements exist only after loadResources, and pause is created together with
		// progbar_empty and scorecard there.
		if (pause != null){
			pause.unload();
			progbar_empty.unload();
			scorecard.unload();
			
			if (scorecard2 != null){
				scorecard2.unload();
			}
			if (utility != null){
				utility.unload();
			}
		}
		
		// The pause-screen elements exist only while the pause screen has been built and not yet
		// torn down by onDraw.
		if (pause_bg != null){
			pause_bg.unload();
			pause_play.unload();
			pause_menu.unload();
			pause_restart.unload();
			pause_sound.unload();
			pause_yes.unload();
			pause_no.unload();
		}
		
		activity.getAssetLoader().unload("gridboundary_bot");
		activity.getAssetLoader().unload("gridboundary_top");
		activity.getAssetLoader().unload("parchmentmid");
		
		for (int i=0 ; i<Params.PARTICLE_CHAIN.length ; i++){
			activity.getAssetLoader().unload(Params.PARTICLE_CHAIN[i]);
		}
		for (int i=0 ; i<Params.PARTICLE_CRATE.length ; i++){
			activity.getAssetLoader().unload(Params.CRATE_INGAME[model.getLevel()/40]);
		}
		for (int i=0 ; i<Params.PARTICLE_GEM.length ; i++){
			activity.getAssetLoader().unload(Params.PARTICLE_GEM[i]);
		}
		for (int i=0 ; i<Params.PARTICLE_ICE.length ; i++){
			activity.getAssetLoader().unload(Params.PARTICLE_ICE[i]);
		}
		for (int i=0 ; i<Params.PARTICLE_TILE.length ; i++){
			activity.getAssetLoader().unload(Params.PARTICLE_TILE[i]);
		}	
		
		if (model.isMoveLimited()){
			activity.getAssetLoader().unload("timecounter_midmoves_full");			
		}else{
			activity.getAssetLoader().unload("timecounter_midtime_full");
		}
		activity.getAssetLoader().unload("effect_fadedcircle_white");
		
		//Unload utility button
		if (model.getUtilityType() != -1){
			activity.getAssetLoader().unload(Params.UTILITY_IMGS[model.getUtilityType()][model.getLevel()/40][1]);
			activity.getAssetLoader().unload(Params.UTILITY_IMGS[model.getUtilityType()][model.getLevel()/40][2]);
			activity.getAssetLoader().unload(Params.UTILITY_INGAME[model.getUtilityType()]);		
		}
		
		//Unload goals
		if (model.winCondition() == Params.OBJECTIVE_CRATES){
			activity.getAssetLoader().unload(Params.CRATE_INGAME[model.getLevel()/40]);
		}else if (model.winCondition() == Params.OBJECTIVE_TILES){
			activity.getAssetLoader().unload("basetile");			
		}else if (model.winCondition() == Params.OBJECTIVE_MATCH){
			activity.getAssetLoader().unload(Params.GEM_IMG[model.victoryGem1()]);
		}
		
		if (overpanel != null){
			overpanel.unload();
		}
	}
	
	/**
	 * While the intro dialog shows, back advances it, and progressDialog's result decides whether
	 * it stays open. Otherwise back toggles pause. Back is always reported as handled.
	 */
	public boolean onBack(){
		
		if (on_dialog){
			on_dialog = activity.progressDialog();
			return true;
		}
				
		model.togglePause();
		
		return true;
	}
	
	/**
	 * Drops any half-finished swipe so a gesture interrupted by hiding cannot swap when input
	 * resumes.
	 */
	public void onHide(){
		for (int i=0 ; i<touch_ptr.length ; i++){
			swipe_active[i] = false;
			touch_ptr[i] = -1;
		}
	}
	
	/**
	 * Places the HUD as fractions of the screen, measured in scaled units (pixels / scale). The y
	 * fraction 1 - 0.1128 × width/height keeps the bottom row a fixed fraction of the width above
	 * the bottom edge: on 480×800 the ratio is 0.6, giving y ≈ 0.932.
	 */
	public void loadResources(GraphicsContainer g, float scale){
		
		float ratio = (float)g.getWidth()/(float)g.getHeight();
		
		pause = new AnimatedElement(activity.getAssetLoader(),"button_pause",0.9305556f, 1.f - 0.112847224f * ratio, g.getWidth()/scale, g.getHeight()/scale, 0,-100000);
		progbar_empty = new AnimatedElement(activity.getAssetLoader(), "timecounter_empty", 0.5f, 1.f - 0.112847224f * ratio, g.getWidth()/scale, g.getHeight()/scale, 0,-100000);

		// A two-gem objective gets two half-width scorecards at 0.25 and 0.75. Every other
		// objective gets one wide card centred.
		if (model.isDoubleMatchWin()){
			scorecard = new AnimatedElement(activity.getAssetLoader(),"scorecard",0.25f, 0.112847224f * ratio, g.getWidth()/scale, g.getHeight()/scale, 0,-100000);			
			scorecard2 = new AnimatedElement(activity.getAssetLoader(),"scorecard",0.75f, 0.112847224f * ratio, g.getWidth()/scale, g.getHeight()/scale, 0,-100000);
		}else{
			scorecard = new AnimatedElement(activity.getAssetLoader(),"scorecard_wide",0.5f, 0.112847224f * ratio, g.getWidth()/scale, g.getHeight()/scale, 0,-100000);
		}

		if (model.getUtilityType() != -1){
			utility = new AnimatedElement(activity.getAssetLoader(),Params.UTILITY_IMGS[model.getUtilityType()][model.getLevel()/40][0] , 0.07f, 1.f - 0.112847224f * ratio, g.getWidth()/scale, g.getHeight()/scale, 0,-100000);
		}
						
		// Starts key focus on the unlocked gem nearest the centre by row-plus-column distance,
		// using gems.length for both dimensions. On an 8×8 board the centre is (4,4). Ties keep
		// the first cell met in row-major order because the comparison is strict.
		Tile[][] gems = model.getGems();
		
		//Start key focus on the unlocked gem closest to the centre
		int best_i = -1;
		int best_j = -1;
		int dist = gems.length*2;
		
		for (int i=0 ; i<gems.length ; i++){
			for (int j=0 ; j<gems.length ; j++){
				
				int actual_dist = Math.abs(i-gems.length/2) + Math.abs(j-gems.length/2);
				
				if (actual_dist < dist){
					if (gems[i][j] != null && !gems[i][j].isLocked()){
						best_i = i;
						best_j = j;
						dist = actual_dist;
					}
				}
			}
		}		
		
		focus_i = best_i;
		focus_j = best_j;		
		activity.getCanvas().setFocus(new AnimatedElement(gems[best_i][best_j].getDestX()/g.getWidth() + .5f,  gems[best_i][best_j].getDestY()/g.getHeight() + .5f,
				g.getWidth(), g.getHeight(), 0,0));
		
	}
	
	/**
	 * Runs once per frame and reschedules itself. Steps, in order: refresh the model, lazily
	 * initialise, wait for assets, draw board layers, then HUD, end panel and pause overlay, then
	 * pace the next frame.
	 */
	public void onDraw(GraphicsContainer g){

		g.setColor(0xFFFFFFFF);
		
		//Refresh the model
		model.refresh(time);
		
		indraw = true;
		
		if (isdestroy) return;
		
		int anchor = activity.getAnchor();
		
		time = model.getTime();
			
		g.save();
		
		// The board is laid out 240 units wide: 480 gives 2, and 360 gives 1.5.
		scale = g.getWidth() / 240f;

		// The graphics size is first known here, so the HUD elements are built on the first frame
		// rather than in the constructor.
		if (!initialized){
			//Init AnimatedElements on first draw
			loadResources(g,scale);
			initialized = true;
		}
		
		if (bgbmp != null){
			g.save();
			g.translate(g.getWidth()/2,g.getHeight()/2);
			g.drawImage(bgbmp,0,0, Graphics.HCENTER | Graphics.VCENTER);
			g.restore();
		}		
		
		// Until the loader reports it is current, only the background and grid boundaries are
		// drawn, every 50 ms, and the model is not started, so its clock does not run during
		// loading.
		if (!loaded){
					
			//If not preloaded...
			if (!activity.getAssetLoader().isCurrent()){
				Image c = activity.getAssetLoader().get("gridboundary_top");
				Image c2 = activity.getAssetLoader().get("gridboundary_bot");
				
				if (c != null && c2 != null){
					g.save();
					g.translate(g.getWidth()/2/scale, g.getHeight()/2/scale - c.getHeight()*0.30f);
					g.drawImage(c, -c.getWidth()/2, -c.getHeight()/2,anchor);
					g.restore();
					
					g.save();
					g.translate(g.getWidth()/2/scale, g.getHeight()/2/scale + c2.getHeight()*0.25f);
					g.drawImage(c2, -c2.getWidth()/2, -c2.getHeight()/2,anchor);
					g.restore();
				}
				
				//Solid white background if there is no background image
				if (bgbmp == null){
					g.setColor(0xFFFFFFFF);
					g.drawPaint(anchor);
				}
				
				// Balances the save made before scale was computed, because this path returns
				// early.
				g.restore();
				
				postInvalidateDelayed(50);
				
				return;
			}
			
			loaded = true;
			model.start();
		}		
		
		// Balances that same save on the normal path.
		g.restore();
		
		//Save and rescale coordinates
		g.save();
		
		// From here until the matching restore, coordinates are board units: origin at the screen
		// centre and 1 unit = scale pixels.
		g.translate(g.getWidth()/2, g.getHeight()/2);
		
		g.scale(scale, scale);

		Tile[][] bases = model.getBases();
		Tile[][] tiles = model.getTiles();
		Tile[][] gems = model.getGems();
				
		List tile_particles = model.getTileParticles();
		List gem_particles = model.getGemParticles();
		List missiles = model.getMissiles();
		
		Image c = activity.getAssetLoader().get("parchmentmid");
		
		// The parchment is skipped when the top and bottom bounds coincide.
		if (c != null && model.getTopBound() != model.getBotBound()){
			g.drawImage(c,-c.getWidth()/2,(model.getTopBound() + model.getBotBound())*1.12f/2f - c.getHeight()/2,anchor);
		}
					
		//bases
		for (int i=0 ; i<bases.length ; i++){
			for (int j=0 ; j<bases[i].length ; j++){
				if (bases[i][j] != null){
					
					//Skip bases covered by a tile with a zero timestamp
					if (tiles[i][j] == null || (tiles[i][j] != null && tiles[i][j].getTimeStamp() != 0)){
						bases[i][j].render(g,anchor,time,model);
					}					
				}
			}
		}
		
		//tiles
		for (int i=0 ; i<bases.length ; i++){
			for (int j=0 ; j<bases[i].length ; j++){
				if (tiles[i][j] != null){					
					tiles[i][j].render(g, anchor,time,model);
				}
			}
		}
		
		//gems
		for (int i=0 ; i<bases.length ; i++){
			for (int j=0 ; j<bases[i].length ; j++){
				if (gems[i][j] != null){
					gems[i][j].render(g, anchor,time,model);
				}
			}
		}
		
		//dead gems
		if (!model.isPaused()){
			for (int i=0 ; i<model.getDeadGems().size() ; i++){
				Tile t = (Tile)(model.getDeadGems().get(i));
				
				// Before its timestamp a dying gem draws at full size.
				if (t.getTimeStamp() > time){
					t.render(g,anchor);
				}else if (!t.isIndirectMatch() && t.getTimeStamp() + Params.GEM_SHRINK_TIME > time){
					t.renderScaled(g, anchor, XMath.pow((float)(Params.GEM_SHRINK_TIME+(t.getTimeStamp() - time))/(float)Params.GEM_SHRINK_TIME ,Params.GEM_SHRINK_EXPONENT));
				}else if (t.isIndirectMatch() && t.getTimeStamp() + Params.GEM_STAMPOUT_TIME > time){
					t.renderScaled(g, anchor, XMath.pow((float)(Params.GEM_STAMPOUT_TIME+(t.getTimeStamp() - time))/(float)Params.GEM_STAMPOUT_TIME ,Params.GEM_SHRINK_EXPONENT) * (1 + Params.GEM_BLOWUP_FACTOR*(float)(time-t.getTimeStamp())/(float)Params.GEM_STAMPOUT_TIME));
				}else{
					// Finished gems are removed and unloaded. i-- revisits the index that the
					// removal shifted into.
					model.getDeadGems().remove(i);
					t.unload();
					i--;
				}
					
				// The white flash scales by (FLASH - 2×|elapsed - 250|) / FLASH, peaking at 1 when
				// 250 ms have elapsed. With a flash time of 500 it grows from 0 to 1 and back to
				// 0. The local scale hides the field only inside this block.
				if (time > t.getTimeStamp() && time < t.getTimeStamp() + Params.GEM_FLASHOUT_TIME){
					c = activity.getAssetLoader().get("effect_fadedcircle_white");
					if (c != null){
						float scale = (float)(Params.GEM_FLASHOUT_TIME-2*Math.abs((time - t.getTimeStamp()) - 250))/((float)Params.GEM_FLASHOUT_TIME);
						g.save();
						g.translate(t.getX(), t.getY());
						g.scale(scale, scale);
						g.drawImage(c, -c.getWidth()/2, -c.getHeight()/2,anchor);
						g.restore();
					}
				}
			}
		}

		// The grid boundaries are drawn after the gems so gems sliding past the top or bottom
		// bound are covered.
		c = activity.getAssetLoader().get("gridboundary_top");
		Image c2 = activity.getAssetLoader().get("gridboundary_bot");
		
		if (c != null && c2 != null){
			g.save();
			g.translate(0, model.getTopBound() - c.getHeight()*0.32f );
			g.scale(1, 1);
			g.drawImage(c, -c.getWidth()/2, -c.getHeight()/2,anchor);
			g.restore();
			
			g.save();
			g.translate(0, model.getBotBound() + c2.getHeight()*0.3f );
			g.scale(1, 1);
			g.drawImage(c2, -c2.getWidth()/2, -c2.getHeight()/2,anchor);
			g.restore();
		}
		
		if (!model.isPaused()){ //Not being paused == animations still move
			
			// Each list is walked with removal in place: finished items are unloaded and i-- keeps
			// the next item from being skipped.
			for (int i=0 ; i<tile_particles.size() ; i++){
				if (((Particle)(tile_particles.get(i))).isDoneAnimating(time)){
					((Particle)(tile_particles.remove(i))).unload();
					i--;
				}else{
					((Particle)(tile_particles.get(i))).render(g, anchor,time);
				}
			}
		
			//Missiles
			for (int i=0 ; i<missiles.size() ; i++){
				if (((Missile)(missiles.get(i))).isDoneAnimating(time)){
					((Missile)(missiles.remove(i))).unload();
					i--;
				}else{
					((Missile)(missiles.get(i))).render(g, anchor,time);
				}
			}
			
			//Gem particles
			for (int i=0 ; i<gem_particles.size() ; i++){
				if (((Particle)(gem_particles.get(i))).isDoneAnimating(time)){
					((Particle)(gem_particles.remove(i))).unload();
					i--;
				}else{
					((Particle)(gem_particles.get(i))).render(g, anchor,time);
				}
			}
						
			//Utility zone
			if (model.getUtilityProgress() < 1 && utility!=null){
				c = activity.getAssetLoader().get(Params.UTILITY_INGAME[model.getUtilityType()]);
				
				g.save();
				g.translate((utility_col-3.5f)*Params.TILE_SIZE_UHD, (utility_row-3.5f)*Params.TILE_SIZE_UHD);
				if (model.getUtilityType() == 1){
					g.translate(13.541667f, 0);
					g.rotate((1-model.getUtilityProgress())*45);
				}else{
					g.translate(0, (model.getUtilityProgress()-1)*Params.UTILITY_DROP_HEIGHT*Params.TILE_SIZE_UHD);				
				}
				g.scale(1, 1);
				
				if (c != null){
					g.drawImage(c, -c.getWidth()/2, -c.getHeight()/2,anchor);
				}
				g.restore();
			}
			
			//Floating Numbers
			List markers = model.getPointMarkers();
			for (int i=0 ; i<markers.size() ; i++){
				
				int[] marker = (int[])markers.get(i);
				
				//[position x, position y, timestamp, value]
				if (time > marker[2]+Params.POINTS_ANIMATE_TIME){ //delete
					markers.remove(i);
					i--;
					continue;
				}
				
				if (time > marker[2]){
					String s = "" + marker[3];
					activity.getTitan().setSize(Params.POINTS_SIZE_UHD);
					g.save();
					g.translate(marker[0] - activity.getTitan().measure(s)/2, marker[1]-8-Params.POINTS_ANIMATE_SPEED*(time-marker[2])/1000);
	
					float alpha = 1f;
					if (time > marker[2]+Params.POINTS_ANIMATE_TIME-Params.POINTS_ANIMATE_FADE_OUT){
						alpha = ((float)(marker[2]+Params.POINTS_ANIMATE_TIME-time))/Params.POINTS_ANIMATE_FADE_OUT;
					}else if (time < marker[2]+Params.POINTS_ANIMATE_FADE_IN){
						alpha = ((float)(time-marker[2]))/Params.POINTS_ANIMATE_FADE_IN;
					}
	
					activity.getTitan().renderString(g, anchor, s);
					g.restore();	
				}
				
			}
			
			

		}
	
		
		// Leaves board units. The HUD below uses screen coordinates multiplied by scale, with the
		// origin at the top-left.
		g.restore();
	
		//Pause overlay follows
		g.save();
		g.scale(scale, scale);
		
		// The pause button darkens while any pointer holds it. The filter is cleared right after
		// rendering so it does not persist into other draws.
		boolean tapped_pause = false;
		for (int i=0 ; i<pause_tapped.length ; i++){
			if (pause_tapped[i]){
				tapped_pause = true;
				break;
			}
		}
		
		if (tapped_pause){
			pause.setColorFilter(Params.filter_dark);
		}
		pause.render(g, anchor,time);	
		if (tapped_pause){
			pause.setColorFilter(null);
		}
		
		progbar_empty.render(g, anchor,time);
		
		// A moves-limited level shows the remaining move count centred on the counter. A timed
		// level draws a fill rect starting 0.43 of the bar image width left of centre, 0.86 ×
		// timeRemaining widths wide: at timeRemaining 1 it spans ±0.43 widths, and it shrinks
		// toward the left end.
		if (model.isMoveLimited()){
			progbar_full = activity.getAssetLoader().get("timecounter_midmoves_full");
		
			if (progbar_full!=null && progbar_empty.isLoaded()){
				g.save();
				g.translate(progbar_empty.getX(time),progbar_empty.getY(time));
				g.drawImage(progbar_full, -progbar_full.getWidth()/2, -progbar_full.getHeight()/2,anchor);
				g.restore();
				
				g.save();
				g.translate(progbar_empty.getX(time) - activity.getTitan().measure(model.movesRemaining() + "")/2 ,
						progbar_empty.getY(time) - activity.getTitan().getSize(g)/2f);
				activity.getTitan().renderString(g, anchor, model.movesRemaining() + "");
				g.restore();
			}
		}else{
			progbar_full = activity.getAssetLoader().get("timecounter_midtime_full");
			
			if (progbar_full!=null && progbar_empty.isLoaded()){
				g.setColor(0xFFFF00FF);
				g.fillRect(progbar_empty.getX(time)-1*progbar_full.getWidth()*0.43f,
						progbar_empty.getY(time)-1*progbar_full.getHeight()*0.30f,
						1*progbar_full.getWidth()*model.timeRemaining()*0.86f,
						1*progbar_full.getHeight()*0.6f);
			}
		}
		
		// Restores white after the time bar's fill colour.
		g.setColor(0xFFFFFFFF);
		
		if (utility != null){
		
			utility.render(g,anchor,time);
			
			g.save();
				g.translate(utility.getX(time), utility.getY(time));
				g.scale(1,1);
				
				float charge = model.getUtilityCharge();
				c = activity.getAssetLoader().get(Params.UTILITY_IMGS[model.getUtilityType()][model.getLevel()/40][1]);
				c2 = activity.getAssetLoader().get(Params.UTILITY_IMGS[model.getUtilityType()][model.getLevel()/40][2]);
				
				// The highlighted utility image (index 2) shows while the utility is selected or
				// its charge is exactly 1.
				if (utility_selected){
					
					if (c2 != null){
						g.drawImage(c2, -c2.getWidth()/2, -c2.getHeight()/2,anchor);
					}
				}else if (charge > 0 && charge == 1){
					
					int flicker = (int)XMath.abs(255 - Params.UTILITY_GLOW_PULSE_RATE*time/2f % 511);
					
					if (c2 != null){
						g.drawImage(c2, -c2.getWidth()/2, -c2.getHeight()/2,anchor);
					}					
				}
				
			g.restore();
		}
		
		//Score cards
		if (scorecard.isLoaded()){
			
			activity.getTitan().setSize(scorecard.getHeight()*.40f);

			scorecard.render(g, anchor,time);
			
			c = null;
			
			if (model.winCondition() == Params.OBJECTIVE_CRATES){
				c = activity.getAssetLoader().get(Params.CRATE_INGAME[model.getLevel()/40]);
			}else if (model.winCondition() == Params.OBJECTIVE_TILES){
				c = activity.getAssetLoader().get("basetile");
			}else if (model.winCondition() == Params.OBJECTIVE_MATCH){
				c = activity.getAssetLoader().get(Params.GEM_IMG[model.victoryGem1()]);
			}
			
			g.save();
				g.translate(scorecard.getX(time),scorecard.getY(time));
				if (c != null){			
					g.save();
						g.translate(-scorecard.getHeight()*1.3f + c.getWidth()*(1)/2 , 0f);
						g.scale(1,1);
						g.drawImage(c, -c.getWidth()/2, -c.getHeight()/2,anchor);
					g.restore();
					g.translate(scorecard.getHeight()*1.15f,0);
					
				}else{
					g.translate(activity.getTitan().measure(model.gemProg1())/2,0);
				}
				
				g.translate(-activity.getTitan().measure(model.gemProg1()), -activity.getTitan().getSize(g)/2f);
				
				activity.getTitan().renderString(g, anchor, model.gemProg1());
			g.restore();
		
			// The second card always shows the second victory gem.
			if (scorecard2 != null){
				scorecard2.render(g, anchor, time);
				
				g.save();
				
					c = activity.getAssetLoader().get(Params.GEM_IMG[model.victoryGem2()]);
					g.translate(scorecard2.getX(time),scorecard2.getY(time));
					
					if (c != null){			
						g.save();
							g.translate(-scorecard2.getHeight()*1.3f + c.getWidth()*(1)/2 , 0f);
							g.scale(1,1);
							g.drawImage(c, -c.getWidth()/2, -c.getHeight()/2,anchor);
						g.restore();
						g.translate(scorecard2.getHeight()*1.15f,0);
						
					}
					
					g.translate(-activity.getTitan().measure(model.gemProg2()), -activity.getTitan().getSize(g)/2f);
					
					activity.getTitan().renderString(g, anchor, model.gemProg2());
					
				g.restore();
			}
			
		}

	//End the Pauseoverlay
	g.restore();
	
	g.save();
	
		g.scale(scale, scale);
	
		// One overpanel is created by whichever of win or loss comes first and is then reused, all
		// timed on the model's win or lose clock. After 2002 ms it is told to animate through,
		// once, guarded by isAnimatingOut.
		if (model.getWinTime(time) > 0){
			
			if (overpanel == null){
				overpanel = new AnimatedElement(activity.getAssetLoader(),"congratulations_canvas",0.5f,0.5f,g.getWidth()/scale,g.getHeight()/scale,0,1000);
			}
	
			if (model.getWinTime(time) > 2002 && !overpanel.isAnimatingOut()){
				overpanel.animateThrough(2002);
			}	
		
			//Start the animation on the model clock
			if (overpanel.isLoaded() && overpanel.getAnimation() == 0){
				overpanel.animate(6,model.getWinTime(time));
				activity.getSounds().playEffect("welldone");
			}
			
			overpanel.render(g,anchor,model.getWinTime(time));
			
			if (overpanel.isLoaded()){
				//Now Render Text if it is ready
				g.save();
				activity.getCartoon().setSize(overpanel.getHeight()/8);
				g.translate(overpanel.getX(model.getWinTime(time)) - activity.getCartoon().measure(C2MValues.TEXT_WELL_DONE[activity.getLanguage()])/2,
						overpanel.getY(model.getWinTime(time)) + overpanel.getHeight()*(3)/14 - activity.getCartoon().getSize(g)/2f);
				g.setColor(0xFFFFFFFF);
				activity.getCartoon().renderString(g, anchor, C2MValues.TEXT_WELL_DONE[activity.getLanguage()]);
				g.restore();			
			}
				
			
		}else if (model.getLoseTime(time) > 0){
			
			if (overpanel == null){
				overpanel = new AnimatedElement(activity.getAssetLoader(),"outofmoves_canvas",0.5f,0.5f,g.getWidth()/scale,g.getHeight()/scale,0,1000);
			}
			
			if (model.getLoseTime(time) > 2002 && !overpanel.isAnimatingOut()){
				overpanel.animateThrough(2002);
			}	
			
			//Start the animation on the model clock
			if (overpanel.isLoaded() && overpanel.getAnimation() == 0){
				overpanel.animate(5,model.getLoseTime(time));
				activity.getSounds().playEffect("outofmoves");
			}
			
			overpanel.render(g,anchor,model.getLoseTime(time));

			//Now Render Text if it is ready
			if (overpanel.isLoaded()){
				
				g.save();
				
				activity.getCartoon().setSize(overpanel.getHeight()/8);
				g.setColor(0xFFFFFFFF);
				
				if (model.isMoveLimited()){
					g.translate(overpanel.getX(model.getLoseTime(time)) - activity.getCartoon().measure(C2MValues.TEXT_OUT_OF_MOVES[activity.getLanguage()])/2 ,
							overpanel.getY(model.getLoseTime(time)) - activity.getCartoon().getSize(g)/2f);
					activity.getCartoon().renderString(g, anchor, C2MValues.TEXT_OUT_OF_MOVES[activity.getLanguage()]);
				}else{
					g.translate(overpanel.getX(model.getLoseTime(time)) - activity.getCartoon().measure(C2MValues.TEXT_OUT_OF_TIME[activity.getLanguage()])/2 ,
							overpanel.getY(model.getLoseTime(time)) - activity.getCartoon().getSize(g)/2f);
					activity.getCartoon().renderString(g, anchor, C2MValues.TEXT_OUT_OF_TIME[activity.getLanguage()]);					
				}
				
				g.restore();
			}
		}
		
		// The intro dialog keeps the model paused on every frame once the model clock has started.
		if (on_dialog){
			
			if (time > 0){
				model.pause();
				activity.renderDialog(g,anchor,scale,dialog_tapped);
			}
		
		}else if (model.isPaused()){
	
			
			// Pause-screen elements are built on the first paused frame and key focus moves to
			// play. The sound toggle's image follows the saved sound preference.
			if (pause_bg == null){
			
				float ratio = (float)g.getWidth()/(float)g.getHeight();
				
				pause_time = System.currentTimeMillis();
				pause_bg = new AnimatedElement(activity.getAssetLoader(),"pause_canvas",.5f,1f - 0.20833333f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);
				pause_play = new AnimatedElement(activity.getAssetLoader(),"button_272_play",0.5f,1f - 0.15625f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);
				pause_menu = new AnimatedElement(activity.getAssetLoader(),"button_backtohome",0.3f,1f - 0.15625f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);
				pause_restart = new AnimatedElement(activity.getAssetLoader(),"button_restart",0.7f,1f - 0.15625f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);
				
				//Initial is_on, this will reflect the current preferences
				if (activity.getSharedPref().getBoolean("sound_on", true)){
					pause_sound = new AnimatedElement(activity.getAssetLoader(),"toggleon_sound",0.3f,1f - 0.28645834f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);				
				}else{
					pause_sound = new AnimatedElement(activity.getAssetLoader(),"toggleoff_sound",0.3f,1f - 0.28645834f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);
				}
				
				pause_yes = new AnimatedElement(activity.getAssetLoader(),"button_ok",.38f,1f - 0.15625f * ratio,g.getWidth()/scale,g.getHeight()/scale,3,0);
				pause_no = new AnimatedElement(activity.getAssetLoader(),"button_no",0.62f,1f - 0.15625f * ratio,g.getWidth()/scale,g.getHeight()/scale,4,0);
		
				activity.getCanvas().setFocus(pause_play);
			}
			
			
			// Pause animations run on wall-clock time since the screen was built.
			long t = System.currentTimeMillis()-pause_time;
			
			pause_bg.render(g, anchor,t);
			
			if (!restart_confirm && !quit_confirm){
				
				if (focus == pause_play) pause_play.setColorFilter(Params.filter_dark);
				pause_play.render(g, anchor,t);
				if (focus == pause_play) pause_play.setColorFilter(null);
				if (focus == pause_menu) pause_menu.setColorFilter(Params.filter_dark);
				pause_menu.render(g, anchor,t);
				if (focus == pause_menu) pause_menu.setColorFilter(null);
				if (focus == pause_restart) pause_restart.setColorFilter(Params.filter_dark);
				pause_restart.render(g, anchor,t);
				if (focus == pause_restart) pause_restart.setColorFilter(null);
				if (focus == pause_sound) pause_sound.setColorFilter(Params.filter_dark);
				pause_sound.render(g, anchor,t);
				if (focus == pause_sound) pause_sound.setColorFilter(null);
				
			}else{
				if (focus == pause_yes) pause_yes.setColorFilter(Params.filter_dark);
				pause_yes.render(g, anchor,t);
				if (focus == pause_yes) pause_yes.setColorFilter(null);
				if (focus == pause_no) pause_no.setColorFilter(Params.filter_dark);
				pause_no.render(g, anchor,t);
				if (focus == pause_no) pause_no.setColorFilter(null);
				
				String prompt;
				if (restart_confirm){
					prompt = C2MValues.TEXT_RESTART_INGAME[activity.getLanguage()];
				}else{
					prompt = C2MValues.TEXT_QUIT_INGAME[activity.getLanguage()];
				}
				
				if (pause_bg.isLoaded()){
					activity.getCartoon().setSize(pause_bg.getHeight()*.14f);
					
					g.save();
					g.setColor(0xFFFFFFFF);
					g.translate(pause_bg.getX(t) - activity.getCartoon().measure(prompt)/2,
							pause_bg.getY(t) - (pause_bg.getHeight()/5) - activity.getCartoon().getSize(g)/2f);
					
					activity.getCartoon().renderString(g, anchor,prompt);
					g.restore();
					
				}
				
			}	
		}else if (pause_bg != null){ //Unloading Switches
			
			pause_bg.unload();
			pause_play.unload();
			pause_menu.unload();
			pause_restart.unload();
			pause_sound.unload();
			pause_yes.unload();
			pause_no.unload();
			
			pause_bg = null;
			pause_play = null;
			pause_menu = null;
			pause_restart = null;
			pause_sound = null;
			pause_yes = null;
			pause_no = null;
			
			activity.getCanvas().setFocus(pause);
		}
		
	g.restore();
		
	//Remember last frame time
	last_time = time;
	time = model.getTime();
	
	//Try for 20ms interval
	postInvalidateDelayed(Math.max(5, 20-time+last_time));
	
	indraw = false;
	
	// Completes a destroy that was requested while this frame was drawing.
	if (isdestroy){
		destroy();
	}
	
	return;
	}

	/**
	 * Ignores input until the first frame has initialised and assets are loaded. Action codes are
	 * 2 down, 1 up and 3 move. Down records a press, move cancels presses that leave their target
	 * and may swap early, and up performs the pressed action.
	 */
	public boolean onTouchEvent(MotionEvent event){
		
		if (isdestroy || !loaded || !initialized){
			return false;
		}
		
		if (model == null){
			return false;
		}
		
		float x = event.getX();
		float y = event.getY();
		
		int id = 0;
		
		// Swipes are stamped with the last frame's model time rather than the event's time.
		long t = last_time;
		
		switch (event.getAction()){
		
		case 2: //down
			
			swipe_active[id] = false;
			tile_row = -1;
			tile_col = -1;
			
			if (on_dialog){
				// The dialog hit zone is 40–60% of the canvas width in the bottom eighth of its
				// height.
				if (event.getX() > activity.getCanvas().getWidth()*4/10 && event.getX() < activity.getCanvas().getWidth()*6/10 && event.getY() > activity.getCanvas().getHeight()*7/8){
					dialog_tapped = true;
					activity.playSound("standard_click");		
				}
			}else if (model.isPaused()){
				
				if (!restart_confirm && !quit_confirm){
					
					// Buttons are hit-tested in scaled screen units, so raw pixels are divided by
					// scale.
					if (pause_play != null && pause_play.isLoaded() && pause_play.inRange(x/scale, y/scale)){
						focus = pause_play;
						activity.getMusic().playEffect("standard_click");
					}else if (pause_menu != null && pause_menu.isLoaded() && pause_menu.inRange(x/scale, y/scale)){
						focus = pause_menu;
						activity.getMusic().playEffect("standard_click");
					}else if (pause_restart != null && pause_restart.isLoaded() && pause_restart.inRange(x/scale, y/scale)){
						focus = pause_restart;
						activity.getMusic().playEffect("standard_click");
					}else if (pause_sound != null && pause_sound.isLoaded() && pause_sound.inRange(x/scale, y/scale)){
						focus = pause_sound;
						activity.getMusic().playEffect("standard_click");
					}
					
				}else{
					if (pause_yes != null && pause_yes.isLoaded() && pause_yes.inRange(x/scale, y/scale)){
						focus = pause_yes;
						activity.getMusic().playEffect("standard_click");
					}else if (pause_no != null && pause_no.isLoaded() && pause_no.inRange(x/scale, y/scale)){
						focus = pause_no;
						activity.getMusic().playEffect("standard_click");
					}
					
				}
				
			}else if (pause.isLoaded() && pause.inRange(x/scale, y/scale)){ //Pause button		
				pause_tapped[id] = true;
				
				activity.getMusic().playEffect("standard_click");
				
			}else if (!model.isPaused()){ //General selection of a tile
				
				for (int i=0 ; i<model.getGems().length ; i++){
					for (int j=0 ; j<model.getGems()[i].length ; j++){
						// Gem hit tests use board units: x of 300 on a 480-wide canvas with scale
						// 2 gives (300 - 240) / 2 = 30 units right of centre. break leaves only
						// the inner loop, so the scan continues with the next row.
						if (model.getGems()[i][j] != null && model.getGems()[i][j].inRange((x - activity.getCanvas().getWidth()/2)/scale,(y - activity.getCanvas().getHeight()/2)/scale)){
							tile_row = i;
							tile_col = j;
							break;
						}
					}
				}
				
				if (tile_row >= 0){
					// With the utility armed, a gem tap fires it there. Only a successful
					// activation records the cell and disarms the utility; a rejected one leaves
					// it armed for another tap.
					if (utility_selected){
						if (model.activateUtility(tile_row,tile_col)){
							utility_row = tile_row;
							utility_col = tile_col;
							utility_selected = false;
						}						
					}else{
						swipe_time = t;
						swipe_active[id] = true;
						mousex[id] = x;
						mousey[id] = y;					
					}
				}else if (model.getUtilityCharge() == 1 && utility.inRange(x/scale, y/scale)){
					
					//now activate utility button
					focus = utility;
				}
				
			}
			
			break;
		// Only the first matching case in this chain runs, checked in order: dialog, utility,
		// pause-screen buttons, pause button, then swipe.
		case 1: //up
			
			if (dialog_tapped){

				// progressDialog returning false means the dialog has ended, so the level starts.
				if (!activity.progressDialog()){
					on_dialog = false;
					model.start();
				}

				dialog_tapped = false;

			}else if (utility != null && focus == utility){
				
				if (model.getUtilityCharge() == 1){
					utility_selected = !utility_selected;
				}
				focus = null;
				
			}else if (pause_play != null && focus == pause_play){
				
				model.start();
				focus = null;
				
					
			}else if (pause_menu != null && focus == pause_menu){
				
				// Menu and restart both open the yes/no prompt, animate its buttons on the pause
				// clock, and put key focus on no as the default.
				quit_confirm = true;
				pause_yes.animate(3,System.currentTimeMillis()-pause_time);
				pause_no.animate(4,System.currentTimeMillis()-pause_time);
				activity.getCanvas().setFocus(pause_no);
				focus = null;
					
			}else if (pause_restart != null && focus == pause_restart){
				
				restart_confirm = true;
				pause_yes.animate(3,System.currentTimeMillis()-pause_time);
				pause_no.animate(4,System.currentTimeMillis()-pause_time);
				activity.getCanvas().setFocus(pause_no);
				focus = null;
				
			}else if (pause_yes != null && focus == pause_yes){
				
				if (quit_confirm){
					// Quitting opens map level / 70, so level 75 opens map 1. Restarting reopens
					// the pre-game screen for the same level.
					activity.startMap(model.getLevel()/70);
				}else if (restart_confirm){
					activity.startPregame(model.getLevel());
				}
				
				focus = null;
				
					
			}else if (pause_no != null && focus == pause_no){
				quit_confirm = false;
				restart_confirm = false;
				focus = null;
				
			}else if (pause_sound != null && focus == pause_sound){
				
				//Sound Effect Preference
				boolean toggle = activity.getSharedPref().getBoolean("sound_on", true);
				// Both sound and music preferences are set to the opposite of the stored sound
				// setting, so the two always end up equal.
				activity.getPrefEditor().putBoolean("sound_on", !toggle);
				activity.getPrefEditor().putBoolean("music_on", !toggle);
				activity.getPrefEditor().commit();
				
				if (toggle){
					pause_sound.setPNG("toggleoff_sound");
					activity.getMusic().stopMusic();
				}else{
					pause_sound.setPNG("toggleon_sound");
					activity.getMusic().startMusic();
				}

				focus = null;
					
			}else if (pause_tapped[id]){
				model.togglePause();
				pause_tapped[id] = false;
			}else if (swipe_active[id]){
			
				if (XMath.abs(x - mousex[id]) + XMath.abs(y - mousey[id]) > activity.getCanvas().getWidth()/TOUCH_OFF_FACTOR){

					if (XMath.abs(x - mousex[id]) > XMath.abs(y - mousey[id])){	
						if (x > mousex[id]){
							model.swapHorizontal(tile_row,tile_col,tile_col+1);				
						}else{
							model.swapHorizontal(tile_row,tile_col,tile_col-1);
						}
					}else{
						if (y > mousey[id]){
							model.swapVertical(tile_row,tile_row+1, tile_col);							
						}else{
							model.swapVertical(tile_row,tile_row-1, tile_col);
						}
					}				
					
					
				}		
				
				is_down = true;
			}
			
			//No swipe
			swipe_active[id] = false;
			touch_ptr[id] = -1;
			return false;
			
		case 3: //move
			
			// Sliding off the dialog strip cancels the dialog tap.
			if (dialog_tapped && (event.getX() <= activity.getCanvas().getWidth()*4/10 
					|| event.getX() >= activity.getCanvas().getWidth()*6/10 
					|| event.getY() <= activity.getCanvas().getHeight()*7/8)){
				dialog_tapped = false;						
			}else if (utility != null && focus == utility && !utility.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_play != null && focus == pause_play && !pause_play.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_menu != null && focus == pause_menu && !pause_menu.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_restart != null && focus == pause_restart && !pause_restart.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_sound != null && focus == pause_sound && !pause_sound.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_yes != null && focus == pause_yes && !pause_yes.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_no != null && focus == pause_no && !pause_no.inRange(x/scale, y/scale)){
				focus = null;
			}else if (pause_tapped[id] && !pause.inRange(x/scale, y/scale)){
				pause_tapped[id] = false;
			}else if (swipe_active[id] && XMath.abs(x - mousex[id]) + XMath.abs(y - mousey[id]) > activity.getCanvas().getWidth()/TOUCH_ON_FACTOR){

				if (XMath.abs(x - mousex[id]) > XMath.abs(y - mousey[id])){	
					if (x > mousex[id]){
						model.swapHorizontal(tile_row,tile_col,tile_col+1);				
					}else{
						model.swapHorizontal(tile_row,tile_col,tile_col-1);
					}
				}else{
					if (y > mousey[id]){
						model.swapVertical(tile_row,tile_row+1, tile_col);							
					}else{
						model.swapVertical(tile_row,tile_row-1, tile_col);
					}
				}
				
				swipe_active[id] = false;
			}
			
		}
		
		return true;
	}
}

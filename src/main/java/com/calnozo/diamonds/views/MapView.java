/*
 * Draws a two-page level-selection map and handles its input. The constructor reads saved progress
 * into maxsection and works out whether a message dialog shows first. The first onDraw builds
 * every element through loadResources, because sizes come from the graphics surface. Each later
 * frame draws either a sliding or still placeholder, while assets load or a page flip runs, or the
 * full map. A separate redraw path handles each case. Touch handling has three steps: action 2
 * marks the element under the finger or starts a swipe, action 3 cancels marks that the finger
 * leaves or flips the page on a horizontal drag, and action 1 fires the marked element. traverse
 * supplies key focus moves, and destroy releases the assets that loadResources and the constructor
 * requested.
 */
package com.calnozo.diamonds.views;

import com.calnozo.diamonds.animated.AnimatedElement;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.MotionEvent;
import com.calnozo.diamonds.utils.XMath;

import javax.microedition.lcdui.Image;

public class MapView extends View {

	/**
	 * Sizes the touch arrays, though onTouchEvent only ever uses slot 0 because its ptr stays 0.
	 */
	private static final int MAX_TOUCHES = 2;

	private MainActivity activity;
	
	/**
	 * Set at the start of onDraw and cleared at the end of a full frame; destroy waits 200 ms
	 * while it is set.
	 */
	private boolean indraw = false;
	/**
	 * Makes onDraw and onTouchEvent return at once, while destroyed keeps destroy from running its
	 * unloads twice.
	 */
	private boolean isdestroy = false;
	/**
	 * Milliseconds since start_time, which onDraw resets on every frame that is still loading, so
	 * the fade timing counts from the first loaded frame.
	 */
	private long time = 0;
	private long last_time = 0;
	private boolean loaded = false;
	private boolean initialized = false;
	
	private AnimatedElement background;
	private AnimatedElement menu;
	private AnimatedElement flip;
	private float scale;
	
	private float[] mousex = new float[MAX_TOUCHES];
	private float[] mousey = new float[MAX_TOUCHES];
	private boolean[] swipe_active = new boolean[MAX_TOUCHES];
	private long swipe_time = -10000;
	private int[] touch_ptr = new int[MAX_TOUCHES];
	
	private long start_time;
	private boolean destroyed = false;
	
	private boolean showleft;
	
	private Image blurred;
	/**
	 * Stays 0 until the first page flip and then holds that flip's start time, which turns on the
	 * sliding branch in onDraw.
	 */
	private long start_anim = 0;
	
	private boolean menuselect = false;
	private boolean flipselect = false;
	private boolean introselect = false;
	private boolean glassselect = false;
	/**
	 * Counts pending redraw requests: callInvalidate and postInvalidateDelayed add one and
	 * invalidate takes one away, never going below 0. An idle frame only schedules its 100 ms poll
	 * while this is 0.
	 */
	private int delays = 0;
	private AnimatedElement[] levels;
	/**
	 * Index of the marker under the current touch, or -1 when none is marked.
	 */
	private int levelselect = -1;
	
	// Section marker positions on the map image, in 1152-wide map units
	private static float[] xloc = {583, 932, 678, 310, 512, 717, 1010, 1375, 2024, 1725, 1509, 1976};
	/**
	 * Pairs with xloc by index; loadResources builds at most these twelve markers and fewer when
	 * maxsection + 1 is smaller.
	 */
	private static float[] yloc = {1141, 923, 675, 650, 407, 191, 384, 386, 471, 722, 948, 1128};
	/**
	 * Saved maxlevel divided by 10, so a maxlevel of 35 gives 3, which yields four markers (0 to
	 * 3) and checkmarks on markers 0 to 2.
	 */
	private int maxsection;
	
	private AnimatedElement intro;
	private AnimatedElement glass;
	
	/**
	 * Set when a touch lands on the dialog's bottom-centre hot zone and cleared if the finger
	 * leaves it, so only a release inside that zone advances the dialog.
	 */
	private boolean dialog_tapped = false;
	
	/**
	 * While set, the newest marker and the path piece leading to it are hidden and the dialog
	 * shows at once; on_dialog_post shows only after 2.5 s on the map.
	 */
	private boolean on_dialog_pre = false;
	private boolean on_dialog_post = false;
	
	private boolean show_glass = true;
	
	// Markers from index 7 on lie on the right half of the map
	public boolean needsTranslate(AnimatedElement element){
		// Matching is by identity, and it returns false before loadResources has built levels.
		if(levels == null) return false;
		for(int i=7;i<levels.length;i++){
			if(levels[i] == element) return true;
		}
		return false;
	}
	// Moves the key focus from the given element in the given direction
	public AnimatedElement traverse(AnimatedElement element, int dir){
		if(element == null) return menu;
		if(dir == 1){
			if(element == menu || element == flip){
				if(showleft) return levels[0];
				if(maxsection == 12) return levels[11];
				if(maxsection >= 7) return levels[maxsection];
				return intro;
			}
			for(int i=0;i<levels.length && i<=maxsection;i++){
				if(element == levels[i]){
					if(i < 7){
						if(i < maxsection && i < 6){
							return levels[i + 1];
						}
					}else{
						if(i > 7) return levels[i - 1];
					}
					return intro;
				}
			}
			return element;
		}
		// Menu and flip swap places between pages (flip sits at x 0.9 on the left page and 0.1 on
		// the right), so the direction that joins them depends on showleft.
		if(element == menu){
			if(dir == 5 && showleft || dir == 2 && !showleft) return flip;
			return element;
		}
		if(element == flip){
			if(dir == 5 && !showleft || dir == 2 && showleft) return menu;
			return element;
		}
		// Mirrors dir 1. For example, with maxsection 4 on the left page, intro goes to levels[4],
		// then 3, 2, 1, 0, and finally menu.
		if(dir == 6){
			if(element == intro || element == glass){
				if(showleft) return levels[Math.min(6, maxsection)];
				if(maxsection >= 7) return levels[7];
				return menu;
			}
			for(int i=0;i<levels.length && i<=maxsection;i++){
				if(element == levels[i]){
					if(i < 7){
						if(i > 0) return levels[i - 1];
					}else{
						if(i < Math.min(maxsection, 11)) return levels[i + 1];
					}
					return menu;
				}
			}
			return element;
		}
		if(element == intro){
			// Glass is skipped while it is sliding out during a page flip.
			if(dir == 5 && !glass.isAnimatingOut()) return glass;
			return element;
		}
		if(element == glass){
			if(dir == 2) return intro;
			return element;
		}
		return element;
	}
	public void destroy() {
		if(destroyed) return;
		isdestroy = true;
		destroyed = true;
		// Gives a frame already in progress time to see isdestroy and stop before its assets are
		// unloaded.
		if(indraw) try{Thread.sleep(200);}catch(Exception e){}
		activity.getAssetLoader().unload("mapcheckmark");
		// A null background means no frame ever ran loadResources, so only the checkmark was
		// requested.
		if(background != null){
			background.unload();
			menu.unload();
			intro.unload();
			glass.unload();
			flip.unload();
			for(int i=0;i<levels.length;i++){
				levels[i].unload();
				// Path piece i-1 was loaded alongside marker i, so each index is released here
				// with the same offset.
				if(i > 0) activity.getAssetLoader().unload(Params.PATH_PIECES[i - 1]);
			}
		}
	}
	/**
	 * Returns true when the back key is used to advance a showing dialog. progressDialog's result
	 * says whether the dialog is still up. When the first dialog ends, the follow-up is looked up
	 * with kind 5 for level maxsection*10+1, for example 31 when maxsection is 3.
	 */
	public boolean onBack() {
		if(on_dialog_pre){
			on_dialog_pre = activity.progressDialog();
			if(!on_dialog_pre) on_dialog_post = activity.checkMessage((maxsection * 10) + 1, 5);
			return true;
		}
		if(on_dialog_post){
			on_dialog_post = activity.progressDialog();
			return true;
		}
		return false;
	}
	
	public MapView(MainActivity activity, int position){
		super(activity);
		this.activity = activity;
		this.start_time = System.currentTimeMillis();
		this.maxsection = (this.activity.getSharedPref().getInt("maxlevel", 0)) / 10;
		// With no saved progress the stained-glass button is never drawn, although it is still
		// built and can be touched.
		if(this.activity.getSharedPref().getInt("maxlevel", 0) == 0) show_glass = false;
		showleft = (position == 0);
		this.activity.getAssetLoader().load("mapcheckmark", 1);
		this.activity.getMusic().playMusic("pizza_openingscreen_music_j2me");
		
		// Kind 6 is checked first and kind 7 only when it gives no dialog, so at most one of the
		// two flags is set here.
		on_dialog_pre = this.activity.checkMessage((maxsection * 10) + 1, 6);
		if(!on_dialog_pre)
			on_dialog_post = this.activity.checkMessage((maxsection * 10) + 1, 7);
	}
	
	public void loadResources( GraphicsContainer g, float s){
		// The positions below are height fractions, and multiplying a width-based value by ratio =
		// width/height converts it to one. The term (1 - ratio*4/3)/2 centres a 3:4 area. For
		// example, 240x320 gives ratio 0.75 and an offset of 0, so a marker at yloc 1141 lands at
		// 1141/1152*0.75, about 0.74 of the height.
		float ratio = (float)g.getWidth() / (float)g.getHeight();
		// blurred holds the opposite page, which slides in beside the placeholder during a flip; a
		// failed load is ignored and keeps the old value.
		if(showleft){
			try{
				blurred = Image.createImage("/gamemap_with_parchment_v4_right.png");
			}catch(Exception e){}
			background = new AnimatedElement(activity.getAssetLoader(), "gamemap_with_parchment_v4_left", 0.5f, 0.5f, g.getWidth() / s, g.getHeight() / s, 0, 0);
	        // This bottom row uses the full offset (1 - ratio*4/3), not the half offset. That
	        // leaves a gap below the button of 1 - y = 0.109*ratio of the height, which is a fixed
	        // share of the width. At 240x320 this puts the button at 0.918 of the height.
	        flip = new AnimatedElement(activity.getAssetLoader(), "button_279_nextpage", 0.9f, 1.2239584f * ratio + (1.0f - ratio * 4.0f / 3.0f), g.getWidth() / s, g.getHeight() / s, 0, 0);
		}else{
			try{
				blurred = Image.createImage("/gamemap_with_parchment_v4_left.png");
			}catch(Exception e){}
			background = new AnimatedElement(activity.getAssetLoader(), "gamemap_with_parchment_v4_right", 0.5f, 0.5f, g.getWidth() / s, g.getHeight() / s, 0, 0);
			flip = new AnimatedElement(activity.getAssetLoader(), "button_279_prevpage", 0.1f, 1.2239584f * ratio + (1.0f - ratio * 4.0f / 3.0f), g.getWidth() / s, g.getHeight() / s, 0, 0);
		}
		menu = new AnimatedElement(activity.getAssetLoader(), "button_279_home", 0.5f, 1.2239584f * ratio + (1.0f - ratio * 4.0f / 3.0f), g.getWidth() / s, g.getHeight() / s, 0, 0);
		intro = new AnimatedElement(activity.getAssetLoader(), "button_579_intro", 0.2170139f, (1.0f - ratio * 4.0f / 3.0f) / 2.0f + (75.0f / 576.0f) * ratio, g.getWidth() / s, g.getHeight() / s, 3, 0);
		glass = new AnimatedElement(activity.getAssetLoader(), "opening_button_painting", 0.8697917f, (1.0f - ratio * 4.0f / 3.0f) / 2.0f + (75.0f / 576.0f) * ratio, g.getWidth() / s, g.getHeight() / s, 4, 0);
		// Each marker image serves four markers (i/4), and path piece i-1 joins marker i-1 to
		// marker i, so the first marker has none.
		levels = new AnimatedElement[Math.min(xloc.length, maxsection + 1)];
		for(int i=0;i<levels.length;i++){
			levels[i] = new AnimatedElement(activity.getAssetLoader(), Params.MAPMARKERS[i/4], xloc[i] / 1152.0f, (1.0f - ratio * 4.0f / 3.0f) / 2.0f + (yloc[i] / 1152.0f) * ratio, g.getWidth() / s, g.getHeight() / s, 0, 0);
			if(i > 0) activity.getAssetLoader().load(Params.PATH_PIECES[i - 1], 1);
		}
		activity.getCanvas().setFocus(menu);
	}
	/**
	 * Does nothing when already on the right page. Clearing loaded makes onDraw poll the asset
	 * loader again and run the sliding placeholder, while intro and glass slide out and are
	 * brought back by onDraw once the new page is drawn.
	 */
	public void showRight(){
		if(!showleft) return;
		background.setPNG("gamemap_with_parchment_v4_right");
		flip.setPNG("button_279_prevpage");
		flip.setX(0.1f);
		flip.animate(3, 0);
		loaded = false;
		showleft = false;
		start_anim = System.currentTimeMillis();
		intro.animateOut(0);
		glass.animateOut(0);
		callInvalidate();
	}
	public void showLeft(){
		if(showleft) return;
		background.setPNG("gamemap_with_parchment_v4_left");
		flip.setPNG("button_279_nextpage");
		flip.setX(0.9f);
		flip.animate(4, 0);
		loaded = false;
		showleft = true;
		start_anim = System.currentTimeMillis();
		intro.animateOut(0);
		glass.animateOut(0);
		callInvalidate();
	}
	@Override
	public void onDraw(GraphicsContainer g) {
		g.setColor(0xFFFFFFFF);
		indraw = true;
		if(isdestroy) return;
		boolean animating = false;
		int anchor = activity.getAnchor();
		g.save();
		// All layout works in a 240-unit-wide space, so a 480-pixel-wide screen draws at scale 2.
		scale = g.getWidth() / 240f;
		g.scale(scale, scale);
		// Built lazily because element sizes need the surface dimensions, which only onDraw
		// provides.
		if(!initialized){
			loadResources(g, scale);
			initialized = true;
		}
		if(!loaded){
			loaded = activity.getAssetLoader().isCurrent();
			start_time = System.currentTimeMillis();
			animating = true;
		}
		time = System.currentTimeMillis() - start_time;
		long animtime = System.currentTimeMillis() - start_anim;
		// While loading or during the page flip, slide the blurred placeholders
		if(!loaded || (start_anim > 0 && animtime < 500.0f)){
			Image placeholder = activity.getPlaceholder();
			if(placeholder != null){
				g.save();
				// Centres a 16:9 placeholder vertically; at 240x320 the offset is (320 - 426.7)/2,
				// about -53 units.
				g.translate(0, (g.getHeight() / scale - g.getWidth() / scale * 16.0f/9.0f) / 2.0f);
				g.scale(MainActivity.PLACEHOLDER_BLUR, MainActivity.PLACEHOLDER_BLUR);
				// Forcing loaded false keeps onDraw on this branch for the whole flip. The offset
				// shrinks linearly over 500 ms (dividing by 0.5 and by 1000 is dividing by 500),
				// so at animtime 250 the images are shifted by half a placeholder width.
				if(start_anim > 0){
					loaded = false;
					if(showleft){
						g.translate(XMath.min(0.0f, -placeholder.getWidth() * (500-animtime) / 0.5f / 1000.0f), 0);
						g.drawImage(blurred, 0, 0, anchor);
						g.translate(placeholder.getWidth(), 0);
					}else{
						g.translate(XMath.max(0.0f, placeholder.getWidth() * (500-animtime) / 0.5f / 1000.0f), 0);
						g.drawImage(blurred, 0, 0, anchor);
						g.translate(-placeholder.getWidth(), 0);
					}
					callInvalidate();
				}else{
					// No flip is running, so the view waits for assets by polling every 50 ms.
					postInvalidateDelayed(50L);
				}
				g.drawImage(placeholder, 0, 0, anchor);
				if(showleft) g.translate(-placeholder.getWidth(), 0);
				g.scale(1.0f/MainActivity.PLACEHOLDER_BLUR, 1.0f/MainActivity.PLACEHOLDER_BLUR);
				g.translate(0, -(g.getHeight() / scale - g.getWidth() / scale * 16.0f/9.0f) / 2.0f);
				if(start_anim > 0){
					activity.getBrady().setSize(levels[0].getHeight() / 5);
					for(int i=0;i<levels.length;i++){
						if(on_dialog_pre && i == levels.length - 1) continue;
						if(levelselect == i) levels[i].setColorFilter(Params.filter_dark);
						else if(maxsection < i) levels[i].setColorFilter(Params.filter_gray);
						levels[i].render(g, anchor, time);
						levels[i].setColorFilter(null);
						g.setColor(0xFFFFFFFF);
						// Labels repeat every four markers, so marker 5 (5 % 4 = 1) reads "11-20".
						String str = ((i % 4) * 10 + 1) + "-" + ((i % 4 + 1) * 10);
						g.save();
						g.translate(levels[i].getX(time) - activity.getBrady().measure(str) / 2, levels[i].getY(time) - activity.getBrady().getSize(g) / 2.0f);
						activity.getBrady().renderString(g, anchor, str);
						g.restore();
					}
				}
				g.restore();
				if(start_anim > 0){
					if(menuselect) menu.setColorFilter(Params.filter_dark);
					if(!menu.render(g, anchor, time)){
						animating = true;
					}
					if(menuselect) menu.setColorFilter(null);
					if(introselect) intro.setColorFilter(Params.filter_dark);
					if(!intro.render(g, anchor, animtime)){
						animating = true;
					}
					g.save();
					g.setColor(0xFFFFFFFF);
					
					activity.getCartoon().setSize(intro.getHeight() / 2);
					g.translate(intro.getX(animtime) - activity.getCartoon().measure(C2MValues.TEXT_INTRO[activity.getLanguage()]) / 2, intro.getY(animtime) - activity.getCartoon().getSize(g) / 2.0f);
					activity.getCartoon().renderString(g, anchor, C2MValues.TEXT_INTRO[activity.getLanguage()]);
					g.restore();
					if(introselect) intro.setColorFilter(null);
					if(glassselect) glass.setColorFilter(Params.filter_dark);
					if(show_glass && !glass.render(g, anchor, animtime)){
						animating = true;
					}
					if(glassselect) glass.setColorFilter(null);
				}
			}else{
				// Without a placeholder image, a solid fill stands in while the view keeps
				// polling.
				g.setColor(0xFF2E9A89);
				g.drawPaint(anchor);
				postInvalidateDelayed(50L);
			}
			g.restore();
			return;
		}
		
		// Restores and saves again, so the full map starts from a clean state at the same scale.
		g.restore();
		g.save();
		g.scale(scale, scale);
		
		background.render(g, anchor, time);
		g.setColor(0xFFFFFFFF);
		if(menuselect) menu.setColorFilter(Params.filter_dark);
		if(!menu.render(g, anchor, time)){
			animating = true;
		}
		if(menuselect) menu.setColorFilter(null);
		// Brings intro back in after a page flip slid it out.
		if(intro.isAnimatingOut()){
			intro.animate(3, time);
		}
		if(introselect) intro.setColorFilter(Params.filter_dark);
		if(!intro.render(g, anchor, time)){
			animating = true;
		}
		g.save();
		g.setColor(0xFFFFFFFF);
		
		activity.getCartoon().setSize(intro.getHeight() / 2);
		g.translate(intro.getX(time) - activity.getCartoon().measure(C2MValues.TEXT_INTRO[activity.getLanguage()]) / 2, intro.getY(time) - activity.getCartoon().getSize(g) / 2.0f);
		activity.getCartoon().renderString(g, anchor, C2MValues.TEXT_INTRO[activity.getLanguage()]);
		g.restore();
		if(introselect) intro.setColorFilter(null);
		if(glass.isAnimatingOut()){
			glass.animate(4, time);
		}
		if(glassselect) glass.setColorFilter(Params.filter_dark);
		if(show_glass && !glass.render(g, anchor, time)){
			animating = true;
		}
		if(glassselect) glass.setColorFilter(null);
		if(flipselect) flip.setColorFilter(Params.filter_dark);
		if(!flip.render(g, anchor, time)){
			animating = true;
		}
		if(flipselect) flip.setColorFilter(null);
		// xloc values above 1152 give positions past one screen width, so on the right page
		// shifting by -240 units brings markers 7 to 11 into view.
		if(!showleft) g.translate(-240, 0);
		
		activity.getBrady().setSize(levels[0].getHeight() / 5);
		
		// Path pieces between consecutive markers
		for(int i=0;i<levels.length - 1;i++){
			// Piece i is drawn at the midpoint of markers i and i+1; the one leading to the hidden
			// newest marker is skipped.
			if(on_dialog_pre && i == levels.length - 2) continue;
			g.save();
			g.translate((levels[i].getX(time) + levels[i + 1].getX(time)) / 2.0f, (levels[i].getY(time) + levels[i + 1].getY(time)) / 2.0f);
			Image img = activity.getAssetLoader().get(Params.PATH_PIECES[i]);
			g.scale(1, 1);
			if(img != null){
				g.drawImage(img, -img.getWidth() / 2, -img.getHeight() / 2, anchor);
			}
			g.restore();
		}
		
		for(int i=0;i<levels.length;i++){
			if(on_dialog_pre && i == levels.length - 1) continue;
			if(levelselect == i) levels[i].setColorFilter(Params.filter_dark);
			levels[i].render(g, anchor, time);
			Image img = activity.getAssetLoader().get("mapcheckmark");
			// Markers below maxsection are drawn with a checkmark.
			if(i < maxsection){
				if(i < levels.length){
					if(img != null){
						g.save();
						g.translate(levels[i].getX(time), levels[i].getY(time));
						g.scale(1, 1);
						g.drawImage(img, -img.getWidth() / 2, -img.getHeight() / 2, anchor);
						g.restore();
					}
				}
			}
			if(levelselect == i) levels[i].setColorFilter(null);
			g.setColor(0xFFFFFFFF);
			String str = ((i % 4) * 10 + 1) + "-" + ((i % 4 + 1) * 10);
			g.save();
			g.translate(levels[i].getX(time) - activity.getBrady().measure(str) / 2, levels[i].getY(time) - activity.getBrady().getSize(g) / 2.0f);
			activity.getBrady().renderString(g, anchor, str);
			g.restore();
		}
		// For the first 500 ms after loading, the placeholder still covers the map, and animating
		// keeps frames coming.
		if(time < 500 && start_anim == 0){
			if(!showleft) g.translate(240, 0);
			Image placeholder = activity.getPlaceholder();
			if(placeholder != null){
				g.save();
				g.translate(0, (g.getHeight() / scale - g.getWidth() / scale * 16.0f/9.0f) / 2.0f);
				g.scale(MainActivity.PLACEHOLDER_BLUR, MainActivity.PLACEHOLDER_BLUR);
				g.drawImage(placeholder, 0, 0, anchor);
				g.restore();
			}else{
				g.drawPaint(anchor);
			}
			animating = true;
		}else if(!wasanimating){
			try{
				if(showleft && activity.setPlaceholder("gamemap_with_parchment_v4_left")){
					blurred = Image.createImage("/gamemap_with_parchment_v4_right.png");
				}else if(!showleft && activity.setPlaceholder("gamemap_with_parchment_v4_right")){
					blurred = Image.createImage("/gamemap_with_parchment_v4_left.png");
				}
			}catch(Exception e){}
		}
		if(on_dialog_pre || (on_dialog_post && time > 2500L)){
			activity.renderDialog(g, anchor, scale, dialog_tapped);
		}
		g.restore();
		last_time = time;
		time = System.currentTimeMillis() - start_time;
		wasanimating = animating;
		// Redraws at once while anything moves; otherwise polls every 100 ms unless a request is
		// already pending.
		if(animating){
			callInvalidate();
		}else if(delays == 0) postInvalidateDelayed(100L);
		indraw = false;
		if(isdestroy){
			destroy();
		}
	}
	
	/**
	 * Holds the previous frame's animating flag; taps on flip and on markers, and the start of a
	 * swipe, are ignored while it is true.
	 */
	private boolean wasanimating = false;
	
	@Override
	public void postInvalidateDelayed(long t){
		delays++;
		super.postInvalidateDelayed(t);
	}
	public void callInvalidate(){
		delays++;
		invalidate();
	}
	@Override
	public void invalidate(){
		delays = Math.max(0, delays - 1);
		super.invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		// Touches are ignored until the first loaded frame, because hit-testing needs the elements
		// that loadResources builds.
		if(isdestroy || !loaded || !initialized) return false;
		int ptr = 0;
		float x = event.getX();
		float y = event.getY();
		switch(event.getAction()){
			case 1:
				// The chain checks the dialog first and then the other flags in a set order, so
				// each release fires at most one action.
				if(dialog_tapped){
					if(!activity.progressDialog()){
						if(on_dialog_pre){
							on_dialog_pre = false;
							on_dialog_post = activity.checkMessage((maxsection * 10) + 1, 5);
						}
						else{
							on_dialog_post = false;
						}
					}
					dialog_tapped = false;
				}else if(menuselect){
					menuselect = false;
					activity.openMainMenu();
				}else if(introselect){
					introselect = false;
					activity.startIntro();
				}else if(glassselect){
					glassselect = false;
					activity.startStainedGlass(false);
				}else if(flipselect){
					flipselect = false;
					if(showleft)
						showRight();
					else
						showLeft();
				}else if(levelselect >= 0){
					activity.startSelection(levelselect);
				}
				swipe_active[ptr] = false;
				touch_ptr[ptr] = -1;
				return false;
			case 2:
				swipe_active[ptr] = false;
				if(on_dialog_pre || on_dialog_post){
					// The dialog hot zone is 40% to 60% of the width and the bottom eighth of the
					// height, in raw canvas pixels.
					if(event.getX() > activity.getCanvas().getWidth() * 4 / 10
					&& event.getX() < activity.getCanvas().getWidth() * 6 / 10
					&& event.getY() > activity.getCanvas().getHeight() * 7 / 8){
						dialog_tapped = true;
						activity.playSound("standard_click");
					}
				}else if(menu.inRange(event.getX() / scale, event.getY() / scale)){
					activity.playSound("standard_click");
					menuselect = true;
				}else if(intro.inRange(event.getX() / scale, event.getY() / scale)){
					activity.playSound("standard_click");
					introselect = true;
				}else if(glass.inRange(event.getX() / scale, event.getY() / scale)){
					activity.playSound("standard_click");
					glassselect = true;
				}else if(flip.inRange(event.getX() / scale, event.getY() / scale) && !wasanimating){
					activity.playSound("standard_click");
					flipselect = true;
				}else{
					if(wasanimating) break;
					for(int i=0;i<levels.length && i <= maxsection;i++){
						if(showleft){
							if(levels[i].inRange(event.getX() / scale, event.getY() / scale)){
								levelselect = i;
								return true;
							}
						}else{
							// On the right page a marker's stored position is one screen width
							// further right, so the canvas width is added before scaling.
							if(levels[i].inRange((event.getX() + activity.getCanvas().getWidth()) / scale, event.getY() / scale)){
								levelselect = i;
								return true;
							}
						}
					}
					// No element was hit, so the press point is recorded as a possible swipe
					// start.
					swipe_time = last_time;
					swipe_active[ptr] = true;
					mousex[ptr] = x;
					mousey[ptr] = y;
				}
				break;
			case 3:
				// Only the first matching branch runs, so a move that cancels a selection never
				// also starts a page flip.
				if(dialog_tapped && (event.getX() <= activity.getCanvas().getWidth() * 4 / 10
				|| event.getX() >= activity.getCanvas().getWidth() * 6 / 10
				|| event.getY() <= activity.getCanvas().getHeight() * 7 / 8))
					dialog_tapped = false;
				else if(menuselect && !menu.inRange(event.getX() / scale, event.getY() / scale)){
					menuselect = false;
				}else if(introselect && !intro.inRange(event.getX() / scale, event.getY() / scale)){
					introselect = false;
				}else if(glassselect && !glass.inRange(event.getX() / scale, event.getY() / scale)){
					glassselect = false;
				}else if(flipselect && !flip.inRange(event.getX() / scale, event.getY() / scale)){
					flipselect = false;
				}else if(showleft && levelselect >= 0 && !levels[levelselect].inRange(event.getX() / scale, event.getY() / scale)){
					levelselect = -1;
				}else if(!showleft && levelselect >= 0 && !levels[levelselect].inRange((event.getX() + activity.getCanvas().getWidth()) / scale, event.getY() / scale)){
					levelselect = -1;
				}
				// A mostly horizontal drag flips the map page
				else if(swipe_active[ptr] && (XMath.abs(x - mousex[ptr])) + (XMath.abs(y - mousey[ptr])) > activity.getCanvas().getWidth() / 50 && XMath.abs(x - mousex[ptr]) > XMath.abs(y - mousey[ptr])){
					if(x - mousex[ptr] > 0){
						showLeft();
					}else{
						showRight();
					}
					swipe_active[ptr] = false;
				}
				break;
		}
		return true;
	}
}

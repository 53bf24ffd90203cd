/*
 * Runs the whole game as a MIDlet that switches between screen objects by an integer state.
 * `startApp` calls `init` once; `init` starts the asset loader thread and the render thread
 * (`run`) and shows the canvas. `run` repaints the canvas whenever `invalidate_time` passes and
 * keeps menu music running while the canvas is shown. Views call back into the `on*Complete`,
 * `start*` and `onBackPressed` methods, which tear down the current screens through
 * `removeAllScreens`, build the next view and set `state`. The tutorial dialog is found by
 * `checkMessage`, word-wrapped by `loadDialog`, paged by `progressDialog` and drawn by
 * `renderDialog`; the loop ends, and `notifyDestroyed` is called, once `state` becomes `EXITING`.
 */
package com.calnozo.diamonds.main;

import com.calnozo.diamonds.graphics.AssetLoader;
import com.calnozo.diamonds.models.GameModel;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.sounds.MenuMusic;
import com.calnozo.diamonds.utils.BMPFont;
import com.calnozo.diamonds.utils.GraphicsContainer;
import com.calnozo.diamonds.utils.SharedPreferences;
import com.calnozo.diamonds.views.GameView;
import com.calnozo.diamonds.views.IntroView;
import com.calnozo.diamonds.views.LanguageView;
import com.calnozo.diamonds.views.MapView;
import com.calnozo.diamonds.views.MenuView;
import com.calnozo.diamonds.views.PostgameView;
import com.calnozo.diamonds.views.PregameView;
import com.calnozo.diamonds.views.SelectionView;
import com.calnozo.diamonds.views.SoundView;
import com.calnozo.diamonds.views.SplashC2MView;
import com.calnozo.diamonds.views.SplashRocktasticView;
import com.calnozo.diamonds.views.StainedGlassView;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainActivity extends MIDlet implements Runnable{

	/**
	 * Lines shown per dialog page; `progressDialog` advances by this many and `setKomikaForDialog`
	 * sizes the font so this many fit.
	 */
	public static final int DIALOG_LINES = 5;
	
	/**
	 * Values for `state`; each is distinct, and only `EXITING` ends the render loop.
	 */
	public static class State{
		public static final int SPLASH_1 = 0;
		public static final int SPLASH_2 = 1;
		public static final int SOUND = 2;
		public static final int OPENING = 3;
		public static final int MENU = 4;
		public static final int MAP = 5;
		public static final int SELECTION = 6;
		public static final int STAINEDGLASS = 7;
		public static final int PREGAME = 8;
		public static final int POSTGAME = 9;
		public static final int GAME = 10;
		public static final int INTRO = 11;
		public static final int EXITING = 12;
		public static final int LANGUAGE = 13;
	}
	
	private AssetLoader assetloader;
	/**
	 * True from `startPregame` until `stopLevel`; while set, hiding or pausing the app also calls
	 * `game.pause()`.
	 */
	private boolean inlevel = false;
	private boolean minimized = false;
	protected MapView mapview;
	protected PregameView pregameview;
	protected GameView gameview;
	protected PostgameView postgameview;
	protected SelectionView selectionview;
	protected StainedGlassView stainedglassview;
	protected IntroView introview;
	private GameModel game;
	private int anchor;
	private Thread assetthread;
	private SharedPreferences shared_pref;
	private SharedPreferences.Editor pref_editor;
	protected SplashC2MView splashone;
	protected SplashRocktasticView splashtwo;
	protected SoundView soundview;
	protected LanguageView languageview;
	private MenuMusic music;
	private int state;
	private BMPFont brady;
	private BMPFont komika;
	private BMPFont cartoon;
	private BMPFont titan;
	protected MenuView menu;
	private float width;
	private float height;
	private boolean screen_locked = false;
	private String placeholder_img = null;
	private Image placeholder;
	private String dialog_char = null;
	/**
	 * Word-wrapped lines of the current tutorial message; `dialog_ptr` is the first line of the
	 * visible page, `dialog_seq` counts chained messages still to show and `last_dialog` is the
	 * index of the current one.
	 */
	private String dialog_lines[];
	private int dialog_seq = 0;
	private int last_dialog = 0;
	private int dialog_ptr = 0;
	private boolean dialog_left = false;
	private boolean dialog_loaded = false;
	private boolean started = false;
	/**
	 * Set by `pauseApp` and cleared by `startApp`; the render loop returns as soon as it sees it.
	 */
	private boolean isminimized = false;
	private MainCanvas maincanv;
	private Thread thread;
	public static int PLACEHOLDER_BLUR = 4;
	/**
	 * Time at which the next repaint is due, written by `run`, `invalidate` and
	 * `postInvalidateDelayed`.
	 */
	private long invalidate_time;
	private int language = 0;
	
	/**
	 * The first call runs `init`; later calls act only after `pauseApp`, when they restart the
	 * loader thread if it has ended, replace the music and start a new render thread. Any other
	 * call does nothing.
	 */
	@Override
	protected void startApp() throws MIDletStateChangeException {
		if(started==false){
			started = true;
			init();
		}else if(isminimized){
			isminimized = false;
			// A finished `Thread` cannot be started again, so a new one wraps the same loader.
			if((assetthread==null)||(assetthread.isAlive()==false)){
				assetthread = new Thread(assetloader);
				assetthread.start();
			}
			
			if(music!=null)music.kill();
			music = new MenuMusic(this, 50, 50);
			thread = new Thread(this);
			thread.start();
		}	
	}
		
	/**
	 * The loader thread and the canvas exist before the first view is built, and the render thread
	 * starts only after `state` and `splashone` are set, so its first repaint has a screen.
	 */
	private void init(){
		assetloader = new AssetLoader();
		assetthread = new Thread(assetloader);
		assetthread.start();
		// Makes the first frame due at once.
		invalidate_time = System.currentTimeMillis();
		thread = new Thread(this);
		Display display = Display.getDisplay(this);
    	maincanv = new MainCanvas(this);
    	display.setCurrent(maincanv);
    	maincanv.setFullScreenMode(true);
    	anchor = Graphics.TOP | Graphics.LEFT;
    	shared_pref = new SharedPreferences();
    	pref_editor = shared_pref.edit();
    	splashone = new SplashC2MView(this);
    	state = State.SPLASH_1;
    	thread.start();
    	setPlaceholder("opening_bg");
	}
	
	/**
	 * Each pass waits until the next repaint is due, then sets the default next one. Without calls
	 * to `invalidate`, the canvas redraws about ten times a second.
	 */
	public void run(){
		while(state!=State.EXITING){
			// don't care about actual fps, but try to claim the cpu as little as possible anyway.
			try{
				// Sleeps in slices of at most 50 ms until the next repaint is due within 30 ms.
				// Returning on minimise ends this thread; `startApp` starts a new one on resume, and
				// an older loop that has not seen the flag yet returns once it is replaced.
				while(true){
					if(isminimized||thread!=Thread.currentThread())return;
					long remaining = invalidate_time - System.currentTimeMillis();
					if(remaining<=30)break;
					Thread.sleep(Math.min(50, remaining));
				}
			}catch(Exception e){}
	
	
			// Default of 100 ms; a view may pull it earlier. With `postInvalidateDelayed(200)` the
			// wait sleeps 50 ms four times and then repaints; with a delay of 30 ms or less it
			// repaints at once.
			invalidate_time = System.currentTimeMillis()+100;
			// `destroyApp` or `onBackPressed` may have set `EXITING` during the wait.
			if(state==State.EXITING)break;
			maincanv.repaint();
			// While hidden, the game and music are held, and the music start below is skipped.
			if(maincanv.isShown()==false){
				if(inlevel)game.pause();
				if(music!=null)music.stopMusic();
				continue;
			}
			// The music object is created only once the splash, language, sound and opening states
			// are over; `onSoundComplete` makes the first one.
			if(music!=null)music.startMusic();
			else if((state!=State.EXITING)&&(state!=State.LANGUAGE)&&(state!=State.OPENING)&&(state!=State.SOUND)&&(state!=State.SPLASH_1)&&(state!=State.SPLASH_2)){
				music = new MenuMusic(this, 50, 50);
				music.startMusic();
			}
		}
		notifyDestroyed();
		
	}
	
	public MainCanvas getCanvas(){
		return maincanv;
	}
	
	
	
	/**
	 * The waiting loop sees the new time within one 50 ms slice and repaints.
	 */
	public void invalidate(){
		invalidate_time = System.currentTimeMillis();
		
	}
	
	public void postInvalidateDelayed(long d){
		invalidate_time = System.currentTimeMillis()+d;
	}
	
	public Image getPlaceholder(){
		return placeholder;
	}
	
	public int getState(){
		return state;
	}
	
	/**
	 * Frees the speaker image and the box and button assets that `loadDialog` loaded, then marks
	 * the dialog as not loaded.
	 */
	public void unloadDialog(){
		if(dialog_char!=null){
			getAssetLoader().unload(dialog_char);
			getAssetLoader().unload("dialoguebox");
			getAssetLoader().unload("button_272_play");
			dialog_char = null;
		}
		dialog_loaded = false;
	}
	
	
	/**
	 * Returns true while there is more to show. With 12 lines the pointer goes 0, 5, 10; at 10 the
	 * next message is loaded if `dialog_seq` is above zero, otherwise the dialog is unloaded and
	 * false is returned.
	 */
	public boolean progressDialog(){
		if(dialog_ptr+DIALOG_LINES<dialog_lines.length){
			dialog_ptr += DIALOG_LINES;
			return true;
		}
		if(dialog_seq>0){
			dialog_seq--;
			last_dialog++;
			loadDialog(last_dialog);
			return true;
		}
		unloadDialog();
		return false;
	}
	
	
	public boolean isDialogLoaded(){
		return dialog_loaded;
	}
	
	/**
	 * Vertical positions are width fractions measured from the bottom of a box 4/3 widths tall, so
	 * the dialog stays at the screen bottom. At width 480, height 800 and scale 1, the portrait
	 * sits at 0.4609375*480+800-640 = 381.25, the box at 552.81 and the text at 591.25.
	 */
	public void renderDialog(GraphicsContainer g, int anchor, float scale, boolean disabled){
		Image bg = getDialogBox();
		Image img = getDialogImg();
		Image btn = getDialogBtn();
		
		if(img!=null){
			// A left speaker is drawn at x 0; otherwise the portrait is right-aligned.
			if(dialogIsLeft())g.drawImage(img, 0, (int)(0.4609375f*maincanv.getWidth()/scale+maincanv.getHeight()/scale-maincanv.getWidth()/scale*4f/3f), anchor);
			else g.drawImage(img, maincanv.getWidth()/scale-img.getWidth(), 0.4609375f*maincanv.getWidth()/scale+maincanv.getHeight()/scale-maincanv.getWidth()/scale*4f/3f, anchor);
		}
		// The portrait can appear before the box and button assets are ready; nothing more is
		// drawn until both are.
		if((bg==null)||(btn==null))return;
		
		g.drawImage(bg, 0f, 0.8183594f*maincanv.getWidth()/scale+maincanv.getHeight()/scale-maincanv.getWidth()/scale*4f/3f, anchor);
		// A disabled button is drawn through `Params.filter_dark`.
		if(disabled){
			g.drawImage(Params.filter_dark.applyTo(btn), maincanv.getWidth()/scale/2f-btn.getWidth()/2, maincanv.getHeight()/scale-btn.getHeight(),anchor);
		}else{
			g.drawImage(btn, maincanv.getWidth()/scale/2f-btn.getWidth()/2, maincanv.getHeight()/scale-btn.getHeight(), anchor);
		}
		String lines[] = getDialogLines();
		setKomikaForDialog();
		// `restore` undoes the per-line translations below.
		g.save();
		g.translate(0.104166664f*maincanv.getWidth()/scale, 0.8984375f*maincanv.getWidth()/scale+maincanv.getHeight()/scale-maincanv.getWidth()/scale*4f/3f);
		g.setColor(0xFF000000);
		for(int zz = 0; zz<lines.length; zz++){
			getKomika().renderString(g, anchor, lines[zz]);
			// The spacing of 4/3 of the font size matches the size formula in
			// `setKomikaForDialog`.
			g.translate(0f, getKomika().getSize(g)*4f/3f);
			
		}
		g.restore();
	}
	
	public Image getDialogBox(){
		return getAssetLoader().get("dialoguebox");
	}
	
	public Image getDialogBtn(){
		return getAssetLoader().get("button_272_play");
	}
	
	public Image getDialogImg(){
		// `loadDialog` sets "0" for a message with no speaker, so no portrait is drawn.
		if((dialog_char==null)||(dialog_char=="0"))return null;
		return getAssetLoader().get(dialog_char);
	}
	
	public boolean dialogIsLeft(){
		return dialog_left;
	}
	
	public String[] getDialogLines(){
		// The last page may be short: 12 lines with the pointer at 10 gives 2.
		String lines[] = new String[Math.min(DIALOG_LINES,dialog_lines.length-dialog_ptr)];
		for(int zz = 0; zz<lines.length; zz++){
			lines[zz] = dialog_lines[dialog_ptr+zz];
		}
		return lines;
	}

	/**
	 * At a width of 480 this gives 0.4349*480*0.75/6.667, about 23.5.
	 */
	public void setKomikaForDialog() {
		// The text starts 0.8984375 widths down a 4/3-width layout; DIALOG_LINES lines, 4/3 of
		// the size apart, fill three quarters of the room left below it, above the button.
		getKomika().setSize((4f/3f-0.8984375f)*width*3f/4f/(DIALOG_LINES*4f/3f));
	}

	/**
	 * Loads tutorial message `n`. It picks the speaker, sets the font size and wraps the
	 * uppercased text in two passes, one to count lines and one to fill them.
	 */
	public void loadDialog(int n){
		// "0" means a dialog is already open without a portrait, so there is no image to free and
		// the box and button are loaded. A null value means no dialog is open, so those two are
		// loaded now.
		if((dialog_char==null)||(!dialog_char.equals("0"))){
			if(dialog_char!=null)getAssetLoader().unload(dialog_char);
			else{
				getAssetLoader().load("dialoguebox", 1);
				getAssetLoader().load("button_272_play", 1);
			}
		}
		if(C2MValues.TUTORIAL_SPEAKER[n] == -1)dialog_char = "0";
		else{
			dialog_char = Params.SPEAKER_IMG[C2MValues.TUTORIAL_SPEAKER[n]];
			// Even speaker indices stand on the left, odd ones on the right.
			dialog_left = C2MValues.TUTORIAL_SPEAKER[n]%2==0;
			getAssetLoader().load(dialog_char, 1);
		}
		// The size must be set before measuring, so the wrap matches the drawn text.
		setKomikaForDialog();
		int lines = 1;
		float xpos = 0;
		dialog_ptr = 0;
		// The glyph lists in `splashTaskOne` hold no lowercase letters. The trailing space lets
		// every `indexOf` find an end for the last word.
		String s = C2MValues.TUTORIAL_DIALOG[getLanguage()][n].toUpperCase();
		s = s+" ";
		
		// `z` steps from one space to the next, so each token carries its leading space. A token
		// that would pass 1160/1536 of the width starts a new line; at width 1536 the limit is
		// 1160.
		for(int z = 0; z+1<s.length(); z = s.indexOf(" ", z+1)){
			if(xpos+getKomika().measure(s.substring(z, s.indexOf(" ",z+1)))<1160*width/1536){
				xpos += getKomika().measure(s.substring(z, s.indexOf(" ", z+1)));
				
			}else{
				xpos = getKomika().measure(s.substring(z, s.indexOf(" ", z+1)));
				lines++;
			}
			
		}
		
		dialog_lines = new String[lines];
		// Starts with " " so the first concatenation does not add the text "null".
		dialog_lines[0] = " ";
		lines = 0;
		xpos = 0;
		// Uses the same test as the counting pass, so `lines` never passes the array's end.
		for(int z = 0; z+1<s.length(); z = s.indexOf(" ", z+1)){
			if(xpos+getKomika().measure(s.substring(z, s.indexOf(" ",z+1)))<1160*width/1536){
				xpos += getKomika().measure(s.substring(z, s.indexOf(" ", z+1)));
				dialog_lines[lines] = dialog_lines[lines]+s.substring(z, s.indexOf(" ", z+1));
			}else{
				xpos = getKomika().measure(s.substring(z, s.indexOf(" ", z+1)));
				lines++;
				dialog_lines[lines] = s.substring(z, s.indexOf(" ", z+1));
			}
		}
		
		dialog_loaded = true;
		
	}
	
	/**
	 * Scans the tables from index 1, since 0 means no match, for the entry of level `n` and screen
	 * `tab`. Following entries with level 0 are counted as chained messages. For example, a match
	 * at 4 followed by two level-0 entries gives msg 4 and `dialog_seq` 2. Each message is shown
	 * once: its `msg_` flag is committed.
	 */
	public boolean checkMessage(int n, int tab){
		int msg = 0;
		dialog_seq = 0;
		for(int z = 1; z<C2MValues.TUTORIAL_LEVEL.length; z++){
			if(msg==0){
				if((C2MValues.TUTORIAL_LEVEL[z]==n)&&(C2MValues.TUTORIAL_SCREEN[z]==tab)){
					msg = z;
				}
			}else{
				if(C2MValues.TUTORIAL_LEVEL[z]!=0)break;
				dialog_seq++;
			}
		}
		if(msg==0)return false;
		if(getSharedPref().getBoolean("msg_"+msg, false))return false;
		else{
			last_dialog = msg;
			loadDialog(msg);
			getPrefEditor().putBoolean("msg_"+msg, true);
			getPrefEditor().commit();
			return true;
		}
	}
	
	public boolean setPlaceholder(String s){
		return true;
	}
	
	public SharedPreferences getSharedPref(){
		return shared_pref;
	}
	
	public SharedPreferences.Editor getPrefEditor(){
		return pref_editor;
	}
	
	/**
	 * `komika` is the same object as `brady`, so the size set by `setKomikaForDialog` also applies
	 * to `getBrady()`.
	 */
	public void splashTaskOne(){
		brady = new BMPFont("brady", "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ:/+-x$\'!.?()c@,\u00c1\u00c2\u00c0\u00c4\u00c3\u00aa\u00c7\u00c9\u00ca\u00c8\u00cd\u00ce\u00a1\u00bf\u00d1\u00d3\u00d4\u00d6\u00d5\u00ba\u00da\u00db\u00d9\u00dc");
		komika = brady;
	}
	
	/**
	 * `titan` is the same object as `cartoon`.
	 */
	public void splashTaskTwo(){
		cartoon = new BMPFont("cartoon", "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ,$\u00c1\u00c2\u00c0\u00c4\u00c3\u00aa\u00c7\u00c9\u00ca\u00c8\u00cd\u00bf\u00d1\u00d3\u00d4\u00d6\u00d5\u00ba\u00da\u00db\u00dc/?\u00bf");
		titan = cartoon;
	}
	
	public boolean isGemSelected(){
		return ((gameview!=null)&&(gameview.isDown()));
	}
	
	/**
	 * Levels come 10 per section and 7 sections per map page, so a map page holds 70; `maxlevel`
	 * 145 opens page 2.
	 */
	public void openMap(){
		startMap(getSharedPref().getInt("maxlevel", 0)/70);
	}
	
	
	public void onSplashOneComplete(){
		maincanv.setFullScreenMode(true);
		splashone.destroy();
		state = State.SPLASH_2;
		splashtwo = new SplashRocktasticView(this);
	}
	
	public void onSplashTwoComplete(){
		maincanv.setFullScreenMode(true);
		splashtwo.destroy();
		state = State.LANGUAGE;
		languageview = new LanguageView(this);
	}
	
	/**
	 * Only the chosen language's text tables are kept. `language` must keep this value afterwards,
	 * or `loadDialog` would read a nulled table.
	 */
	public void onLanguageComplete(){
		languageview.destroy();
		soundview = new SoundView(this);
		state = State.SOUND;
		language = getSharedPref().getInt("language", 0);
		for(int z = 0; z < C2MValues.TUTORIAL_DIALOG.length; z++){
			if(z!=language){
				C2MValues.TUTORIAL_DIALOG[z] = null;
				C2MValues.HELP_MENU[z] = null;
			}
		}
	}
	
	/**
	 * `state` is `OPENING` when `openMainMenu` runs, so the menu gets true for its flag.
	 */
	public void onSoundComplete(){
		soundview.destroy();
		state = State.OPENING;
	    music = new MenuMusic(this, 50,50);
		music.startMusic();
		
		openMainMenu();
	}
	
	/**
	 * `music` is null until `onSoundComplete`; an earlier call throws `NullPointerException`.
	 */
	public void playSound(String s){
		music.playEffect(s);
	}
	
	public MenuMusic getMusic(){
		return music;
	}
	
	public void unlockMusic(){
		if(screen_locked&&(music!=null))music.startMusic();
		screen_locked = false;
	}
	
	public void resetAll(){
		getPrefEditor().clearAll();
	}

	public AssetLoader getAssetLoader() {
		return assetloader;
	}
	
	public int getLanguage(){
		return language;
	}

	/**
	 * Index 0 and any unknown index fall back to "en-GB".
	 */
	public String getBMGLang() {
		switch(getLanguage()){
		case 1:return "fr-FR";
		case 2:return "de-DE";
		case 3:return "pt-PT";
		case 4:return "es-ES";
		default:return "en-GB";
		}
		
	}

	
	public BMPFont getBrady() {
		return brady;
	}
	
	public BMPFont getKomika() {
		return komika;
	}
	
	public BMPFont getTitan() {
		return titan;
	}

	
	public BMPFont getCartoon() {
		return cartoon;
	}
	
	/**
	 * `loadDialog` and `setKomikaForDialog` use `width`, so it must be set before a dialog loads.
	 */
	public void registerDimensions(float w, float h){
		width = w;
		height = h;
	}

	/**
	 * The old `state` is read for the flag before it is replaced.
	 */
	public void openMainMenu() {
		removeAllScreens();
		menu = new MenuView(this, state==State.OPENING);
		state = State.MENU;
	}

	public MenuMusic getSounds() {
		return music;
	}

	public boolean isMinimized() {
		return isminimized;
	}
	
	/**
	 * Only the menu view is destroyed here; setting `EXITING` ends the render loop, which then
	 * calls `notifyDestroyed`.
	 */
	@Override
	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {


		switch(state){
		case State.MENU:
			menu.destroy();
			break;
		}
		if(music!=null)music.kill();
		System.gc();
		state = State.EXITING;
	}
	
	/**
	 * Resumes through `startApp` and discards any exception.
	 */
	protected void showNotify(){
		try {
			startApp();
		} catch (Exception e) {
		}
	}
	
	protected void hideNotify(){
		if(music!=null)music.stopMusic();
		pauseApp();
	}

	/**
	 * The flag ends the current render thread; `startApp` starts a new one on resume.
	 */
	protected void pauseApp() {
		isminimized = true;
		assetloader.pause();
		if(inlevel)game.pause();
	}
	
	
	/**
	 * A view's `onBack` returns false when it does not use the key, and the app then goes up one
	 * screen. Pregame level 37 leads to selection 3, and selection section 3 leads to map 0. From
	 * the menu the app exits.
	 */
	public void onBackPressed(){
		if(state==State.MENU){
			if(menu!=null){
				if(menu.onBack()==false){
					assetloader.destroy();
					if(music!=null)music.stopMusic();
					System.gc();
					state = State.EXITING;
				}
			}
		}else if(state==State.GAME){
			if(gameview!=null){
				if(gameview.onBack()==false){
					// stopLevel() discards the game model, so read the level first
					int lvl = game.getLevel();
					stopLevel();
					startPostgame(lvl, true);
				}
			}	
		}else if(state==State.STAINEDGLASS){
			if(stainedglassview!=null){
				if(stainedglassview.onBack()==false){
					// Returns to the postgame of the level before `maxlevel`, as a win.
					startPostgame(getSharedPref().getInt("maxlevel", 0) - 1, false);
				}
			}
		}else if(state==State.PREGAME){
			if(pregameview!=null){
				if(pregameview.onBack()==false){
					stopLevel();
					startSelection(pregameview.getLevel()/10);
				}
			}
		}else if(state==State.SELECTION){
			if(selectionview!=null){
				if(selectionview.onBack()==false){
					startMap(selectionview.getSection()/7);
				}
			}
		}else if(state==State.POSTGAME){
			if(postgameview!=null){
				if(postgameview.onBack()==false){
					startSelection(postgameview.getLevel()/10);
				}
			}
		}else if(state==State.MAP){
			if(mapview!=null){
				if(mapview.onBack()==false){
					openMainMenu();
				}
			}
		}else if(state==State.INTRO){
			if(introview!=null){
				if(introview.onBack()==false){
					startMap(0);
				}
			}
		}
	}
	
	public int getAnchor(){
		return anchor;
	}
	
	public boolean isInLevel(){
		return inlevel;
	}
	
	public GameModel getGameModel(){
		return game;
	}
	
	public void startPostgame(int lvl, boolean lost){
		removeAllScreens();
		postgameview = new PostgameView(this, lost, lvl);
		state = State.POSTGAME;
	}
	
	/**
	 * The new model is shared by `PregameView` and, later, by `GameView` in `startGame`.
	 */
	public void startPregame(int n){
		removeAllScreens();
		game = new GameModel(this, n);
		pregameview = new PregameView(this, game, n);
		inlevel = true;
		state = State.PREGAME;
	}
	
	/**
	 * These three assets stay loaded only while `GameView` is built.
	 */
	public void startGame(int n){
		getAssetLoader().load("parchmentmid", 1);
		getAssetLoader().load("gridboundary_bot", 1);
		getAssetLoader().load("gridboundary_top", 1);
		removeAllScreens();
		gameview = new GameView(this, game);
		getAssetLoader().unload("parchmentmid");
		getAssetLoader().unload("gridboundary_bot");
		getAssetLoader().unload("gridboundary_top");
		inlevel = true;
		state = State.GAME;
	}
	
	public void startSelection(int n){
		removeAllScreens();
		selectionview = new SelectionView(this, n);
		state = State.SELECTION;
	}
	
	/**
	 * The first call ever shows the intro and stores `intro_played`, so the intro's back key
	 * reaches the map; `n` is not used on that path.
	 */
	public void startMap(int n){
		if(getSharedPref().getBoolean("intro_played", false)){
			removeAllScreens();
			mapview = new MapView(this, n);
			state = State.MAP; 
		}else{
			startIntro();
			state = State.INTRO;
			getPrefEditor().putBoolean("intro_played", true);
			getPrefEditor().commit();
		}
	}
	
	public void startIntro(){
		removeAllScreens();
		introview = new IntroView(this);
		state = State.INTRO;
	}
	
	/**
	 * With `to_level` the level is also discarded.
	 */
	public void startStainedGlass(boolean to_level){
		removeAllScreens();
		if(to_level)stopLevel();
		stainedglassview = new StainedGlassView(this, to_level);
		state = State.STAINEDGLASS;
	}
	
	/**
	 * Focus is cleared first, so no input reaches a destroyed view. Each existing view is
	 * destroyed and nulled; the game model is kept.
	 */
	private void removeAllScreens(){
		getCanvas().setFocus(null);
		if(gameview!=null){
			gameview.destroy();
			gameview = null;
		}
		if(pregameview!=null){
			pregameview.destroy();
			pregameview = null;
		}
		if(postgameview!=null){
			postgameview.destroy();
			postgameview = null;
		}
		if(selectionview!=null){
			selectionview.destroy();
			selectionview = null;
		}
		if(mapview!=null){
			mapview.destroy();
			mapview = null;
		}
		if(stainedglassview!=null){
			stainedglassview.destroy();
			stainedglassview = null;
		}
		if(introview!=null){
			introview.destroy();
			introview = null;
		}
		if(menu!=null){
			menu.destroy();
			menu = null;
		}
		System.gc();
	}
	
	/**
	 * Clearing `inlevel` stops the pause paths from calling `game.pause()` on a null model.
	 */
	public void stopLevel(){
		inlevel = false;
		if(game!=null){
			game.destroy();
			game = null;
		}
		if(gameview!=null){
			gameview.destroy();
			gameview = null;
		}
		System.gc();
	}
	
	public static class bfo{
		public static final int inSampleSize = 1;
	}
}

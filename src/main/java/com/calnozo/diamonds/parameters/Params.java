package com.calnozo.diamonds.parameters;

import com.calnozo.diamonds.utils.ColorMatrixColorFilter;

/**
 * These static finals have constant initialisers, so Java copies their values into the classes
 * that use them. After changing one, recompile those classes too.
 */
public class Params {

	public static final int OBJECTIVE_SCORE  	   = 1;
	public static final int OBJECTIVE_TILES  	   = 2;
	public static final int OBJECTIVE_MATCH  	   = 3;
	public static final int OBJECTIVE_CRATES  	   = 4;

	public static final int TILE   = 0;
	public static final int CHAIN  = 1;
	public static final int CRATE  = 2;
	public static final int ICE    = 3;
	public static final int GEM    = 4;

	public static final int BASE_WIDTH	  				 = 240; //used only to scale assets being flung around.
	/**
	 * 65*500 is computed as an int (32500) and then divided by 1200f, giving about 27.08 as a
	 * float.
	 */
	public static final float TILE_SIZE_UHD 			 = 65*500/1200f; //this is for our 240pixel based assets
	public static final boolean UNLOCK_ALL_LEVELS  		 = false;

	public static final float GRAVITY 			    	= 50*500/1200f;
	public static final float JERK 	  					= 2500*500/1200f;
	/**
	 * The 500/1200 factor scales each value the same way; this one works out to 15.625.
	 */
	public static final float TERMINAL_VELOCITY 		= 37.5f*500/1200f;
	public static final float SWAP_VELOCITY	 			= 400*500/1200f;

	/**
	 * These arrays and MAX_ANGULAR_VEL each hold five entries, the same count as TILE through GEM
	 * (0 to 4). Keep the lengths equal so any of those indices stays in range.
	 */
	public static final int[] MIN_PARTICLES = {7,8,9,5,5};
	public static final int[] MAX_PARTICLES = {8,10,11,8,6};
	public static final int[] PARTICLE_VEL = {166,62,104,166,104};
	public static final int[] PARTICLE_FLY_TIME = {800,1000,1000,1000,800};
	public static final int[] PARTICLE_FADEOUT_TIME = {800,500,500,500,800};
	public static final int[] PARTICLE_DRAG = {150,150,150,150,600};

	public static final int[] MAX_ANGULAR_VEL = {500,3000,500,500,2000}; // degrees per second.
	/**
	 * Integer arithmetic truncates here: 1000*500/1200 is 500000/1200, which gives 416, not
	 * 416.67.
	 */
	public static final int PARTICLE_GRAVITY  = 1000*500/1200;

	/**
	 * Integer division again: 250000/1200 truncates to 208.
	 */
	public static final int BOARD_DISTANCE_FROM_SCREEN = 500*500/1200; //save 208 on each side, total 416
	public static final int POINTS_SIZE_UHD = 16;
	
	public static final int POINTS_ANIMATE_SPEED = 50;//speed of the rise upward
	public static final long POINTS_ANIMATE_TIME  = 1000; //time in which the number values vanish
	public static final long POINTS_ANIMATE_FADE_IN   = 200; //time (within the animate time) in which the numbers fade in
	/**
	 * With a 1000 ms total, the numbers fade in over 0 to 200 ms, show fully from 200 to 700 ms,
	 * and fade out from 700 to 1000 ms.
	 */
	public static final long POINTS_ANIMATE_FADE_OUT   = 300; //time (from the end of the animate time, subtracted from it) when the fadeout happens
	
	/**
	 * Components are 0 to 255 values stored as floats, one row of three per colour, seven rows in
	 * all.
	 */
	public static final float[][] POINTS_TEXT_COLORS = {	{0x78, 0x50, 0x00}, //brown
															{0xFF, 0x7F, 0x00}, //orange
															{0xFF, 0xFF, 0x00}, //yellow
															{0x00, 0xFF, 0x00}, //green
															{0xFF, 0x00, 0xFF}, //purple
															{0x00, 0x7F, 0xFF}, //light blue
															{0xFF, 0x00, 0x00}, //red
														};
	public static final long GEM_SHRINK_TIME = 300;
	public static final int GEM_SHRINK_EXPONENT = 1;
	public static final long GEM_STAMPOUT_TIME = 600;
	public static final float GEM_BLOWUP_FACTOR = 3; //this is when new gems appear after stampout/deletion.
	
	public static final long GEM_FLASHOUT_TIME = 500; //for length of chain, new utilities
	public static final long GEM_FADEIN_TIME = 600; //for length of chain, new utilities

	public static final float GEM_GLOW_PULSE_RATE    = 0.7f;	//how many times per second, for utility gems
	
	public static final long GRID_REORGANIZE_TIME = 500;  //this is how long it takes gems to sort themselves out
	public static final int GRID_REORGANIZE_EXPONENT =  3;  // this is how hard they accelerate and stop

	public static final long GRID_OPEN_TIME    = 2;	//this is the closing and opening of the space for the crate animation and the clear board animation

	public static final float FAST_OPEN_CLOSE_MULTIPLIER = 2; //this is how much faster gems reorganize during a chain match.
	
	public static final long ENDGAME_DELAY = 500;
	
	public static final long ENDMESSAGE_PAUSE = 2000;  //time before which the "game over" or whatever message appears after the last gem is used.
	public static final long GEM_DESTROY_DELAY = 300;		//to avoid erasing new special gems too fast
	public static final long BLAST_DESTROY_DELAY = 300;
	
	public static final float MISSILE_SPEED = 8f;
	public static final float MISSILE_ROWCOLCUT_ROTATION_SPEED = 0;
		
	public static final long MATCH_HINT_DELAY = 7000; //if the player doesn't do anything for this long.
	public static final long MATCH_HINT_DURATION = 500;
	public static final int MATCH_HINT_REPS = 3;
	public static final float MATCH_HINT_ZOOM = 0.3f;
	
	public static final long UTILITY_ANIMATE_TIME = 250; // like a slower version of gem shrink
	public static final float UTILITY_GLOW_PULSE_RATE = 0.42f;
	public static final float UTILITY_DROP_HEIGHT = 3;	 //the initial height of the utility sprite
	
	public static final long OPENING_SCREEN_TIME = 1000;
	
	/**
	 * 100*16/10 is exactly 160, so no truncation here.
	 */
	public static final int CRATE_BREAK_SCORE = 20; public static final int MATCH_3_SCORE = 80; public static final int MATCH_4_SCORE = 100*16/10; public static final int MATCH_5_ROW_SCORE= 250; public static final int MATCH_5_L_OR_T_SCORE = 250; public static final int OTHER_GEM_CLEAR_SCORE = 80;

	//rates for egypt, maya, atlantis
	public static final float[] DIRECT_MATCH_UTILITY_VALUE = new float[] { 0.05f, 0.08f, 0.05f};
	public static final float[] INDIRECT_MATCH_UTILITY_VALUE = new float[] { 0.05f, 0.05f, 0.05f};
	
	/**
	 * Each gem image array holds six names in the same order, so one gem index picks the matching
	 * image from every array.
	 */
	public static final String[] GEM_IMG = {"gem1", "gem2", "gem3", "gem4", "gem5", "gem6"};
	public static final String[] FROZENGEM_IMG = {"icegem1", "icegem2", "icegem3", "icegem4", "icegem5", "icegem6"};
	public static final String[] BLASTGEM_IMG = {"blastgem1", "blastgem2", "blastgem3", "blastgem4", "blastgem5", "blastgem6"};
	public static final String[] BLASTGLOW_IMG = {"blastgem1_glow", "blastgem2_glow", "blastgem3_glow", "blastgem4_glow", "blastgem5_glow", "blastgem6_glow"};
	public static final String[] ROWCUTTER_IMG = {"rowcutgem1", "rowcutgem2", "rowcutgem3", "rowcutgem4", "rowcutgem5", "rowcutgem6"};
	public static final String[] COLCUTTER_IMG = {"columncutgem1", "columncutgem2", "columncutgem3", "columncutgem4", "columncutgem5", "columncutgem6"};
	public static final String[] ROWGLOW_IMG = {"rowcutgem1_glow", "rowcutgem2_glow", "rowcutgem3_glow", "rowcutgem4_glow", "rowcutgem5_glow", "rowcutgem6_glow"};
	public static final String[] COLGLOW_IMG = {"columncutgem1_glow", "columncutgem2_glow", "columncutgem3_glow", "columncutgem4_glow", "columncutgem5_glow", "columncutgem6_glow"};
	public static final String CLEAR_IMG = "diamond";
	public static final String CLEARGLOW_IMG = "diamond_glow";
	/**
	 * There are 13 entries, and the last two name the same image, so indices 11 and 12 draw alike.
	 */
	public static final String[] BACKGROUNDS = {"bg1", "bg2", "bg3", "bg4", "bg5", "bg6", "bg7","bg8","bg9","bg10","bg11","bg12", "bg12"};
	/**
	 * This shares the same array object as BACKGROUNDS rather than copying it, so writing an
	 * element through either name changes both.
	 */
	public static final String[] BACKGROUNDS_BLUR = BACKGROUNDS;

	/**
	 * MAPMARKERS, CRATE_INGAME, the rows of PARTICLE_CRATE, the rate arrays and the theme rows of
	 * UTILITY_IMGS all share the order egypt, maya, atlantis. Keep them aligned.
	 */
	public static final String[] MAPMARKERS = {"mapmarker_egypt", "mapmarker_maya", "mapmarker_atlantis"};
	/**
	 * Indexed as [tool][theme][state]. Tools run bomb, hammer, shovel, as in UTILITY_INGAME.
	 * States run empty, full, glow.
	 */
	public static final String[][][] UTILITY_IMGS = {
					//bomb						//hammer							//shovel
 {{"utility_egypt_bomb_empty", "utility_egypt_bomb_full", "utility_egypt_bomb_glow"},
  {"utility_maya_bomb_empty", "utility_maya_bomb_full", "utility_maya_bomb_glow"},
  {"utility_atlantis_bomb_empty", "utility_atlantis_bomb_full", "utility_atlantis_bomb_glow"}},
  {{"utility_egypt_hammer_empty", "utility_egypt_hammer_full", "utility_egypt_hammer_glow"},
  {"utility_maya_hammer_empty", "utility_maya_hammer_full", "utility_maya_hammer_glow"},
  {"utility_atlantis_hammer_empty", "utility_atlantis_hammer_full", "utility_atlantis_hammer_glow"}},
  {{"utility_egypt_shovel_empty", "utility_egypt_shovel_full", "utility_egypt_shovel_glow"},
  {"utility_maya_shovel_empty", "utility_maya_shovel_full", "utility_maya_shovel_glow"},
  {"utility_atlantis_shovel_empty", "utility_atlantis_shovel_full", "utility_atlantis_shovel_glow"}}};

	public static final String[] UTILITY_INGAME = {"ingame_bomb", "ingame_hammer", "ingame_shovel"};
	public static final String[] CRATE_INGAME = {"crate_egypt", "crate_maya", "crate_atlantis"};
	public static final String[] PATH_PIECES = {"trail1", "trail2", "trail3", "trail4", "trail5", "trail6",
		"trail7b", "trail8", "trail9", "trail10", "trail11"	};

	public static final String[] PARTICLE_TILE = {"effect_basetileparticle1", "effect_basetileparticle2", "effect_basetileparticle3"};
	public static final String[] PARTICLE_CHAIN = {"effect_chainparticle1", "effect_chainparticle2", "effect_chainparticle3"};
	public static final String[][] PARTICLE_CRATE = {
		{"effect_crateparticle1_egypt", "effect_crateparticle2_egypt", "effect_crateparticle3_egypt"},
		{"effect_crateparticle1_maya", "effect_crateparticle2_maya", "effect_crateparticle3_maya"},
		{"effect_crateparticle1_atlantis", "effect_crateparticle2_atlantis", "effect_crateparticle3_atlantis"}};
	public static final String[] PARTICLE_ICE = {"effect_iceparticle1", "effect_iceparticle2", "effect_iceparticle3"};
	public static final String[] PARTICLE_GEM = {"effect_whitesparkle1", "effect_whitesparkle2", "effect_whitesparkle3"};

	//IN FULL COORDINATES!
	public static final float[][] STAINED_GLASS_COORDS = {
		{59,1024}, {830,789}, {600,979}, {551,950}, {484,170}, {701,117},
		{793,1011}, {412,908}, {431,917}, {203,392}, {651,876}, {199,845},
		{701,255}, {803,828}, {516,798}, {666,1098}, {242,987}, {660,122},
		{150,539}, {539,1064}, {340,607}, {749,1009}, {222,1127}, {498,944},
		{741,841}, {497,932}, {602,622}, {643,986}, {634,685}, {446,746},
		{630,1088} };

	/**
	 * 31 names, one for each of the 31 entries in STAINED_GLASS_COORDS. Add or remove entries in
	 * both arrays together.
	 */
	public static final String[] STAINED_GLASS_IMG = {
		"sg_p1", "sg_p2", "sg_p3","sg_p4","sg_p5","sg_p6", "sg_p7", "sg_p8","sg_p9","sg_p10","sg_p11","sg_p12","sg_p13","sg_p14","sg_p15","sg_p16",
		"sg_p17", "sg_p18", "sg_p19","sg_p20","sg_p21","sg_p22", "sg_p23", "sg_p24","sg_p25","sg_p26","sg_p27","sg_p28","sg_p29","sg_p30","sg_p31" };

	public static final String[] SPEAKER_IMG = {
		"dialogue_darren_l","dialogue_darren_r","dialogue_drt_l","dialogue_drt_r","dialogue_liz_l","dialogue_liz_r",
		"dialogue_saddarren_l","dialogue_saddarren_r","dialogue_sadliz_l","dialogue_sadliz_r" };
	
	/**
	 * Both filters are built once when Params loads and are shared by every caller.
	 */
	public static final ColorMatrixColorFilter filter_dark = new ColorMatrixColorFilter(1);
	public static final ColorMatrixColorFilter filter_gray = new ColorMatrixColorFilter(4);
	
	public static final float BLUR_TRANSITION_TIME = 0.5f; //how fast we go in and out of the in-game blur presets.
	public static final float MAP_TRANSITION_TIME = 0.5f; //when we move the map right or left.
	
}

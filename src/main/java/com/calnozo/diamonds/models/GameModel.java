package com.calnozo.diamonds.models;

import com.calnozo.diamonds.graphics.BackgroundElement;
import com.calnozo.diamonds.graphics.Missile;
import com.calnozo.diamonds.graphics.Particle;
import com.calnozo.diamonds.graphics.Tile;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.parameters.Levels;
import com.calnozo.diamonds.parameters.Params;
import com.calnozo.diamonds.parameters.R;
import com.calnozo.diamonds.utils.List;
import com.calnozo.diamonds.utils.XMath;

import java.util.Random;

/**
 * The rules of one level. It holds the board (floor, blue tiles and gems, each Tile[8][8] with
 * null where nothing stands), its own clock, the score and the limits; GameView draws what it holds
 * and calls refresh() at the start of every frame. Tiles move by their own render calls, so the
 * board is judged to rest from the tiles' state, never from a timer.
 */
public class GameModel {

	private static final int SIZE = 8;
	private static final float STEP = Params.TILE_SIZE_UHD; //one cell, as Tile places them
	private static final float BOUND = 108.333336f; //four cells, the half height of the board

	private MainActivity activity;
	private int level;
	private int theme;
	private int colors;
	private Random random = new Random();

	private boolean[][] cells = new boolean[SIZE][SIZE];
	private Tile[][] bases = new Tile[SIZE][SIZE];
	private Tile[][] tiles = new Tile[SIZE][SIZE];
	private Tile[][] gems = new Tile[SIZE][SIZE];

	private List dead_gems = new List();
	private List gem_particles = new List();
	private List tile_particles = new List();
	private List missiles = new List();
	private List point_markers = new List();

	//Clock: model ms banked at the last pause, and the wall clock at the last start
	private long clock = 0;
	private long resumed = 0;
	private boolean paused = true;
	private boolean started = false;
	private boolean destroyed = false;

	private int moves;
	private int score = 0;
	private int collected1 = 0;
	private int collected2 = 0;

	//A swap that made no match goes back once both gems arrive
	private int[] swap_back = null;
	//The cells of the last swap that matched: the special forms there
	private int[] moved = null;
	private boolean diamond_swap = false;

	private float charge;
	private long utility_time = -1;
	private int utility_row;
	private int utility_col;

	private long idle_time = 0;
	private int[] hint = null;
	private boolean resting = false;

	private long win_time = -1;
	private long lose_time = -1;
	private boolean left = false;

	public GameModel(MainActivity activity, int level){
		this.activity = activity;
		this.level = level;
		theme = level/40;
		colors = Levels.COLORS[level];
		moves = Levels.MOVES[level];
		charge = Levels.UTILITY[level] == -1 ? 0 : 1;

		String layout = Levels.LAYOUT[level];
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				char k = layout.charAt(r*(SIZE+1) + c);
				if (k == '-'){
					continue;
				}
				cells[r][c] = true;
				bases[r][c] = new Tile(activity, "stonetile", r, c, 0);
				//Upper case: the same on a blue tile
				if (k == 'b' || (k >= 'A' && k <= 'Z')){
					tiles[r][c] = new Tile(activity, "basetile", r, c, 0);
				}
			}
		}

		//Deal until the board holds a move; freeColor() keeps out ready-made matches
		for (int tries=0 ; tries<20 ; tries++){
			for (int r=0 ; r<SIZE ; r++){
				for (int c=0 ; c<SIZE ; c++){
					if (cells[r][c]){
						char k = Character.toLowerCase(layout.charAt(r*(SIZE+1) + c));
						if (k == 'c'){
							gems[r][c] = gem(r, c, 0, 'c', -1, 0);
						}else{
							gems[r][c] = gem(r, c, 0, (k == 'd' || k == 's' || k == 'f') ? k : 'r', freeColor(r, c), 0);
						}
					}
				}
			}
			if (findMove() != null || tries == 19){
				break;
			}
			unloadAll(gems);
		}
	}

	private Tile gem(int r, int c, float offset, char type, int color, long time){
		String img;
		switch (type){
		case 'c': img = Params.CRATE_INGAME[theme]; break;
		case 'f': img = Params.FROZENGEM_IMG[color]; break;
		case 'h': img = Params.ROWCUTTER_IMG[color]; break;
		case 'v': img = Params.COLCUTTER_IMG[color]; break;
		case 'b': img = Params.BLASTGEM_IMG[color]; break;
		case 'm': img = Params.CLEAR_IMG; break;
		default: img = Params.GEM_IMG[color];
		}
		return new Tile(activity, img, r, c, offset, type, color, time);
	}

	/** A random colour that makes no run of three with the two cells left of or above it. */
	private int freeColor(int r, int c){
		int k = random.nextInt(colors);
		for (int i=0 ; i<colors ; i++, k = (k+1)%colors){
			if ((c < 2 || colorAt(r, c-1) != k || colorAt(r, c-2) != k) && (r < 2 || colorAt(r-1, c) != k || colorAt(r-2, c) != k)){
				break;
			}
		}
		return k;
	}

	/** The colour a cell matches by: -1 off the board, for empty cells, containers, diamonds and gems on their way out. */
	private int colorAt(int r, int c){
		if (r < 0 || r >= SIZE || c < 0 || c >= SIZE){
			return -1;
		}
		Tile t = gems[r][c];
		if (t == null || t.isMatched() || t.getType() == 'c' || t.getType() == 'm'){
			return -1;
		}
		return t.getColor();
	}

	private boolean matchAt(int r, int c){
		int k = colorAt(r, c);
		if (k < 0){
			return false;
		}
		int a = c, b = c;
		while (colorAt(r, a-1) == k) a--;
		while (colorAt(r, b+1) == k) b++;
		if (b - a >= 2){
			return true;
		}
		a = r;
		b = r;
		while (colorAt(a-1, c) == k) a--;
		while (colorAt(b+1, c) == k) b++;
		return b - a >= 2;
	}

	private boolean free(int r, int c){
		return r >= 0 && r < SIZE && c >= 0 && c < SIZE && gems[r][c] != null && !gems[r][c].isLocked() && !gems[r][c].isMatched();
	}

	/** Trades two gems in the array, and sends them on their way when animate. */
	private void exchange(int r1, int c1, int r2, int c2, boolean animate){
		Tile a = gems[r1][c1];
		gems[r1][c1] = gems[r2][c2];
		gems[r2][c2] = a;
		if (animate){
			if (r1 == r2){
				a.setDestXSwap(STEP*(c2 - 3.5f));
				gems[r1][c1].setDestXSwap(STEP*(c1 - 3.5f));
			}else{
				a.setDestYSwap(STEP*(r2 - 3.5f));
				gems[r1][c1].setDestYSwap(STEP*(r1 - 3.5f));
			}
		}
	}

	/** Whether swapping the two free gems makes a match (a diamond always does). */
	private boolean swapMatches(int r1, int c1, int r2, int c2){
		if (gems[r1][c1].getType() == 'm' || gems[r2][c2].getType() == 'm'){
			return true;
		}
		exchange(r1, c1, r2, c2, false);
		boolean match = matchAt(r1, c1) || matchAt(r2, c2);
		exchange(r1, c1, r2, c2, false);
		return match;
	}

	/** A swap that makes a match as {r1, c1, r2, c2}, or null. */
	private int[] findMove(){
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				if (!free(r, c)){
					continue;
				}
				if (free(r, c+1) && swapMatches(r, c, r, c+1)){
					return new int[]{r, c, r, c+1};
				}
				if (free(r+1, c) && swapMatches(r, c, r+1, c)){
					return new int[]{r, c, r+1, c};
				}
			}
		}
		return null;
	}

	/** True when nothing moves: every cell holds a gem at its place, with no hit or swap pending. */
	private boolean rests(){
		if (swap_back != null || utility_time >= 0){
			return false;
		}
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				Tile t = gems[r][c];
				if (cells[r][c] && (t == null || t.isMatched() || !t.isInPlace() || t.hasPendingHit())){
					return false;
				}
			}
		}
		return true;
	}

	private boolean playing(){
		return started && !paused && !destroyed && win_time < 0 && lose_time < 0 && !outOfLimit(getTime());
	}

	private boolean outOfLimit(long now){
		if (isMoveLimited()){
			return moves <= 0;
		}
		return now >= Levels.SECONDS[level]*1000L;
	}

	public void swapHorizontal(int r, int c1, int c2){
		swap(r, c1, r, c2);
	}

	public void swapVertical(int r1, int r2, int c){
		swap(r1, c, r2, c);
	}

	private synchronized void swap(int r1, int c1, int r2, int c2){
		if (!playing() || Math.abs(r1 - r2) + Math.abs(c1 - c2) != 1 || !free(r1, c1) || !free(r2, c2) || !rests()){
			return;
		}
		idle_time = getTime();
		resting = false;
		boolean match = swapMatches(r1, c1, r2, c2);
		exchange(r1, c1, r2, c2, true);
		if (match){
			if (isMoveLimited()){
				moves--;
			}
			moved = new int[]{r1, c1, r2, c2};
			diamond_swap = gems[r1][c1].getType() == 'm' || gems[r2][c2].getType() == 'm';
		}else{
			swap_back = new int[]{r1, c1, r2, c2};
		}
	}

	public synchronized boolean activateUtility(int r, int c){
		if (getUtilityType() == -1 || charge < 1 || !playing() || r < 0 || r >= SIZE || c < 0 || c >= SIZE || gems[r][c] == null || !rests()){
			return false;
		}
		charge = 0;
		utility_time = getTime();
		idle_time = utility_time;
		resting = false;
		utility_row = r;
		utility_col = c;
		return true;
	}

	/**
	 * Moves the game on: takes out gems whose time has come, swaps back a swap that made no match,
	 * lets the utility strike, drops gems into the gaps, resolves the matches of a board at rest
	 * and, when nothing more happens, decides the end; after the result panel the level leaves.
	 */
	public synchronized void refresh(long t){
		if (destroyed || paused || left){
			return;
		}
		long now = getTime();

		long end = win_time >= 0 ? win_time : lose_time;
		if (end >= 0 && now > end + Params.ENDMESSAGE_PAUSE + Params.ENDGAME_DELAY){
			leave();
			return;
		}

		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				if (gems[r][c] != null && gems[r][c].isMatched() && gems[r][c].needsRemoving(now)){
					gems[r][c] = null; //GameView unloads it from the dead gems
				}
				if (tiles[r][c] != null && tiles[r][c].needsRemoving(now)){
					tiles[r][c].unload();
					tiles[r][c] = null;
				}
			}
		}

		if (swap_back != null && gems[swap_back[0]][swap_back[1]].isInPlace() && gems[swap_back[2]][swap_back[3]].isInPlace()){
			exchange(swap_back[0], swap_back[1], swap_back[2], swap_back[3], true);
			swap_back = null;
		}

		if (utility_time >= 0 && now >= utility_time + Params.UTILITY_ANIMATE_TIME){
			utility_time = -1;
			int r = utility_row, c = utility_col;
			switch (getUtilityType()){
			case 0: //bomb: the 3x3 around the cell
				for (int i=-1 ; i<=1 ; i++){
					for (int j=-1 ; j<=1 ; j++){
						hit(r+i, c+j, now);
					}
				}
				break;
			case 1: //hammer: the cell
				hit(r, c, now);
				break;
			case 2: //shovel: the row
				for (int j=0 ; j<SIZE ; j++){
					hit(r, j, now);
				}
				break;
			}
		}

		fall(now);

		if (!rests()){
			resting = false;
			return;
		}

		if (diamond_swap){
			diamond_swap = false;
			Tile a = gems[moved[0]][moved[1]];
			Tile b = gems[moved[2]][moved[3]];
			Tile d = a.getType() == 'm' ? a : b;
			Tile other = d == a ? b : a;
			int k = other.getType() == 'm' ? d.getColor() : other.getColor();
			activity.getSounds().playEffect(R.raw.colorclearer_activate);
			//The swap counts as a match: the diamond leaves and takes every gem of the other's colour
			remove(d == a ? moved[0] : moved[2], d == a ? moved[1] : moved[3], now, false);
			clearColor(k, now + Params.GEM_DESTROY_DELAY);
			moved = null;
			return;
		}

		boolean matched = resolve(now);
		moved = null;
		if (matched){
			return;
		}

		resting = true;
		if (win_time >= 0 || lose_time >= 0){
			return;
		}
		if (objectiveMet()){
			win_time = now;
			hint = null;
		}else if (outOfLimit(now)){
			lose_time = now;
			hint = null;
		}else{
			hint = findMove();
			if (hint == null){
				shuffle(now);
			}
		}
	}

	/** Per column with no gem still on its way out: the gems fall into the gaps and new ones drop in from above. */
	private void fall(long now){
		int[] rows = new int[SIZE];
		for (int c=0 ; c<SIZE ; c++){
			int n = 0;
			boolean gap = false;
			boolean busy = false;
			for (int r=SIZE-1 ; r>=0 ; r--){
				if (cells[r][c]){
					rows[n++] = r;
					gap |= gems[r][c] == null;
					busy |= gems[r][c] != null && gems[r][c].isMatched();
				}
			}
			if (!gap || busy){
				continue;
			}
			int k = 0;
			for (int i=0 ; i<n ; i++){
				Tile t = gems[rows[i]][c];
				if (t != null){
					int to = rows[k++];
					if (to != rows[i]){
						gems[to][c] = t;
						gems[rows[i]][c] = null;
						t.setDestY(STEP*(to - 3.5f));
					}
				}
			}
			//The new gems stack above the board in the order they land
			for (int i=k ; i<n ; i++){
				gems[rows[i]][c] = gem(rows[i], c, rows[i] + i - k + 1, 'r', random.nextInt(colors), now);
			}
		}
	}

	/**
	 * Finds the runs of three or more of a colour at rest; runs that share a cell make one match.
	 * Each match scores, leaves (locked gems are hit instead), hits the containers beside it and,
	 * when long enough, leaves a special gem where the player's gem (or the match's middle) stands.
	 */
	private boolean resolve(long now){
		int[][] runs = new int[4*SIZE][]; //{row, column, length, 1 for a row}
		int n = 0;
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				int k = colorAt(r, c);
				if (k < 0){
					continue;
				}
				if (colorAt(r, c-1) != k){
					int len = 1;
					while (colorAt(r, c+len) == k) len++;
					if (len >= 3) runs[n++] = new int[]{r, c, len, 1};
				}
				if (colorAt(r-1, c) != k){
					int len = 1;
					while (colorAt(r+len, c) == k) len++;
					if (len >= 3) runs[n++] = new int[]{r, c, len, 0};
				}
			}
		}
		if (n == 0){
			return false;
		}

		int[] group = new int[n];
		for (int i=0 ; i<n ; i++){
			group[i] = i;
		}
		for (int i=0 ; i<n ; i++){
			for (int j=0 ; j<n ; j++){
				int[] h = runs[i], v = runs[j];
				if (h[3] == 1 && v[3] == 0 && v[0] <= h[0] && h[0] < v[0] + v[2] && h[1] <= v[1] && v[1] < h[1] + h[2]){
					int a = root(group, i), b = root(group, j);
					group[a] = b;
				}
			}
		}

		List specials = new List();
		for (int g=0 ; g<n ; g++){
			if (root(group, g) != g){
				continue;
			}
			boolean[][] mask = new boolean[SIZE][SIZE];
			int longest = -1, cross_r = -1, cross_c = -1;
			boolean rows = false, cols = false;
			for (int i=0 ; i<n ; i++){
				if (root(group, i) != g){
					continue;
				}
				int[] run = runs[i];
				if (longest < 0 || run[2] > runs[longest][2]){
					longest = i;
				}
				rows |= run[3] == 1;
				cols |= run[3] == 0;
				for (int j=0 ; j<run[2] ; j++){
					int r = run[0] + (run[3] == 0 ? j : 0);
					int c = run[1] + (run[3] == 1 ? j : 0);
					if (mask[r][c]){
						cross_r = r;
						cross_c = c;
					}
					mask[r][c] = true;
				}
			}
			int[] run = runs[longest];
			char type = 'r';
			int value = Params.MATCH_3_SCORE;
			if (run[2] >= 5){
				type = 'm';
				value = Params.MATCH_5_ROW_SCORE;
			}else if (rows && cols){
				type = 'b';
				value = Params.MATCH_5_L_OR_T_SCORE;
			}else if (run[2] == 4){
				type = run[3] == 1 ? 'h' : 'v';
				value = Params.MATCH_4_SCORE;
			}

			//Where the special forms: the moved gem, the crossing, the middle, or any plain gem of the match
			int sr = -1, sc = -1;
			if (type != 'r'){
				if (moved != null && mask[moved[0]][moved[1]] && gems[moved[0]][moved[1]].getType() == 'r'){
					sr = moved[0]; sc = moved[1];
				}else if (moved != null && mask[moved[2]][moved[3]] && gems[moved[2]][moved[3]].getType() == 'r'){
					sr = moved[2]; sc = moved[3];
				}else if (type == 'b' && gems[cross_r][cross_c].getType() == 'r'){
					sr = cross_r; sc = cross_c;
				}else{
					sr = run[0] + (run[3] == 0 ? run[2]/2 : 0);
					sc = run[1] + (run[3] == 1 ? run[2]/2 : 0);
				}
				for (int i=0 ; i<SIZE*SIZE && gems[sr][sc].getType() != 'r' ; i++){
					if (mask[i/SIZE][i%SIZE]){
						sr = i/SIZE;
						sc = i%SIZE;
					}
				}
				if (gems[sr][sc].getType() == 'r'){
					specials.add(new int[]{sr, sc, type, gems[sr][sc].getColor()});
				}else{
					sr = -1;
				}
			}

			float x = 0, y = 0;
			int count = 0;
			for (int r=0 ; r<SIZE ; r++){
				for (int c=0 ; c<SIZE ; c++){
					if (!mask[r][c]){
						continue;
					}
					x += STEP*(c - 3.5f);
					y += STEP*(r - 3.5f);
					count++;
					for (int i=0 ; i<4 ; i++){
						int rr = r + (i == 0 ? -1 : i == 1 ? 1 : 0);
						int cc = c + (i == 2 ? -1 : i == 3 ? 1 : 0);
						if (rr >= 0 && rr < SIZE && cc >= 0 && cc < SIZE && gems[rr][cc] != null && gems[rr][cc].getType() == 'c'){
							hitCrate(gems[rr][cc], now);
						}
					}
					if ((r == sr && c == sc) || gems[r][c].isMatched()){
						continue; //the special, or a gem another match's special already took
					}
					if (gems[r][c].isLocked()){
						hitLock(r, c, now, false);
					}else{
						clear(r, c, now, false);
					}
				}
			}
			score += value;
			point_markers.add(new int[]{(int)(x/count), (int)(y/count), (int)now, value});
		}
		activity.getSounds().playEffect(R.raw.direct_gemmatch);

		//Specials replace their gem once every match has gone off, unless one of those took it
		for (int i=0 ; i<specials.size() ; i++){
			int[] s = (int[])specials.get(i);
			Tile old = gems[s[0]][s[1]];
			if (old != null && !old.isMatched()){
				old.unload();
				gems[s[0]][s[1]] = gem(s[0], s[1], 0, (char)s[2], s[3], now);
				activity.getSounds().playEffect(s[2] == 'm' ? R.raw.colorclearer_appear : s[2] == 'b' ? R.raw.blastgem_appear : R.raw.rowcutgem_appear);
			}
		}
		return true;
	}

	private static int root(int[] group, int i){
		while (group[i] != i){
			i = group[i];
		}
		return i;
	}

	/** A hit from a special or a utility: containers and locks are hit, gems go as indirect matches. */
	private void hit(int r, int c, long time){
		if (r < 0 || r >= SIZE || c < 0 || c >= SIZE || gems[r][c] == null || gems[r][c].isMatched()){
			return;
		}
		Tile t = gems[r][c];
		if (t.getType() == 'c'){
			hitCrate(t, time);
		}else if (t.isLocked()){
			hitLock(r, c, time, true);
		}else{
			clear(r, c, time, true);
		}
	}

	private void hitCrate(Tile t, long time){
		if (t.hasPendingHit()){
			return;
		}
		t.hitCrate(time); //Tile turns it into a gem once the time has come
		score += Params.CRATE_BREAK_SCORE;
		point_markers.add(new int[]{(int)t.getDestX(), (int)t.getDestY(), (int)time, Params.CRATE_BREAK_SCORE});
		burst(gem_particles, Params.PARTICLE_CRATE[theme], Params.CRATE, t, time);
	}

	private void hitLock(int r, int c, long time, boolean indirectly){
		Tile t = gems[r][c];
		if (t.hitDestroys(time)){
			clear(r, c, time, indirectly);
		}else{
			burst(gem_particles, t.getType() == 'f' ? Params.PARTICLE_ICE : Params.PARTICLE_CHAIN, t.getType() == 'f' ? Params.ICE : Params.CHAIN, t, time);
		}
	}

	/** The gem leaves at time, and a special goes off. */
	private void clear(int r, int c, long time, boolean indirectly){
		remove(r, c, time, indirectly);
		Tile t = gems[r][c];
		float x = t.getDestX(), y = t.getDestY();
		switch (t.getType()){
		case 'h': //the row, with a missile to each end
		case 'v': //the column
			activity.getSounds().playEffect(R.raw.rowcutgem_activate);
			boolean row = t.getType() == 'h';
			missiles.add(new Missile(activity.getAssetLoader(), "effect_comettail", x, y, 0, row ? -BOUND : x, row ? y : -BOUND, time));
			missiles.add(new Missile(activity.getAssetLoader(), "effect_comettail", x, y, 0, row ? BOUND : x, row ? y : BOUND, time));
			for (int i=0 ; i<SIZE ; i++){
				hit(row ? r : i, row ? i : c, time + Params.GEM_DESTROY_DELAY);
			}
			break;
		case 'b': //the 3x3 around it
			activity.getSounds().playEffect(R.raw.blastgem_activate);
			for (int i=-1 ; i<=1 ; i++){
				for (int j=-1 ; j<=1 ; j++){
					hit(r+i, c+j, time + Params.BLAST_DESTROY_DELAY);
				}
			}
			break;
		case 'm': //its own colour
			activity.getSounds().playEffect(R.raw.colorclearer_activate);
			clearColor(t.getColor(), time + Params.GEM_DESTROY_DELAY);
			break;
		}
	}

	/** The gem leaves at time: dead gems, particles, its blue tile, the counts, the charge. */
	private void remove(int r, int c, long time, boolean indirectly){
		Tile t = gems[r][c];
		t.stampDestroyed(time, indirectly);
		dead_gems.add(t);
		burst(gem_particles, Params.PARTICLE_GEM, Params.GEM, t, time);
		if (tiles[r][c] != null && !tiles[r][c].isMatched()){
			tiles[r][c].stampTime(time);
			burst(tile_particles, Params.PARTICLE_TILE, Params.TILE, tiles[r][c], time);
			activity.getSounds().playEffect(R.raw.tile_cleared);
		}
		if (t.getColor() == Levels.GEM1[level]){
			collected1++;
		}else if (t.getColor() == Levels.GEM2[level]){
			collected2++;
		}
		if (getUtilityType() != -1){
			charge = XMath.min(1, charge + (indirectly ? Params.INDIRECT_MATCH_UTILITY_VALUE[theme] : Params.DIRECT_MATCH_UTILITY_VALUE[theme]));
			if (charge > .999f){
				charge = 1;
			}
		}
		if (indirectly){
			score += Params.OTHER_GEM_CLEAR_SCORE;
			point_markers.add(new int[]{(int)t.getDestX(), (int)t.getDestY(), (int)time, Params.OTHER_GEM_CLEAR_SCORE});
		}
	}

	private void clearColor(int k, long time){
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				if (gems[r][c] != null && gems[r][c].getColor() == k){
					hit(r, c, time);
				}
			}
		}
	}

	private void burst(List list, String[] images, int kind, Tile t, long time){
		int n = Params.MIN_PARTICLES[kind] + random.nextInt(Params.MAX_PARTICLES[kind] - Params.MIN_PARTICLES[kind] + 1);
		for (int i=0 ; i<n ; i++){
			list.add(new Particle(activity.getAssetLoader(), images, kind, t.getDestX(), t.getDestY(), time));
		}
	}

	/** No swap can match: the free gems trade places until one can, or else get new colours. */
	private void shuffle(long now){
		int[] free = new int[SIZE*SIZE];
		int n = 0;
		for (int i=0 ; i<SIZE*SIZE ; i++){
			if (free(i/SIZE, i%SIZE)){
				free[n++] = i;
			}
		}
		for (int tries=0 ; tries<100 ; tries++){
			for (int i=n-1 ; i>0 ; i--){
				int a = free[i], b = free[random.nextInt(i+1)];
				exchange(a/SIZE, a%SIZE, b/SIZE, b%SIZE, false);
			}
			boolean ready_made = false;
			for (int i=0 ; i<n && !ready_made ; i++){
				ready_made = matchAt(free[i]/SIZE, free[i]%SIZE);
			}
			if (!ready_made && findMove() != null){
				break;
			}
			if (tries == 99){
				//New colours for the plain gems, dealt as at the start
				for (int i=0 ; i<n ; i++){
					int r = free[i]/SIZE, c = free[i]%SIZE;
					if (gems[r][c].getType() == 'r'){
						gems[r][c].unload();
						gems[r][c] = null;
					}
				}
				for (int i=0 ; i<n ; i++){
					int r = free[i]/SIZE, c = free[i]%SIZE;
					if (gems[r][c] == null){
						gems[r][c] = gem(r, c, 0, 'r', freeColor(r, c), now);
					}
				}
			}
		}
		for (int i=0 ; i<n ; i++){
			int r = free[i]/SIZE, c = free[i]%SIZE;
			gems[r][c].accelerateTo(STEP*(c - 3.5f), STEP*(r - 3.5f), now);
		}
		resting = false;
	}

	private boolean objectiveMet(){
		boolean met = true;
		switch (winCondition()){
		case Params.OBJECTIVE_SCORE: met = score >= Levels.WIN_SCORE[level]; break;
		case Params.OBJECTIVE_TILES: met = count(tiles, 'n') == 0; break;
		case Params.OBJECTIVE_MATCH: met = collected1 >= Levels.TARGET1[level]; break;
		case Params.OBJECTIVE_CRATES: met = count(gems, 'c') == 0; break;
		}
		return met && (!isDoubleMatchWin() || collected2 >= Levels.TARGET2[level]);
	}

	/** The tiles of a type still standing on the board. */
	private int count(Tile[][] board, char type){
		int n = 0;
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				if (board[r][c] != null && board[r][c].getType() == type && !board[r][c].isMatched()){
					n++;
				}
			}
		}
		return n;
	}

	private void leave(){
		left = true;
		if (win_time >= 0){
			int max = activity.getSharedPref().getInt("maxlevel", 0);
			if (level + 1 > max){
				activity.getPrefEditor().putInt("maxlevel", level + 1);
				activity.getPrefEditor().commit();
			}
			//A new piece of the painting every 4 levels
			if (level + 1 > max && (level + 1) % 4 == 0){
				activity.startStainedGlass(true);
			}else{
				activity.startPostgame(level, false);
			}
		}else{
			activity.startPostgame(level, true);
		}
	}

	private void unloadAll(Tile[][] board){
		for (int r=0 ; r<SIZE ; r++){
			for (int c=0 ; c<SIZE ; c++){
				if (board[r][c] != null){
					board[r][c].unload();
					board[r][c] = null;
				}
			}
		}
	}

	private void unloadAll(List list){
		for (int i=0 ; i<list.size() ; i++){
			((BackgroundElement)list.get(i)).unload();
		}
		list.clear();
	}

	/** Unloads every tile, particle and missile, so the asset loader's counts return. */
	public synchronized void destroy(){
		if (destroyed){
			return;
		}
		pause();
		destroyed = true;
		unloadAll(gems);
		unloadAll(tiles);
		unloadAll(bases);
		unloadAll(dead_gems);
		unloadAll(gem_particles);
		unloadAll(tile_particles);
		unloadAll(missiles);
		point_markers.clear();
	}

	//Clock

	public long getTime(){
		if (paused){
			return clock;
		}
		return clock + System.currentTimeMillis() - resumed;
	}

	public synchronized void start(){
		if (destroyed || !paused){
			return;
		}
		resumed = System.currentTimeMillis();
		paused = false;
		started = true;
	}

	public synchronized void pause(){
		if (paused){
			return;
		}
		clock = getTime();
		paused = true;
	}

	public void togglePause(){
		if (paused){
			start();
		}else{
			pause();
		}
	}

	public boolean isPaused(){
		return paused;
	}

	public float getTopBound(){
		return started ? -BOUND : 0;
	}

	public float getBotBound(){
		return started ? BOUND : 0;
	}

	//What GameView and PregameView draw

	public int getLevel(){
		return level;
	}

	public Tile[][] getBases(){
		return bases;
	}

	public Tile[][] getTiles(){
		return tiles;
	}

	public Tile[][] getGems(){
		return gems;
	}

	public List getDeadGems(){
		return dead_gems;
	}

	public List getGemParticles(){
		return gem_particles;
	}

	public List getTileParticles(){
		return tile_particles;
	}

	public List getMissiles(){
		return missiles;
	}

	public List getPointMarkers(){
		return point_markers;
	}

	/** A swap that makes a match, once the board has rested MATCH_HINT_DELAY ms since the last move. */
	public int[] getHint(){
		if (!resting || getTime() - idle_time < Params.MATCH_HINT_DELAY){
			return null;
		}
		return hint;
	}

	public long getIdleTime(){
		return idle_time;
	}

	public long getWinTime(long time){
		return win_time < 0 ? 0 : time - win_time;
	}

	public long getLoseTime(long time){
		return lose_time < 0 ? 0 : time - lose_time;
	}

	public int getUtilityType(){
		return Levels.UTILITY[level];
	}

	public float getUtilityCharge(){
		return charge;
	}

	public float getUtilityProgress(){
		if (utility_time < 0){
			return 1;
		}
		return XMath.min(1, (getTime() - utility_time)/(float)Params.UTILITY_ANIMATE_TIME);
	}

	public boolean isMoveLimited(){
		return Levels.MOVES[level] > 0;
	}

	public int movesRemaining(){
		return moves;
	}

	/** The share of a timed level's time left, 1 to 0. */
	public float timeRemaining(){
		if (isMoveLimited()){
			return 1;
		}
		return XMath.max(0, 1 - getTime()/(Levels.SECONDS[level]*1000f));
	}

	public int winCondition(){
		return Levels.WIN_CONDITION[level];
	}

	public int victoryGem1(){
		return Levels.GEM1[level] >= 0 ? Levels.GEM1[level] : 0;
	}

	public int victoryGem2(){
		return isDoubleMatchWin() ? Levels.GEM2[level] : 0;
	}

	public boolean isDoubleMatchWin(){
		return Levels.GEM2[level] >= 0;
	}

	public String gemTarget1(){
		switch (winCondition()){
		case Params.OBJECTIVE_TILES: return "" + count(tiles, 'n');
		case Params.OBJECTIVE_MATCH: return "" + Levels.TARGET1[level];
		case Params.OBJECTIVE_CRATES: return "" + count(gems, 'c');
		}
		return "";
	}

	public String gemTarget2(){
		return isDoubleMatchWin() ? "" + Levels.TARGET2[level] : "";
	}

	/** The HUD's progress: the score of its target, the tiles or containers left, or the gems collected of the target. */
	public String gemProg1(){
		switch (winCondition()){
		case Params.OBJECTIVE_SCORE: return score + "/" + Levels.WIN_SCORE[level];
		case Params.OBJECTIVE_TILES: return "" + count(tiles, 'n');
		case Params.OBJECTIVE_MATCH: return Math.min(collected1, Levels.TARGET1[level]) + "/" + Levels.TARGET1[level];
		case Params.OBJECTIVE_CRATES: return "" + count(gems, 'c');
		}
		return "";
	}

	public String gemProg2(){
		return isDoubleMatchWin() ? Math.min(collected2, Levels.TARGET2[level]) + "/" + Levels.TARGET2[level] : "";
	}
}

/*
 * Levels are driven through the shared MainActivity and the Phone harness, and known boards are
 * written straight into the model's gem grid. ready() sets the static activity that every test
 * here and NarrowPhoneTest use; play() opens a level and returns only once settle() finds it at
 * rest. until(), rests() and settle() poll by painting frames against a 9 second limit, and board
 * edits run while holding the model's lock. put() and lay() replace tiles, and swap() routes a
 * pair to the horizontal or the vertical swap.
 */
package com.calnozo.diamonds.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.calnozo.diamonds.graphics.Tile;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.main.MainActivity.State;
import com.calnozo.diamonds.main.Phone;
import com.calnozo.diamonds.parameters.C2MValues;
import com.calnozo.diamonds.parameters.Params;

/**
 * Levels played as GameView plays them: MainActivity opens the level, frames are painted, the
 * player's swaps go to the model. Boards are laid from here through getGems(): a pattern of
 * colours 1..5 that holds no match and no move, with gems of colour 0 placed for the swap at hand.
 */
public class GameModelTest {

	/**
	 * Set by ready() and read by every helper, so ready() or play() must run before any of them.
	 */
	static MainActivity a;

	static void ready() {
		a = Phone.started();
		// Sets the "msg_" flag for each index from 1 to TUTORIAL_LEVEL.length - 1, and leaves
		// index 0 unset.
		for (int i = 1; i < C2MValues.TUTORIAL_LEVEL.length; i++) {
			a.getPrefEditor().putBoolean("msg_" + i, true);
		}
	}

	/** The level's game, started, its first board at rest. */
	static GameModel play(int level) {
		ready();
		// The pregame is opened before the game, the same order the scroll's play button follows
		// in aLevelIsPlayedFromTheScroll.
		a.startPregame(level);
		a.startGame(level);
		GameModel m = a.getGameModel();
		settle(m);
		return m;
	}

	static boolean until(BooleanSupplier c) {
		// Each pass paints one frame and sleeps 5 ms, so a condition that is already true paints
		// nothing. The final value is returned for the caller to assert.
		long end = System.currentTimeMillis() + 9000;
		while (!c.getAsBoolean() && System.currentTimeMillis() < end) {
			Phone.frame();
			Phone.sleep(5);
		}
		return c.getAsBoolean();
	}

	static boolean rests(GameModel m) {
		for (int i = 0; i < 64; i++) {
			Tile t = m.getGems()[i / 8][i % 8];
			// Cells with no base are skipped. A based cell rests only with a gem that is
			// unmatched, in place and has no pending hit; for example, i = 13 checks row 1, column
			// 5.
			if (m.getBases()[i / 8][i % 8] != null && (t == null || t.isMatched() || !t.isInPlace() || t.hasPendingHit())) {
				return false;
			}
		}
		return !m.isPaused();
	}

	/** Until the board has rested over two frames: the model has had its look at it. */
	static void settle(GameModel m) {
		// Checking again after a painted frame keeps polling when a board only looks settled
		// before that frame runs.
		assertTrue(until(() -> rests(m) && Phone.frame() != null && rests(m)));
	}

	static Tile put(GameModel m, int r, int c, char type, int color) {
		Tile old = m.getGems()[r][c];
		if (old != null) {
			old.unload();
		}
		// The replaced tile is unloaded first, and Math.max keeps the image index at 0 or above.
		return m.getGems()[r][c] = new Tile(a, Params.GEM_IMG[Math.max(0, color)], r, c, 0, type, color, m.getTime());
	}

	/** Lays the pattern (containers stay), then a gem of colour 0 at each cell given as r, c pairs. */
	static void lay(GameModel m, int... zeros) {
		for (int i = 0; i < 64; i++) {
			Tile t = m.getGems()[i / 8][i % 8];
			// Empty cells and containers ('c') keep what they hold.
			if (t != null && t.getType() != 'c') {
				// Along a row the colour steps by 2 modulo 5 and down a column by 1, so row 0
				// reads 1,3,5,2,4,1,3,5 and row 1 reads 2,4,1,3,5,2,4,1.
				put(m, i / 8, i % 8, 'r', 1 + (i / 8 + 2 * (i % 8)) % 5);
			}
		}
		for (int i = 0; i < zeros.length; i += 2) {
			// Laid after the pattern, so they overwrite it; with (5,0), (5,1), (6,2), moving (6,2)
			// up to (5,2) makes three zeros in row 5.
			put(m, zeros[i], zeros[i + 1], 'r', 0);
		}
	}

	static void swap(GameModel m, int r1, int c1, int r2, int c2) {
		// Pairs on different rows go to swapVertical, which takes c1 as the column and ignores c2.
		if (r1 == r2) {
			m.swapHorizontal(r1, c1, c2);
		} else {
			m.swapVertical(r1, r2, c1);
		}
	}

	/** A cell's centre from the board's, in pixels, at scale pixels a unit. */
	static int drawn(float scale, int cell) {
		// With 8 cells the centre lies 3.5 cells from cell 0. At scale 2, cell 2 gives
		// round(-81.25) = -81 and cell 6 gives round(135.42) = 135.
		return Math.round(scale * 27.083334f * (cell - 3.5f));
	}

	@Test
	public void aLevelIsPlayedFromTheScroll() {
		ready();
		a.startPregame(1);
		Phone.frames(500);
		Phone.tap(240, 544); //the scroll's play button
		assertTrue(Phone.waitForState(State.GAME, 5000));
		GameModel m = a.getGameModel();
		settle(m);
		Tile[] three;
		synchronized (m) {
			lay(m, 5, 0, 5, 1, 6, 2);
			three = new Tile[] {m.getGems()[5][0], m.getGems()[5][1], m.getGems()[6][2]};
		}
		// Before the drag the progress is 0 of 900.
		assertEquals("0/900", m.gemProg1());
		Phone.drag(240 + drawn(2, 2), 400 + drawn(2, 6), 240 + drawn(2, 2), 400 + drawn(2, 5));
		// The level starts with 10 moves, as the swap that matches nothing shows, so one move is
		// spent.
		assertEquals(9, m.movesRemaining());
		settle(m);
		for (int i = 0; i < 64; i++) {
			Tile t = m.getGems()[i / 8][i % 8];
			assertNotNull(t);
			// Each of the three matched gems has been replaced by another tile.
			assertTrue(t != three[0] && t != three[1] && t != three[2]);
		}
		assertTrue(Integer.parseInt(m.gemProg1().split("/")[0]) >= Params.MATCH_3_SCORE);
	}

	@Test
	public void aSwapThatMatchesNothingGoesBackAndCostsNoMove() {
		GameModel m = play(1);
		Tile x, y;
		synchronized (m) {
			lay(m, 5, 0, 5, 1, 6, 2);
			x = m.getGems()[3][3];
			y = m.getGems()[3][4];
		}
		// Cell (3,3) holds colour 5 and cell (3,4) colour 2, so the swap makes no run and both
		// tiles return.
		m.swapHorizontal(3, 3, 4);
		settle(m);
		assertSame(x, m.getGems()[3][3]);
		assertSame(y, m.getGems()[3][4]);
		assertEquals(10, m.movesRemaining());
	}

	/** A diamond swapped with the target colour takes all of it; the level's win then leaves. */
	static void winWithADiamond(int level) {
		GameModel m = play(level);
		int k = m.victoryGem1();
		synchronized (m) {
			for (int i = 0; i < 64; i++) {
				int r = i / 8, c = i % 8;
				if (m.getGems()[r][c] != null) {
					// Colours here run 0..4, and the diamond gets colour 5. Its neighbours (2,3),
					// (4,3), (3,2), (3,4) hold 3, 0, 2, 1, and only those equal to victoryGem1()
					// are swapped.
					put(m, r, c, 'r', (r + 2 * c) % 5);
				}
			}
			put(m, 3, 3, 'm', 5);
		}
		int[] near = {2, 3, 4, 3, 3, 2, 3, 4};
		for (int i = 0; i < 8; i += 2) {
			if (m.getGems()[near[i]][near[i + 1]].getColor() == k) {
				swap(m, 3, 3, near[i], near[i + 1]);
			}
		}
		assertTrue(until(() -> m.getWinTime(m.getTime()) > 0));
	}

	@Test
	public void aWonLevelStoresItsProgressAndOpensThePostgameOrANewPieceOfTheGallery() {
		ready();
		// Cleared so that "maxlevel" starts at its default 0; winning level 0 stores 1 and winning
		// level 3 stores 4.
		a.getPrefEditor().clearAll();
		winWithADiamond(0);
		assertTrue(Phone.waitForState(State.POSTGAME, 5000));
		assertEquals(1, a.getSharedPref().getInt("maxlevel", 0));
		winWithADiamond(3);
		assertTrue(Phone.waitForState(State.STAINEDGLASS, 5000));
		assertEquals(4, a.getSharedPref().getInt("maxlevel", 0));
	}

	@Test
	public void aLevelOutOfMovesIsLostAndOpensThePostgame() {
		GameModel m = play(1);
		// After the loss the stored value must still be 1.
		a.getPrefEditor().putInt("maxlevel", 1);
		for (int i = 0; i < 10; i++) {
			synchronized (m) {
				lay(m, 0, 0, 0, 1, 1, 2);
			}
			Tile first = m.getGems()[0][0];
			// Moves the zero at (1,2) up to (0,2), completing row 0 at columns 0..2.
			m.swapVertical(1, 0, 2);
			assertTrue(until(first::isMatched));
			//lays the next board before the new gems land, so that no fall adds to the score
			assertTrue(until(() -> {
				synchronized (m) {
					for (int j = 0; j < 64; j++) {
						// Holds off until every cell is filled and unmatched, then lays the board
						// again under the same lock.
						if (m.getGems()[j / 8][j % 8] == null || m.getGems()[j / 8][j % 8].isMatched()) {
							return false;
						}
					}
					lay(m);
					return true;
				}
			}));
		}
		// Ten such matches reach 800, short of 900, with all 10 moves spent.
		assertEquals("800/900", m.gemProg1());
		assertTrue(Phone.waitForState(State.POSTGAME, 8000));
		assertEquals(1, a.getSharedPref().getInt("maxlevel", 0));
	}

	@Test
	public void blueTilesClearUnderMatches() {
		GameModel m = play(5); //blue tiles on rows 3 and 4, columns 1..6
		synchronized (m) {
			lay(m, 3, 1, 3, 2, 4, 3);
		}
		m.swapVertical(4, 3, 3);
		assertTrue(until(() -> m.getTileParticles().size() > 0));
		settle(m);
		for (int c = 1; c <= 3; c++) {
			// The blue tiles under the matched cells (3,1) to (3,3) are gone.
			assertTrue(m.getTiles()[3][c] == null);
		}
		assertTrue(Integer.parseInt(m.gemProg1()) <= 9);
	}

	@Test
	public void containersBreakOpenBesideAMatch() {
		GameModel m = play(20); //containers on row 7, columns 2..5
		synchronized (m) {
			lay(m, 6, 2, 6, 3, 5, 4);
		}
		// Four containers are counted before the swap, and at most one may remain afterwards.
		assertEquals("4", m.gemProg1());
		m.swapVertical(5, 6, 4);
		settle(m);
		assertTrue(Integer.parseInt(m.gemProg1()) <= 1);
		assertFalse(m.getGems()[7][2].isLocked());
	}

	@Test
	public void chainsComeOffInStepsAndIceThaws() {
		GameModel m = play(30);
		Tile chained;
		synchronized (m) {
			lay(m, 2, 1, 3, 2);
			// A 'd' gem of colour 0 completes row 2 at columns 0..2 once (3,2) moves up; the first
			// match turns it into 's' in place, and the second turns it into 'r'.
			chained = put(m, 2, 0, 'd', 0);
		}
		m.swapVertical(3, 2, 2);
		assertTrue(until(() -> chained.getType() != 'd'));
		assertEquals('s', chained.getType());
		assertSame(chained, m.getGems()[2][0]);
		settle(m);
		Tile single, frozen;
		synchronized (m) {
			lay(m, 3, 2);
			single = put(m, 2, 0, 's', 0);
			frozen = put(m, 2, 1, 'f', 0);
		}
		m.swapVertical(3, 2, 2);
		assertTrue(until(() -> !single.isLocked() && !frozen.isLocked()));
		assertEquals('r', single.getType());
		assertEquals('r', frozen.getType());
	}

	/** Lays the board with the gems given, swaps (r1, c1) with (r2, c2) and waits for the cell's special. */
	static Tile special(GameModel m, int r1, int c1, int r2, int c2, int r, int c, char type, int... zeros) {
		synchronized (m) {
			lay(m, zeros);
		}
		swap(m, r1, c1, r2, c2);
		// The tile is taken before settling, while the cell still holds the special.
		assertTrue(until(() -> m.getGems()[r][c] != null && m.getGems()[r][c].getType() == type));
		Tile t = m.getGems()[r][c];
		settle(m);
		return t;
	}

	@Test
	public void fourFiveAndLShapedMatchesMakeTheirSpecials() {
		GameModel m = play(19);
		// Row 5 gets zeros at columns 0..3 ('h'); then column 4 rows 1..4 ('v'); then row 4
		// columns 0..2 with column 2 rows 4..6 ('b'); then row 1 columns 0..4 ('m').
		special(m, 6, 2, 5, 2, 5, 2, 'h', 5, 0, 5, 1, 5, 3, 6, 2);
		special(m, 3, 5, 3, 4, 3, 4, 'v', 1, 4, 2, 4, 4, 4, 3, 5);
		special(m, 3, 2, 4, 2, 4, 2, 'b', 3, 2, 4, 0, 4, 1, 5, 2, 6, 2);
		special(m, 0, 2, 1, 2, 1, 2, 'm', 1, 0, 1, 1, 1, 3, 1, 4, 0, 2);
	}

	@Test
	public void specialsClearTheirRowTheirSquareOrAColour() {
		GameModel m = play(19);
		Tile[] row = new Tile[8];
		synchronized (m) {
			lay(m, 2, 1, 3, 2);
			// Columns 3..7 of row 2 are recorded before the swap so that those tiles can be
			// checked after they are cleared.
			put(m, 2, 0, 'h', 0);
			System.arraycopy(m.getGems()[2], 3, row, 3, 5);
		}
		m.swapVertical(3, 2, 2);
		assertTrue(until(() -> row[7].isMatched()));
		assertTrue(m.getMissiles().size() >= 2);
		for (int c = 3; c < 8; c++) {
			assertTrue(row[c].isIndirectMatch());
		}
		settle(m);
		Tile[] sq = new Tile[3];
		synchronized (m) {
			lay(m, 4, 5, 3, 6);
			// The zero at (3,6) moves down to complete row 4 at columns 4..6. Cells (3,3), (5,5)
			// and (5,3) are corners of the 3 by 3 square around (4,4).
			put(m, 4, 4, 'b', 0);
			sq[0] = m.getGems()[3][3];
			sq[1] = m.getGems()[5][5];
			sq[2] = m.getGems()[5][3];
		}
		m.swapVertical(3, 4, 6);
		assertTrue(until(() -> sq[0].isMatched() && sq[1].isMatched() && sq[2].isMatched()));
		settle(m);
		Tile far;
		synchronized (m) {
			lay(m, 2, 3, 7, 7);
			// Swapping the diamond with the zero above it must also take the zero at (7,7), far
			// from the swap.
			put(m, 3, 3, 'm', 5);
			far = m.getGems()[7][7];
		}
		m.swapVertical(3, 2, 3);
		assertTrue(until(() -> far.isMatched() && far.isIndirectMatch()));
	}

	@Test
	public void theBombWorksWhenChargedAndRechargesWithMatches() {
		GameModel m = play(9);
		Tile corner = m.getGems()[2][2];
		assertEquals(0, m.getUtilityType());
		assertEquals(1, m.getUtilityCharge(), 0);
		// The bomb fires at full charge; while its progress is below 1 a second activation is
		// refused.
		assertTrue(m.activateUtility(3, 3));
		assertTrue(m.getUtilityProgress() < 1);
		assertFalse(m.activateUtility(3, 3));
		// Cell (2,2) lies diagonally beside (3,3).
		assertTrue(until(() -> corner.isMatched()));
		settle(m);
		assertTrue(m.getUtilityCharge() < 1);
		assertFalse(m.activateUtility(3, 3));
		synchronized (m) {
			lay(m, 0, 0, 0, 1, 1, 2);
		}
		float charge = m.getUtilityCharge();
		m.swapVertical(1, 0, 2);
		settle(m);
		assertTrue(m.getUtilityCharge() > charge);
	}

	@Test
	public void aBoardWithoutMovesReshufflesAndAnIdleOneShowsAHint() {
		GameModel m = play(1);
		synchronized (m) {
			lay(m);
		}
		// The pattern alone holds no move; the hint appears only after MATCH_HINT_DELAY of idle
		// time.
		assertTrue(until(() -> m.getHint() != null));
		assertTrue(m.getTime() - m.getIdleTime() >= Params.MATCH_HINT_DELAY);
		int[] h = m.getHint();
		int[][] g = new int[8][8];
		for (int i = 0; i < 64; i++) {
			g[i / 8][i % 8] = m.getGems()[i / 8][i % 8].getColor();
		}
		// Applies the hinted swap to a copy of the colours.
		g[h[0]][h[1]] = g[h[2]][h[3]];
		g[h[2]][h[3]] = m.getGems()[h[0]][h[1]].getColor();
		assertTrue(runs(g, h[0], h[1]) || runs(g, h[2], h[3]));
	}

	static boolean runs(int[][] g, int r, int c) {
		// Counts the same colour both ways from (r, c), the cell itself included. For a row of
		// 1,1,1 with the cell in the middle, h = 3.
		int k = g[r][c], h = 1, v = 1;
		for (int i = c - 1; i >= 0 && g[r][i] == k; i--) h++;
		for (int i = c + 1; i < 8 && g[r][i] == k; i++) h++;
		for (int i = r - 1; i >= 0 && g[i][c] == k; i--) v++;
		for (int i = r + 1; i < 8 && g[i][c] == k; i++) v++;
		return h >= 3 || v >= 3;
	}
}

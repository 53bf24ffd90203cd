package com.calnozo.diamonds.models;

import com.calnozo.diamonds.graphics.Tile;
import com.calnozo.diamonds.main.MainActivity;
import com.calnozo.diamonds.utils.List;

public class GameModel {
	private int level;
	private Tile[][] gems = new Tile[8][8];
	private List empty = new List();
	public GameModel(MainActivity activity, int level) { this.level = level; }
	public int getLevel() { return level; }
	public boolean activateUtility(int r, int c) { return false; }
	public void destroy() {}
	public String gemProg1() { return ""; }
	public String gemProg2() { return ""; }
	public String gemTarget1() { return ""; }
	public String gemTarget2() { return ""; }
	public Tile[][] getBases() { return gems; }
	public Tile[][] getTiles() { return gems; }
	public Tile[][] getGems() { return gems; }
	public float getBotBound() { return 0; }
	public float getTopBound() { return 0; }
	public List getDeadGems() { return empty; }
	public List getGemParticles() { return empty; }
	public List getTileParticles() { return empty; }
	public List getMissiles() { return empty; }
	public List getPointMarkers() { return empty; }
	public int[] getHint() { return null; }
	public long getIdleTime() { return 0; }
	public long getLoseTime(long t) { return 0; }
	public long getWinTime(long t) { return 0; }
	public long getTime() { return 0; }
	public float getUtilityCharge() { return 0; }
	public float getUtilityProgress() { return 1; }
	public int getUtilityType() { return -1; }
	public boolean isDoubleMatchWin() { return false; }
	public boolean isMoveLimited() { return true; }
	public boolean isPaused() { return true; }
	public int movesRemaining() { return 0; }
	public void pause() {}
	public void refresh(long t) {}
	public void start() {}
	public void swapHorizontal(int r, int c1, int c2) {}
	public void swapVertical(int r1, int r2, int c) {}
	public float timeRemaining() { return 1; }
	public void togglePause() {}
	public int victoryGem1() { return 0; }
	public int victoryGem2() { return 0; }
	public int winCondition() { return 1; }
}

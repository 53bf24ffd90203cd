/*
 * Plays one MIDI track from the application's resources in a loop, if the "music_on" shared
 * preference allows it; the preference defaults to on. startMusic creates the player on first use
 * and reuses it after that. stopMusic stops the player but keeps it. kill also closes the player
 * and clears it, so the next start builds a new one. When the listener gets end of media, it
 * closes that player and starts the music again.
 */
package com.calnozo.diamonds.sounds;

import com.calnozo.diamonds.main.MainActivity;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class MenuMusic implements PlayerListener {

    private MainActivity activity;
    private Player musicplayer;
    private String track;
    private Player pse;
    private long musictime = 0;

    public MenuMusic(MainActivity base, int width, int height) {

        this.activity = base;
        this.track = "pizza_openingscreen_music_j2me";

    }

    public void kill() {

        stopMusic();

        if (this.musicplayer != null) this.musicplayer.close();

        this.musicplayer = null;

    }

    public void playGameOver(boolean win) {



    }

    public void playMusic(String m) {

        startMusic();

    }

    public void playEffect(String e) {

    }

    public synchronized void stopMusic() {

        // Does nothing before the first start or after kill.
        if (musicplayer == null) return;

        // Any exception from getState or stop is swallowed.
        try {

            if (musicplayer.getState() == Player.STARTED) musicplayer.stop();

        } catch (Exception e) { }

    }

    public synchronized void startMusic() {

        // Any failure to create, start or seek the player is swallowed, and the music stays
        // silent.
        try {

            if (activity.getSharedPref().getBoolean("music_on", true)) {
		
                if (musicplayer == null) {

                    musicplayer = Manager.createPlayer(getClass().getResourceAsStream("/sound/" + this.track + ".mid"), "audio/midi");

                } else if (musicplayer.getState() == Player.STARTED) {
		    
		    // Already playing, so the track is not restarted from its beginning.
		    return;
		    
		}
		
		if (!track.equals("pizza_openingscreen_music_j2me")) {
		    
		}
		
                // A loop count of -1 makes the player repeat the track without end.
                musicplayer.setLoopCount(-1);
                musicplayer.start();

                // A positive musictime seeks after start; at 0 the track plays from its beginning.
                if (musictime > 0) musicplayer.setMediaTime(musictime);

            }

        } catch (Exception e) { }

    }
    
    public void playerUpdate(Player player, String event, Object eventData) {

        if (event == PlayerListener.END_OF_MEDIA) {

            player.close();

            startMusic();

        }

    }
}

package com.obvivio.simulator.MiniGames.audio;

public interface GameEndListener {

   /**
    * Receives the game mode and the final score when a game ends.
    */
   void onGameEnd(int mode, int score);
}

/*
 * Picks a minesweeper difficulty from the current user's latest age, starts the play screen with
 * the matching square board size and mine count, then finishes itself.
 */
package com.obvivio.simulator.MiniGames.minesweepergame.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import managers.CurrentUserHolder;

import models.Age;

import com.obvivio.simulator.R;
import com.obvivio.simulator.MiniGames.minesweepergame.helper.GameConfig;

public class GameActivity extends AppCompatActivity{

    private void callStartGame(int difficulty) {

        switch (difficulty) {
            case 0: {
                startGame(GameConfig.easySize, GameConfig.easySize, GameConfig.easyMines);
                break;
            }
            case 1: {
                startGame(GameConfig.mediumSize, GameConfig.mediumSize, GameConfig.mediumMines);
                break;
            }
            case 2: {
                startGame(GameConfig.hardSize, GameConfig.hardSize, GameConfig.hardMines);
                break;
            }
        }

    }
    private int getDifficulty() {
        List<Age> ages = CurrentUserHolder.instance.getCurrentUser().getAges();
        // Uses the last Age entry as the current one; an empty list throws
        // IndexOutOfBoundsException.
        int age = ages.get(ages.size()-1).getAge();

        // Age 170 is at least 168 and below 216, so it returns 1, which is a 12 by 12 board with
        // 24 mines; a negative age reaches the final branch and returns 2.
        if (age >= 0 && age < GameConfig.easyAgeLimit)
            return 0;
        if (age >= GameConfig.easyAgeLimit && age < GameConfig.mediumAgeLimit)
            return 1;
        else
            return 2;
    }

    private void startGame(int board_height, int board_width, int mines) {
        Bundle bundle = new Bundle();
        // Packs height, width and mines as shorts, in that order, under the info key.
        short[] serializable = {(short) board_height, (short) board_width, (short) mines};
        bundle.putShortArray("info", serializable);

        Intent intent = new Intent(this, MinesweeperPlayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_mini_game);
        callStartGame(getDifficulty());
        // Finishing here removes this activity, so Back from the play screen does not return to
        // it.
        finish();
    }
}

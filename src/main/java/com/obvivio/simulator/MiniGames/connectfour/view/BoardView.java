/*
 * Custom layout that draws the Connect Four board, both player panels and the status texts,
 * turning the settings into images and labels. It inflates its child views in the constructor, but
 * bind must run before anything that reads the rules or the cells. bind stores the settings and
 * controller, fills both panels, and wires the controller as the click listener of all 42 cells.
 * After that, the public methods map a touch x to a column, animate a disc dropping into a cell,
 * show the turn indicator, turn count and outcome, and clear the board on reset.
 */
package com.obvivio.simulator.MiniGames.connectfour.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.obvivio.simulator.MiniGames.engine.controller.GameController;
import com.obvivio.simulator.MiniGames.engine.model.state.GameOutcome;
import com.obvivio.simulator.MiniGames.engine.settings.GameSettings;
import com.obvivio.simulator.R;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class BoardView extends RelativeLayout {

    /**
     * Indexed [row][column] with 6 rows and 7 columns; row 0 is the grid layout's first child row.
     */
    private ImageView[][] cells;
    private View boardGrid;
    private PlayerPanel player1Panel;
    private PlayerPanel player2Panel;
    private TextView statusText;
    private GameSettings rules;
    private GameController controller;
    private Context context;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Requires the grid to hold at least 6 row groups of at least 7 ImageViews each. The
     * controller must already be set, since it becomes every cell's click listener.
     */
    private void initCells() {
        cells = (ImageView[][]) Array.newInstance(ImageView.class, 6, 7);

        ViewGroup gridLayout = (ViewGroup) boardGrid;

        for (int i = 0; i < 6; i++) {
            ViewGroup row = (ViewGroup) gridLayout.getChildAt(i);
            // Lets a cell draw outside its row while animateDrop places it above the board.
            row.setClipChildren(false);

            for (int j = 0; j < 7; j++) {
                ImageView cell = (ImageView) row.getChildAt(j);
                cell.setOnClickListener(controller);
                cells[i][j] = cell;
            }
        }
    }

    private void initViews(Context context) {
        this.context = context;
        inflate(context, R.layout.view_board, this);
        player1Panel = new PlayerPanel(R.id.player_1_label, R.id.player_1_icon, R.id.turn_indicator_1);
        player2Panel = new PlayerPanel(R.id.player_2_label, R.id.player_2_icon, R.id.turn_indicator_2);
        boardGrid = findViewById(R.id.grid);
        statusText = findViewById(R.id.status_text);
    }

    /**
     * Difficulty 0, 1 and 2 map to the easy, medium and hard texts; any other value leaves the id
     * at 0.
     */
    @StringRes
    private int getStatusMessageId() {
        // setting 1 holds the difficulty level
        int status = rules.getValue(1);
        @StringRes int messageId = 0;

        switch (status) {
            case 0:
                messageId = R.string.game_status_easy;
                break;

            case 1:
                messageId = R.string.game_status_medium;
                break;

            case 2:
                messageId = R.string.game_status_hard;
                break;
        }

        return messageId;
    }

    private String getStatusMessage() {
        int id = getStatusMessageId();
        return getContext().getString(id);
    }

    private void refreshStatusText() {
        // Writes the difficulty text to status_text_1, which is a different view from the
        // statusText field used for outcomes.
        TextView statusText = findViewById(R.id.status_text_1);
        statusText.setText(
                getStatusMessage()
        );
    }

    private void updatePlayer1Panel() {
        // setting 3 holds the first player's disc drawable
        player1Panel.icon.setImageResource(
                rules.getValue(3)
        );

        player1Panel.label.setText(
                context.getString(R.string.user)
        );
    }

    private void updatePlayer2Panel() {
        // setting 4 holds the second player's disc drawable
        player2Panel.icon.setImageResource(
                rules.getValue(4)
        );

        // setting 2 holds the second player's label string
        int playerType = rules.getValue(2);

        // Only the exact cpu string resource shows the CPU label; any other value shows the
        // second-player label.
        int playerLabelId = playerType == R.string.cpu ?
                R.string.cpu : R.string.player_two;

        player2Panel.label.setText(context.getString(playerLabelId));
    }

    /**
     * Integer division by one cell's width gives the column, clamped to 0–6. With 100 px cells, x
     * = 250 gives column 2, while x = 900 gives 9, clamped to 6.
     */
    public int columnAt(float x) {
        int index = (int) x / cells[0][0].getWidth();

        if (index < 0) {
            return 0;
        }

        if (index > 6) {
            return 6;
        }
        return index;
    }

    /**
     * i is the row. The cell starts i+1 cell heights plus 15 px above the row's top, then
     * translationY is animated back to 0 with a bounce over 750 ms. For row 2 with 100 px cells,
     * the cell starts at y = -315. playerIndex 1 uses setting 3's drawable, and any other value
     * uses setting 4's.
     */
    public void animateDrop(int i, int column, int playerIndex) {
        ImageView view = cells[i][column];
        int view_height = view.getHeight();
        view.setY((-(view_height * i + view_height)) - 15);

        int imageResId;

        if (playerIndex == 1) {
            imageResId = rules.getValue(3);
        } else {
            imageResId = rules.getValue(4);
        }

        view.setImageResource(imageResId);
        BounceInterpolator interpolator = new BounceInterpolator();
        view
                .animate()
                .translationY(0f)
                .setInterpolator(interpolator)
                .setDuration(750L)
                .start();
    }

    /**
     * rules and controller are assigned first because the panel updates and initCells read them.
     */
    public void bind(GameController controller, @NonNull GameSettings rules) {
        this.rules = rules;
        this.controller = controller;
        updatePlayer1Panel();
        updatePlayer2Panel();
        refreshStatusText();
        // setting 0 holds the player who moves first
        showTurnIndicator(
                rules.getValue(0)
        );
        initCells();
    }

    /**
     * Relies on bind having run, since it reads cells and rules. Passing NOTHING only hides the
     * status text, so the null cell list is never iterated.
     */
    public void reset() {
        for (ImageView[] row : cells) {
            for (ImageView cell : row)
                cell.setImageResource(android.R.color.transparent);
        }

        showTurnIndicator(
                rules.getValue(0)
        );
        showOutcome(
                GameOutcome.NOTHING, null
        );
    }

    public ImageView[][] getCells() {
        return cells;
    }

    /**
     * coloredCells is read only for the two win outcomes. Each listed cell gets the red win disc
     * when that player's disc setting equals disc_red_win, and the yellow win disc otherwise.
     */
    public void showOutcome(@NonNull GameOutcome outcome, @NonNull ArrayList<ImageView> coloredCells) {

        if(outcome!=GameOutcome.NOTHING) {
            statusText.setVisibility(View.VISIBLE);
            player1Panel.indicator.setVisibility(View.INVISIBLE);
            player2Panel.indicator.setVisibility(View.INVISIBLE);

            switch (outcome) {
                case DRAW:
                    statusText.setText(context.getString(R.string.draw_text));
                    break;
                case PLAYER1_WINS:
                    statusText.setText(context.getString(R.string.connect_four_win_text));
                    for (ImageView cell : coloredCells) {
                        boolean isDefaultColor = rules.getValue(3)
                                == R.drawable.disc_red_win;

                        int winnerColor = isDefaultColor ?
                                R.drawable.disc_red_win : R.drawable.disc_yellow_win;

                        cell.setImageResource(winnerColor);
                    }
                    break;

                case PLAYER2_WINS:
                    int playerType = rules.getValue(2);

                    int text = playerType == R.string.cpu ? R.string.connect_four_cpu_wins_text
                            : R.string.friend_wins_text;

                    statusText.setText(context.getString(text));
                    boolean isDefaultColor = rules.getValue(4) == R.drawable.disc_red_win;
                    int winnerColor = isDefaultColor ?
                            R.drawable.disc_red_win : R.drawable.disc_yellow_win;

                    for (ImageView cell : coloredCells) {
                        cell.setImageResource(winnerColor);
                    }
                    break;
            }
        }
        else
        {
            statusText.setVisibility(View.GONE);
        }
    }

    /**
     * 1 shows only player 1's indicator, 2 shows only player 2's, and any other value hides both.
     */
    public void showTurnIndicator(int playerId) {
        boolean user1Turn = playerId == 1;
        boolean user2Turn = playerId == 2;

        player1Panel.indicator.setVisibility(
                user1Turn ?
                        View.VISIBLE : View.INVISIBLE
        );

        player2Panel.indicator.setVisibility(
                user2Turn ?
                        View.VISIBLE : View.INVISIBLE
        );
    }

    public void setTurnCount(int count) {
        TextView textView = findViewById(R.id.turn_count);
        textView.setText(
                String.valueOf(count)
        );
    }

    /**
     * Must be constructed after the layout is inflated, since its fields come from findViewById on
     * the board.
     */
    private class PlayerPanel {
        public final View indicator;
        @NonNull
        public final ImageView icon;
        @NonNull
        public final TextView label;

        public PlayerPanel(int labelResId, int iconResId, int indicatorResId) {
            label = findViewById(labelResId);
            icon = findViewById(iconResId);
            indicator = findViewById(indicatorResId);
        }
    }
}

/*
 * callJS logs and appends to received, which is never cleared here.
 */
package engine;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game engine that runs the game's JS, which is not in this project and is
 * served nowhere: it gives the game's view (a plain placeholder) and takes what Java sends to
 * the game's JS, writing it to the log and keeping it.
 */
public class GameEngine {

    /**
     * Each [name, value] that reached the game's JS, oldest first.
     */
    public static final List<List<String>> received = new ArrayList<>();

    public static View createGameView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFF1B5E20);
        return view;
    }

    public static void callJS(String name, String value) {
        Log.i("GameEngine", "to JS: " + name + ", " + value);
        received.add(Arrays.asList(name, value));
    }
}

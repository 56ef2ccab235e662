/*
 * Stateless; the name and value reach GameEngine.callJS exactly as given.
 */
package vivo;

import engine.GameEngine;

public class Utils {

    /**
     * Hands one name and value on to the game's JS.
     */
    public static void callBackToJSOne(String name, String value) {
        GameEngine.callJS(name, value);
    }
}

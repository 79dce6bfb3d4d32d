package alvilin.online;

/**
 * The player's current nickname, as last loaded from or written to the game's settings.ini.
 */
public final class Preferences {
    private static String nick;

    private Preferences() {
    }

    public static String getNick() {
        return nick;
    }

    public static void setNick(String value) {
        nick = value;
    }
}

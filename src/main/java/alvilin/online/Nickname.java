/*
 * Reads and writes the player's nickname in the [client] name key of the ini file under
 * Config.GAME_PATH, and keeps the copy in Preferences matched to it. load fills a text field and
 * writes the default back to the file when the stored name is blank or the placeholder. save
 * checks the name first; only then does it create the folder, write the key and update
 * Preferences. Failures are reported as toasts.
 */
package alvilin.online;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import org.ini4j.Wini;

import java.io.File;
import java.io.IOException;

/**
 * The player's nickname in the game's settings file, as the main and settings screens load and save
 * it: [client] name of GAME_PATH/SAMP/settings.ini.
 */
public final class Nickname {
    private static final String DEFAULT_NICK = "Nick_Name";
    private static final String CACHE_DEFAULT_NICK = "Test_Player";
    private static final String SAMP_SETTINGS_FILE = "SAMP/settings.ini";

    private Nickname() {
    }

    /** Shows the stored nickname in the field; a blank one or the placeholder becomes DEFAULT_NICK. */
    public static void load(Context context, EditText nicknameEditText) {
        try {
            File configFile = new File(Config.GAME_PATH, SAMP_SETTINGS_FILE);
            if (configFile.exists()) {
                Wini ini = new Wini(configFile);
                String name = ini.get("client", "name");
                // Only the trimmed value is tested, and a valid name is kept untrimmed. For
                // example, " Ivan_Petrov " is shown with its spaces, while "  " or " Test_Player "
                // becomes "Nick_Name".
                boolean invalidName = name == null || name.trim().isEmpty() || CACHE_DEFAULT_NICK.equals(name.trim());
                String nickname = invalidName ? DEFAULT_NICK : name;
                if (invalidName) {
                    ini.put("client", "name", DEFAULT_NICK);
                    // The placeholder is replaced in the file itself, so the next load reads
                    // "Nick_Name" directly.
                    ini.store();
                }
                nicknameEditText.setText(nickname);
                Preferences.setNick(nickname);
            } else {
                // With no file, nothing is written to disk; only the field and Preferences get the
                // default.
                nicknameEditText.setText(DEFAULT_NICK);
                Preferences.setNick(DEFAULT_NICK);
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast(context, "Ошибка загрузки никнейма.");
        }
    }

    public static void save(Context context, String nickname, boolean showMessages) {
        // A rejected name still shows its toast when showMessages is false, because
        // isValidNickname toasts unconditionally.
        if (!isValidNickname(context, nickname)) return;
        try {
            File configFile = new File(Config.GAME_PATH, SAMP_SETTINGS_FILE);
            File dir = configFile.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            Wini ini = new Wini(configFile);
            ini.put("client", "name", nickname);
            ini.store();
            // Preferences changes only after store succeeds, so a failed write leaves the previous
            // nickname there.
            Preferences.setNick(nickname);
            if (showMessages) showToast(context, "Ваш никнейм успешно сохранен!");
        } catch (IOException e) {
            e.printStackTrace();
            if (showMessages) showToast(context, "Ошибка сохранения никнейма. Установите игру!");
        }
    }

    /**
     * The checks run in order and report only the first failure. For example, "abc" fails on
     * length and "abcd" fails on the missing underscore. The length counts UTF-16 chars.
     */
    private static boolean isValidNickname(Context context, String nickname) {
        if (nickname.isEmpty()) {
            showToast(context, "Введите ник");
            return false;
        } else if (nickname.length() < 4) {
            showToast(context, "Длина ника должна быть не менее 4 символов");
            return false;
        } else if (!nickname.contains("_")) {
            showToast(context, "Ник должен содержать символ \"_\"");
            return false;
        }
        return true;
    }

    private static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

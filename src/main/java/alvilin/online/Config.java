/*
 * Holds the launcher's URLs, the game data path and the download type as static fields shared
 * across the app. Final fields are fixed, while the non-final ones can be replaced at run time.
 * These are the API, news, database, web, cache, forum and donate URLs, plus the download type.
 * The getter/setter pairs read and write URL_WEB, URL_FILES and DOWNLOAD_TYPE directly. GAME_PATH
 * is computed once, when the class is first loaded.
 */
package alvilin.online;

import android.os.Environment;

import alvilin.online.activity.MainActivity;

import java.io.File;

public class Config
{
    public static final String URL_JSON_SERVERS = "https://files.example/api/servers.json";
    public static final String URL_JSON_STORIES = "https://files.example/api/stories.json";
    public static final String URL_JSON_FAMILY = "https://files.example/api/family.json";

    public static final String URL_TG = "https://t.me/example_channel";
    public static final String URL_VK = "https://vk.ru/example_group";
    public static final String URL_SUPPORT = "https://vk.ru/example_group";
    public static final String URL_JSON_DONATE = "https://www.dropbox.com/scl/fi/EXAMPLE_FILE_ID/donate.json?rlkey=RLKEY_PLACEHOLDER&dl=1";
    public static final String URL_JSON_MUSIC = "https://www.dropbox.com/scl/fi/EXAMPLE_FILE_ID/music.json?rlkey=RLKEY_PLACEHOLDER&dl=1";

    // The game's API (Interface's paths are relative to it) and the launcher's news list
    public static String URL_API = "https://api.example/";
    public static String URL_NEWS = "https://news.example/api/stories.json";

    // The accounts database (AppDataBase)
    public static String URL_DB = "jdbc:mysql://203.0.113.10:3306/sgmpserv";

    /**
     * Stays empty until setUrlJsonServers stores a value; getUrlJsonServers returns this field.
     */
    public static String URL_WEB = "";
    /**
     * Read through getUrlCache and replaced through setUrlCache.
     */
    public static String URL_FILES = "https://files.example/cache/black-cache.zip";
    public static final String API = "https://www.dropbox.com/scl/fi/EXAMPLE_FILE_ID/api.json?rlkey=RLKEY_PLACEHOLDER&dl=1";

    // Selected download type
    public static int DOWNLOAD_TYPE = -1;

    // The project's pages that the launcher's VK, Discord and Telegram buttons open
    public static final String URL_PROJECT_VK = "https://vk.ru/example_project";
    public static final String URL_PROJECT_TG = "https://t.me/example_project";

    public static String URL_FORUM = "https://forum.project.example";
    public static String URL_DONATE = "https://vk.ru/example_group";

    // Game data path on external storage, with a fixed fallback
    public static final String GAME_PATH = resolveGamePath();

    /**
     * Returns the external storage root followed by "/AlviLin/" with a trailing slash. If the
     * storage call throws anything (Throwable, so errors too) or returns null, the fixed fallback
     * path is returned instead.
     */
    private static String resolveGamePath() {
        try {
            File external = android.os.Environment.getExternalStorageDirectory();
            if (external != null) return external.getAbsolutePath() + "/AlviLin/";
        } catch (Throwable ignored) {}
        return "/storage/emulated/0/BlackRussia/";
    }

    public static void initialize(MainActivity mainActivity) {
    }

    /**
     * Returns -1 until setDownloadType has been called.
     */
    public static int getDownloadType() {
        return DOWNLOAD_TYPE;
    }

    /**
     * Each setter returns the value it just stored, so a call can be used inline; for example,
     * setDownloadType(2) yields 2.
     */
    public static int setDownloadType(int data) {
        DOWNLOAD_TYPE = data;
        return data;
    }

    public static String getUrlJsonServers() {
        return URL_WEB;
    }

    public static String setUrlJsonServers(String data) {
        URL_WEB = data;
        return data;
    }

    public static String getUrlCache() {
        return URL_FILES;
    }

    public static String setUrlCache(String data) {
        URL_FILES = data;
        return data;
    }
}

/*
 * Exercises MainActivity with the storage and audio permissions granted and a SAMP/settings.ini
 * under Config.GAME_PATH holding a nick. ApiStandIn is started before each test and closed after
 * it. Tests type nicks into the login field and read the ini back with Wini, wait for the news
 * list to fill or fall back, and click link and play buttons to inspect the intent started after a
 * delay. One test checks that a nick saved on the settings screen survives the return to this
 * screen. tearDown removes the ini and any gta3.img, so play starts with no installed game.
 */
package alvilin.online.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import alvilin.online.Config;
import alvilin.online.Preferences;
import alvilin.online.R;
import alvilin.online.stubs.ApiStandIn;
import alvilin.online.testing.Await;

import com.zenvolor.gtacr.core.GTASA;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.ini4j.Wini;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private final Application app = ApplicationProvider.getApplicationContext();
    private final File settings = new File(Config.GAME_PATH, "SAMP/settings.ini");
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromCheckout().start();
        shadowOf(app).grantPermissions(PERMISSIONS);
        settings.getParentFile().mkdirs();
        // The nick written here is replaced on opening: the first test expects Nick_Name both in
        // the field and in the file.
        Files.write(settings.toPath(), "[client]\nname = Test_Player\n".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() throws Exception {
        api.close();
        settings.delete();
        new File(Config.GAME_PATH, "texdb/gta3.img").delete();
    }

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String storedNick() throws Exception {
        return new Wini(settings).get("client", "name");
    }

    /**
     * Clicks, then advances the main looper's clock by delayMs so a start posted with a delay has
     * run. Returns the next started intent, or null if none started.
     */
    private static Intent startedAfter(MainActivity main, View button, long delayMs) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
        return shadowOf(main).getNextStartedActivity();
    }

    private static View firstItem(RecyclerView news) {
        // Item views exist only after measure and layout; an exact 800 by 600 gives the list room
        // to bind position 0.
        news.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        news.layout(0, 0, 800, 600);
        return news.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void placeholderNickIsReplacedAndAValidNickIsSaved() throws Exception {
        MainActivity main = open();
        EditText login = main.findViewById(R.id.login);
        assertEquals("Nick_Name", login.getText().toString());
        assertEquals("Nick_Name", storedNick());

        login.setText("Ivan_Petrov");
        // IME_ACTION_DONE is what triggers validation and saving of the typed nick.
        login.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ваш никнейм успешно сохранен!", ShadowToast.getTextOfLatestToast());
        assertEquals("Ivan_Petrov", storedNick());
        assertEquals("Ivan_Petrov", Preferences.getNick());
    }

    @Test
    public void invalidNicksAreRefusedWithTheirToasts() throws Exception {
        MainActivity main = open();
        EditText login = main.findViewById(R.id.login);
        // Each case breaks a different rule: empty, under 4 characters, no underscore. The stored
        // nick must stay Nick_Name after each.
        String[][] cases = {{"", "Введите ник"}, {"Ab_", "Длина ника должна быть не менее 4 символов"},
                {"Abcdef", "Ник должен содержать символ \"_\""}};
        for (String[] nick : cases) {
            login.setText(nick[0]);
            login.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals(nick[1], ShadowToast.getTextOfLatestToast());
            assertEquals("Nick_Name", storedNick());
        }
    }

    @Test
    public void newsFromTheServerFillTheList() {
        MainActivity main = open();
        RecyclerView news = main.findViewById(R.id.recyclerViewNews);
        Await.until(() -> news.getAdapter().getItemCount() == 2);
        View first = firstItem(news);
        assertEquals("Открытие сервера", ((TextView) first.findViewById(R.id.news_title)).getText().toString());

        first.performClick();
        assertEquals("https://vk.ru/example_project", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void failingNewsServerShowsTheFallbackItem() throws Exception {
        // Starting and then shutting down a server yields a local URL with nothing listening. The
        // news request fails, and a single fallback item shows.
        MockWebServer down = new MockWebServer();
        down.start();
        Config.URL_NEWS = down.url("/stories.json").toString();
        down.shutdown();
        MainActivity main = open();
        RecyclerView news = main.findViewById(R.id.recyclerViewNews);
        Await.until(() -> news.getAdapter().getItemCount() == 1);
        View item = firstItem(news);

        assertEquals("Добро пожаловать в EMPIRE RUSSIA!", ((TextView) item.findViewById(R.id.news_title)).getText().toString());
        assertEquals(2131231636, R.drawable.news_default);
        // The fallback item must carry an image.
        assertNotNull(((ImageView) item.findViewById(R.id.news_image)).getDrawable());
    }

    @Test
    public void linkButtonsOpenTheirUrlsAndInfoTogglesTheHint() {
        MainActivity main = open();
        Object[][] links = {{R.id.button_vk, "https://vk.ru/example_project"},
                {R.id.button_discord, "https://vk.ru/example_project"},
                {R.id.button_telegram, "https://t.me/example_project"},
                {R.id.forum_img, Config.URL_FORUM}, {R.id.updonate, Config.URL_DONATE}};
        for (Object[] link : links) {
            // Each link gets 200 ms of looper time before its intent is read.
            Intent opened = startedAfter(main, main.findViewById((int) link[0]), 200);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[1], opened.getDataString());
        }

        View hint = main.findViewById(R.id.text_view_info_about_nickname15);
        main.findViewById(R.id.ib_info14).performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        main.findViewById(R.id.ib_info14).performClick();
        // A second click hides the hint with INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }

    @Test
    public void playOpensTheGameWhenInstalledElseTheLoader() throws Exception {
        MainActivity main = open();
        View play = main.findViewById(R.id.play_img);
        assertEquals(LoaderActivity.class.getName(), startedAfter(main, play, 500).getComponent().getClassName());

        // Only the file's existence matters: an empty gta3.img is enough to switch play from the
        // loader to the game.
        File image = new File(Config.GAME_PATH, "texdb/gta3.img");
        image.getParentFile().mkdirs();
        assertTrue(image.createNewFile());
        assertEquals(GTASA.class.getName(), startedAfter(main, play, 500).getComponent().getClassName());
    }

    @Test
    public void playWithoutStorageAsksForIt() {
        MainActivity main = open();
        // Permission is denied after opening, so the check happens at the play click.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent asked = startedAfter(main, main.findViewById(R.id.play_img), 500);
        assertEquals("Разрешите доступ к памяти, без него игра не запустится", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
    }

    @Test
    public void aNickSavedOnTheSettingsScreenStandsAfterResumeAndPlay() throws Exception {
        Files.write(settings.toPath(), "[client]\nname = Olga_Smirnova\n".getBytes(StandardCharsets.UTF_8));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen goes to the background while the settings screen saves a new nick into
        // the same ini.
        controller.pause().stop();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText)).setText("Roman_Belov");
        screen.findViewById(R.id.changeNik).performClick();

        // After restart, resume and play, both the ini and the field must hold the nick from the
        // settings screen, so neither step writes back the older one.
        MainActivity main = controller.restart().start().resume().get();
        startedAfter(main, main.findViewById(R.id.play_img), 500);
        assertEquals("Roman_Belov", storedNick());
        assertEquals("Roman_Belov", ((EditText) main.findViewById(R.id.login)).getText().toString());
    }
}

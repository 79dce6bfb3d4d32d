/*
 * Tests SettingsActivity against a settings.ini under Config.GAME_PATH that setUp writes with a
 * valid nick and tearDown deletes. The screen loads that nick into its field, and changeNik
 * validates the typed nick and saves it. reinstallGame starts LoaderActivity, and MainActivity's
 * settings button leads to this screen.
 */
package alvilin.online.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import alvilin.online.Config;
import alvilin.online.R;
import alvilin.online.stubs.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.ini4j.Wini;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final File settings = new File(Config.GAME_PATH, "SAMP/settings.ini");

    @Before
    public void setUp() throws Exception {
        settings.getParentFile().mkdirs();
        Files.write(settings.toPath(), "[client]\nname = Ivan_Petrov\n".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        settings.delete();
    }

    @Test
    public void opensFromTheMainScreensButton() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the same three permissions the main screen's tests grant before opening it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        try (ApiStandIn api = ApiStandIn.fromCheckout().start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.settings_img).performClick();
            // 300 ms of looper time lets a delayed start run before the intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(SettingsActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void validNickIsSavedAndInvalidOneRefused() throws Exception {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditText field = screen.findViewById(R.id.editText);
        // The field starts with the nick setUp wrote, read from the ini.
        assertEquals("Ivan_Petrov", field.getText().toString());

        field.setText("Petr_Ivanov");
        screen.findViewById(R.id.changeNik).performClick();
        assertEquals("Ваш никнейм успешно сохранен!", ShadowToast.getTextOfLatestToast());
        assertEquals("Petr_Ivanov", new Wini(settings).get("client", "name"));

        // Four characters pass the length rule, so the refusal comes from the missing underscore.
        // The file keeps the previous nick.
        field.setText("Petr");
        screen.findViewById(R.id.changeNik).performClick();
        assertEquals("Ник должен содержать символ \"_\"", ShadowToast.getTextOfLatestToast());
        assertEquals("Petr_Ivanov", new Wini(settings).get("client", "name"));
    }

    @Test
    public void reinstallOpensTheLoader() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.findViewById(R.id.reinstallGame).performClick();
        assertEquals(LoaderActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

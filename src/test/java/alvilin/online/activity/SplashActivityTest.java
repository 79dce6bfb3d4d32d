/*
 * Drives SplashActivity under Robolectric, against an ApiStandIn server or an unreachable address,
 * and checks three things: its timed progress arc, the dialogs it shows when storage permission is
 * denied, and the lists it preloads. Time moves only when a test idles the main looper, so a delay
 * in the activity passes only on idleFor. Network replies arrive on other threads and are waited
 * for with Await. One test overwrites the static SDK_INT, so each test instance captures the value
 * at construction and puts it back afterwards, and it closes any server the test started.
 */
package alvilin.online.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import alvilin.online.Config;
import alvilin.online.R;
import alvilin.online.other.Lists;
import alvilin.online.stubs.ApiStandIn;
import alvilin.online.testing.Await;

import com.triggertrap.seekarc.SeekArc;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * POST_NOTIFICATIONS and RECORD_AUDIO are granted together with storage so that no permission
     * prompt interrupts the timed path to MainActivity.
     */
    private static final String[] ALL = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS};
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * JUnit builds a new instance for each test, so this holds the runner's value from before that
     * test changed anything.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private ApiStandIn api;

    @After
    public void stop() throws Exception {
        // Without this, the 32 set by the legacy-storage test would stay in the static field and
        // change the permission branch of later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        // api stays null in the failing-server test, which starts no ApiStandIn.
        if (api != null) api.close();
    }

    @Test
    public void progressCountsToHundredThenOpensMainScreen() throws Exception {
        api = ApiStandIn.fromCheckout().start();
        shadowOf(app).grantPermissions(ALL);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // After 1500 ms the arc and its label already read 100, but nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(100, ((SeekArc) splash.findViewById(R.id.progress)).getProgress());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.text_progress)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A further 1600 ms, 3100 ms in all, is needed before MainActivity is started and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedStorageShowsTheDialog() throws Exception {
        // Android 12L: the last version that can still grant the legacy storage permission
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        api = ApiStandIn.fromCheckout().start();
        shadowOf(app).denyPermissions(STORAGE);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // One result for each of the two names in STORAGE, both denied.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // When a rationale should be shown, the result brings up the dialog that asks again, with
        // an allow button and an exit button.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The callback is called directly with request code 228 instead of through a real
        // permission prompt.
        splash.onRequestPermissionsResult(228, STORAGE, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Разрешить", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Выход", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.dismiss();

        // With no rationale, which is the state after a permanent denial, the positive button of
        // the new dialog leads to settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        splash.onRequestPermissionsResult(228, STORAGE, denied);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Открыть настройки", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The exit button must finish the splash without ever starting MainActivity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(mainScreenStarted(splash));
    }

    @Test
    public void deniedLegacyStorageOnAndroid13AndUpStillOpensTheMainScreen() throws Exception {
        api = ApiStandIn.fromCheckout().start();
        shadowOf(app).denyPermissions(STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // At the runner's own SDK level, which the test name takes to be Android 13 or later, a
        // denied legacy storage result opens no dialog.
        splash.onRequestPermissionsResult(228, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 3100 ms covers both steps of the progress test, 1500 + 1600.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(mainScreenStarted(splash));
    }

    /**
     * Drains the queue of started activities and reports whether any explicit intent targeted
     * MainActivity. Intents without a component, such as one that opens settings, are skipped, and
     * every intent it reads is consumed.
     */
    private static boolean mainScreenStarted(SplashActivity splash) {
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null
                    && started.getComponent().getClassName().equals(MainActivity.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void preloadFillsServersNewsAndFamilyLists() throws Exception {
        api = ApiStandIn.fromCheckout().start();
        shadowOf(app).grantPermissions(STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The lists fill from network callbacks. The counts 2, 2 and 7 are how many entries the
        // ApiStandIn data yields.
        Await.until(() -> Lists.slist.size() == 2 && Lists.nlist.size() == 2
                && SplashActivity.getFamilySystemList().getUpgradeList().size() == 7);
        assertEquals("EMPIRE 01", Lists.slist.get(0).getname());
        assertEquals(1000, Lists.slist.get(0).getmaxOnline());
        // The news image path is resolved against the server's base URL.
        assertEquals(api.base() + "news.png", Lists.nlist.get(0).getImageUrl());
        assertEquals("Доставка груза", SplashActivity.getFamilySystemList().getTaskList().get(0).getName());
    }

    @Test
    public void failingServerShowsErrorToastAndLeavesListsEmpty() throws Exception {
        // Starting the server and then shutting it down leaves a URL on a local port where nothing
        // listens, so every request fails to connect.
        MockWebServer down = new MockWebServer();
        down.start();
        Config.URL_API = down.url("/").toString();
        down.shutdown();
        shadowOf(app).grantPermissions(STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();

        // Waits for at least three toasts, which the failed requests show. Two of the texts are
        // checked below.
        Await.until(() -> ShadowToast.shownToastCount() >= 3);
        assertTrue(ShadowToast.showedToast("Не удалось подключится"));
        assertTrue(ShadowToast.showedToast("Не удалось подключится к серверу."));
        // A failed load must add nothing to the static lists.
        assertTrue(Lists.slist.isEmpty() && Lists.nlist.isEmpty());
        assertTrue(SplashActivity.getFamilySystemList().getTaskList().isEmpty());
    }
}

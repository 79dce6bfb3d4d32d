/*
 * Drives LoaderActivity through its screens under Robolectric. GameFilesServer answers each
 * request of the game-file download, and ShadowStatFs fakes the free space. The message text and
 * the visible buttons are read back to tell which state the activity reached: offline, too little
 * space, a partial download to resume, a fresh install, or a failed download. Work that ends off
 * the main thread is waited on with Await.until. A full install runs from the agree click through
 * download and unzip into external storage, and ends by starting MainActivity.
 */
package alvilin.online.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import alvilin.online.R;
import alvilin.online.testing.Await;
import alvilin.online.testing.GameFilesServer;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoaderActivityTest {
    /**
     * Blocks in one GiB at a 4096-byte block size: 1073741824 / 4096 = 262144.
     */
    private static final long GIB_BLOCKS = 1024L * 1024 * 1024 / 4096;
    private final File downloads =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    @Before
    public void setUp() {
        // Creating and starting the downloader's service in this process lets downloads run inside
        // the test. setUp then gives 8 GiB free, so space checks pass unless a test lowers it.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        freeSpace(8 * GIB_BLOCKS);
    }

    private static void freeSpace(long blocks) {
        // reset clears earlier stats before re-registering. The same count goes in as total, free
        // and available blocks, cast to int; 8 GiB is 2097152 blocks, within range.
        ShadowStatFs.reset();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) blocks, (int) blocks, (int) blocks);
    }

    private static String message(LoaderActivity loader) {
        return ((TextView) loader.findViewById(R.id.tv_size_of_update42)).getText().toString();
    }

    private static boolean shown(LoaderActivity loader, int id) {
        return loader.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static byte[] gameArchive(byte[] image) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Compression level 0 keeps the archive about as large as the image, so the throttled
            // download spreads over several steps.
            zip.setLevel(0);
            // The entry path matches where the installed file is looked for under external
            // storage.
            zip.putNextEntry(new ZipEntry("AlviLin/texdb/gta3.img"));
            zip.write(image);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void offlineShowsTheMessageWithItsButtons() throws Exception {
        GameFilesServer.answer(r -> new MockResponse());
        Context context = ApplicationProvider.getApplicationContext();
        // With no active network, the connection-problem message must appear and the agree and
        // close buttons stay hidden.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();

        assertTrue(message(loader).startsWith("Проблема с интернет соединением"));
        assertTrue(shown(loader, R.id.inet) && shown(loader, R.id.sykainet));
        assertTrue(!shown(loader, R.id.agree_button) && !shown(loader, R.id.close_button));
    }

    @Test
    public void tooLittleSpaceShowsHowMuchToFree() throws Exception {
        GameFilesServer.answer(r -> new MockResponse());
        // With 5 GiB free, the expected message asks to free 1024 MB.
        freeSpace(5 * GIB_BLOCKS);
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();

        assertEquals("Для комфортной игры нужно 5 ГБ свободного места.\nНеобходимо очистить 1024 MB.", message(loader));
        assertTrue(shown(loader, R.id.close_button) && !shown(loader, R.id.agree_button));
    }

    @Test
    public void sizeOfAPartDownloadComesFromTheServer() throws Exception {
        // the server answers only once the screen is up: the request must not hold up onCreate
        CountDownLatch screenUp = new CountDownLatch(1);
        // The answer blocks until the screen is up. If onCreate waited on this request, setup
        // would stall here for up to 10 s.
        GameFilesServer.answer(r -> {
            try {
                screenUp.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return new MockResponse().setHeader("Content-Length", String.valueOf(300L << 20));
        });
        downloads.mkdirs();
        File temp = new File(downloads, "black-cache.zip.temp");
        // The leftover temp file is (100 << 20) >> 4 = 6553600 bytes, 6.25 MB. Against the 300 MB
        // the server reports, 293.75 MB remain, shown rounded as 294 MB.
        Files.write(temp.toPath(), new byte[100 << 20 >> 4]);
        try {
            LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
            screenUp.countDown();
            Await.until(() -> message(loader).startsWith("Осталось"));
            assertEquals("Осталось скачать 294 MB из 300 MB.\nЖелаете продолжить загрузку?", message(loader));
            assertTrue(shown(loader, R.id.agree_button) && shown(loader, R.id.disagree_button));
        } finally {
            temp.delete();
        }
    }

    @Test
    public void agreeDownloadsUnzipsAndOpensTheMainScreen() throws Exception {
        // 3 MiB of seeded random bytes, so the byte comparison after unzip checks real content and
        // the run is repeatable.
        byte[] image = new byte[3 << 20];
        new Random(1).nextBytes(image);
        byte[] archive = gameArchive(image);
        // a HEAD answer carries no body, as from a real server
        GameFilesServer.answer(r -> r.getMethod().equals("HEAD")
                ? new MockResponse().setHeader("Content-Length", archive.length)
                : new MockResponse().setBody(new Buffer().write(archive))
                        .throttleBody(256 * 1024, 100, TimeUnit.MILLISECONDS));
        downloads.mkdirs();
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        // With no archive or temp file in downloads, the loader offers a fresh install.
        Await.until(() -> message(loader).startsWith("У вас"));
        assertEquals("У вас не установленние файлы игры.\nЖелаете установить их?", message(loader));

        loader.findViewById(R.id.agree_button).performClick();
        TextView percent = loader.findViewById(R.id.loading_percent2);
        // the progress shows the megabytes loaded so far
        Await.until(() -> percent.getText().toString().matches("[1-3] MB.*"));
        assertEquals("Идет загрузка файлов игры...", ((TextView) loader.findViewById(R.id.loading_text2)).getText().toString());
        // The success toast comes after download and unzip. By then the progress text shows the
        // unzip message, the file sits in place and the archive is deleted.
        Await.until(() -> ShadowToast.showedToast("Игра успешно установлена!"));

        assertEquals("Распаковка ZIP файла...", percent.getText().toString());
        File installed = new File(Environment.getExternalStorageDirectory(), "AlviLin/texdb/gta3.img");
        assertArrayEquals(image, Files.readAllBytes(installed.toPath()));
        assertTrue(!new File(downloads, "black-cache.zip").exists());
        Intent next = shadowOf(loader).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void downloadErrorShowsTheNoInternetMessageWithItsButtons() throws Exception {
        // HEAD answers empty and GET fails with 404, so the failure comes from the download itself
        // after agree.
        GameFilesServer.answer(r -> r.getMethod().equals("HEAD") ? new MockResponse() : new MockResponse().setResponseCode(404));
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();

        loader.findViewById(R.id.agree_button).performClick();
        Await.until(() -> loader.findViewById(R.id.tv_size_of_update42) != null);

        assertTrue(message(loader).startsWith("Проблема с интернет соединением"));
        assertTrue(shown(loader, R.id.inet) && shown(loader, R.id.sykainet));
        assertTrue(!shown(loader, R.id.agree_button) && !shown(loader, R.id.disagree_button));
        // Here sykainet is the button that finishes the activity.
        loader.findViewById(R.id.sykainet).performClick();
        assertTrue(loader.isFinishing());
    }

    @Test
    public void afterADownloadErrorCloseOnTheLowSpaceMessageFinishes() throws Exception {
        // The same failure, with 500. Free space then drops to 5 GiB before inet is clicked, so
        // the retry stops at the space check and shows the low-space message, whose close button
        // finishes the activity.
        GameFilesServer.answer(r -> r.getMethod().equals("HEAD") ? new MockResponse() : new MockResponse().setResponseCode(500));
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();
        loader.findViewById(R.id.agree_button).performClick();
        Await.until(() -> loader.findViewById(R.id.tv_size_of_update42) != null);

        freeSpace(5 * GIB_BLOCKS);
        loader.findViewById(R.id.inet).performClick();
        assertTrue(message(loader).startsWith("Для комфортной игры нужно 5 ГБ свободного места."));
        assertTrue(shown(loader, R.id.close_button));
        loader.findViewById(R.id.close_button).performClick();
        assertTrue(loader.isFinishing());
    }
}

/*
 * Checks connectivity and free storage, offers to download a game-data ZIP archive into the public
 * Downloads folder with a progress screen, unpacks it into the root of external storage and then
 * opens MainActivity. onCreate shows the pre_upd2 prompt and displayCacheSize decides which
 * buttons are visible; the agree or inet button goes through handleAgreeButtonClick to
 * startDownload, which replaces the layout with fragment_loader. The download listener redraws
 * progress once per whole megabyte and returns to the retry prompt through handleNoInternet on an
 * error or lost connectivity. On completion it hands off to UnZipCache, which extracts on a worker
 * thread and then calls afterDownload.
 */
package alvilin.online.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import alvilin.online.Config;
import alvilin.online.R;
import alvilin.online.other.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Single screen for the whole install flow; the view fields are reassigned whenever pre_upd2 is
 * inflated again, so they refer to the views of the current layout.
 */
public class LoaderActivity extends AppCompatActivity {
    private static final String DOWNLOAD_URL = Config.URL_FILES;
    private static final String DOWNLOADED_FILENAME = "black-cache.zip"; // имя скачиваемого архива
    /**
     * Set by startDownload to the public Downloads directory; the archive and its .temp partial
     * file live there.
     */
    File folder;
    RoundCornerProgressBar progressbar;
    AppCompatButton agreeButton;
    AppCompatButton disagreeButton;
    AppCompatButton closeButton;
    AppCompatButton retryButton;
    /**
     * Assigned only when a message is written from handleNoInternet or the out-of-space branch of
     * handleAgreeButtonClick.
     */
    TextView messageTextView;
    AppCompatButton inetButton;

    /**
     * 6 × 1024³ bytes; checked before the prompt is shown and again when the user agrees, since
     * free space can change in between.
     */
    private static final long REQUIRED_SPACE_BYTES = 6442450944L; // 6 GB


    /**
     * Inflates the prompt, wires the buttons, hides the two retry buttons and then lets
     * displayCacheSize pick the final visibility from connectivity and free space.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_upd2);

        // permitAll lifts every StrictMode thread restriction, so disk or network calls made on
        // the UI thread are not flagged or penalised.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setupButtons();
        retryButton.setVisibility(View.INVISIBLE);
        inetButton.setVisibility(View.INVISIBLE);

        displayCacheSize(agreeButton, disagreeButton, closeButton,retryButton,inetButton);

    }

    // pre_upd2's buttons and their actions, for onCreate and for the screen rebuilt after a download error.
    private void setupButtons() {
        // The inet button repeats the full agree path, including the connectivity and space
        // checks, while the retry button only closes the activity.
        agreeButton = findViewById(R.id.agree_button);
        disagreeButton = findViewById(R.id.disagree_button);
        closeButton = findViewById(R.id.close_button);
        retryButton = findViewById(R.id.sykainet);
        inetButton = findViewById(R.id.inet);

        agreeButton.setOnClickListener(view -> handleAgreeButtonClick(agreeButton, disagreeButton, closeButton,retryButton,inetButton));
        inetButton.setOnClickListener(view -> handleAgreeButtonClick(agreeButton, disagreeButton, closeButton,retryButton,inetButton));


        disagreeButton.setOnClickListener(view -> {
            // Закрываем активность
            finish();
        });

        //Кнопка erroInternet
        retryButton.setOnClickListener(view -> {
            // Закрываем активность
            finish();
        });
        closeButton.setOnClickListener(view -> {
            // Закрываем активность
            finish();
        });
    }
    /**
     * Returns false when there is no active network; it only reports that a network is connected,
     * not that the download server answers.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    /**
     * Called from the agree path, startDownload and the download listener; a missing
     * tv_size_of_update42 means fragment_loader is showing, so pre_upd2 is restored before its
     * views are looked up again and only the two retry buttons are left visible.
     */
    private void handleNoInternet() {
        if (findViewById(R.id.tv_size_of_update42) == null) {
            // The download screen replaced pre_upd2: bring its message and buttons back.
            setContentView(R.layout.pre_upd2);
            setupButtons();
        }
        agreeButton = findViewById(R.id.agree_button);
        disagreeButton = findViewById(R.id.disagree_button);
        closeButton = findViewById(R.id.close_button);
        retryButton = findViewById(R.id.sykainet);
        inetButton = findViewById(R.id.inet);
        messageTextView = findViewById(R.id.tv_size_of_update42);
        messageTextView.setText("Проблема с интернет соединением, чтобы продолжить загрузку нажмите на да,продолжить");
        agreeButton.setVisibility(View.INVISIBLE);
        disagreeButton.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.INVISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        inetButton.setVisibility(View.VISIBLE);

    }
    /**
     * The parameters shadow the fields of the same names. Connectivity is checked first, then
     * space; fragment_loader is set before the download starts because the listener looks up
     * progress_bar2 and the loading texts in that layout. The keep-screen-on flag stays until the
     * window goes away.
     */
    private void handleAgreeButtonClick(Button agreeButton, Button disagreeButton, Button closeButton,Button retryButton,Button inetButton) {
        if (!isInternetAvailable()) {
            handleNoInternet();
            return;
        }
        if(isEnoughSpace(REQUIRED_SPACE_BYTES)) {

            setContentView(R.layout.fragment_loader);
            FileDownloader.setup(LoaderActivity.this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            startDownload();

        } else  {
            //                             Недостаточно памяти для загрузик пока прерван
            long missingSpaceBytes = REQUIRED_SPACE_BYTES - getAvailableSpace();
            // Example: with 2 GiB free the shortfall is 4 GiB, shown as 4294967296 / 1048576 =
            // 4096 MB.
            messageTextView = findViewById(R.id.tv_size_of_update42);
            messageTextView.setText("Для комфортной игры нужно 5 ГБ свободного места.\n" +
                    "Необходимо очистить " + (missingSpaceBytes / (1024 * 1024)) + " MB."); // Вывод сообщения
            // Скрываем кнопки и показываем кнопку закрытия
            agreeButton.setVisibility(View.INVISIBLE);
            disagreeButton.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Chooses one of three states: no network (only retry buttons), too little space (only close),
     * or ready (agree and disagree), and only the ready state asks the server for the archive
     * size.
     */
    private void displayCacheSize(Button agreeButton, Button disagreeButton, Button closeButton,Button retryButton,Button inetButton) {
        TextView tvSizeOfUpdate = findViewById(R.id.tv_size_of_update42);
        // Проверка наличия интернета
        if (!isInternetAvailable()) {
            tvSizeOfUpdate.setText("Проблема с интернет соединением, чтобы продолжить загрузку нажмите на да,продолжить");
            agreeButton.setVisibility(View.INVISIBLE);
            disagreeButton.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.INVISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            inetButton.setVisibility(View.VISIBLE);
            return;
        }

        if(!isEnoughSpace(REQUIRED_SPACE_BYTES)){
            //                             Недостаточно памяти для загрузик пока прерван
            long missingSpaceBytes = REQUIRED_SPACE_BYTES - getAvailableSpace();
            tvSizeOfUpdate.setText("Для комфортной игры нужно 5 ГБ свободного места.\n" +
                    "Необходимо очистить " + (missingSpaceBytes / (1024 * 1024)) + " MB."); // Вывод сообщения
            // Скрываем кнопки и показываем кнопку закрытия
            agreeButton.setVisibility(View.INVISIBLE);
            disagreeButton.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.INVISIBLE);
            inetButton.setVisibility(View.INVISIBLE);
        } else {
            agreeButton.setVisibility(View.VISIBLE);
            disagreeButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.INVISIBLE);
            retryButton.setVisibility(View.INVISIBLE);
            inetButton.setVisibility(View.INVISIBLE);


            // The size request runs off the UI thread, so a slow network does not freeze the screen.
            new Thread(() -> {
                // Получение размера кеша из URL
                long cacheSizeBytes = getCacheSizeFromUrl(DOWNLOAD_URL);
                // Integer division floors to whole megabytes; a failed size request gives 0 here.
                int cacheSizeMb = (int) (cacheSizeBytes / (1024 * 1024));
                // Путь к каталогу загрузки
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // Проверка существования файла загрузки (с учетом .temp)
                File tempFile = new File(downloadDir, DOWNLOADED_FILENAME + ".temp");
                String message;
                // A .temp file beside the archive name is taken as an earlier partial download.
                if (tempFile.exists()) {
                    // Если файл существует, показываем, сколько осталось загрузить
                    int downloadedMb = (int) (tempFile.length() / (1024 * 1024));
                    // Example: a 3000 MB archive with a 1200 MB partial file reports 1800 MB
                    // remaining.
                    int remainingMb = cacheSizeMb - downloadedMb;
                    message = String.format("Осталось скачать %d MB из %d MB.\nЖелаете продолжить загрузку?", remainingMb, cacheSizeMb);
                } else {
                    // Если файла нет, предлагаем пользователю установить
                    message = String.format("У вас не установленние файлы игры.\nЖелаете установить их?");
                }
                // Отображаем результат
                runOnUiThread(() -> tvSizeOfUpdate.setText(message));
            }).start();
        }
    }
    /**
     * Inclusive comparison, so exactly REQUIRED_SPACE_BYTES free is enough.
     */
    private boolean isEnoughSpace(long required){
        return getAvailableSpace() >= required;
    }
    /**
     * Measures the external storage root, or the data directory when no external path exists; free
     * bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give 4096000.
     */
    private long getAvailableSpace() {
        File path = Environment.getExternalStorageDirectory();
        if (path == null || !path.exists()) {
            path = Environment.getDataDirectory();
        }
        StatFs stat = new StatFs(path.getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
    /**
     * Sends a HEAD request so only headers are fetched, with 4-second connect and read timeouts.
     * Returns the Content-Length value, or 0 when the header is absent, is not a number, or the
     * request throws.
     */
    private long getCacheSizeFromUrl(String urlString) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(4000);  // 4 секунды таймаут
            connection.setReadTimeout(4000);
            connection.connect();
            String contentLength = connection.getHeaderField("Content-Length");
            if (contentLength != null) {
                return Long.parseLong(contentLength.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }
        return 0L;
    }

    /**
     * Repeats the connectivity check because the click can come well after the first check.
     */
    public void startDownload() {
        if (!isInternetAvailable()) {
            handleNoInternet();
            return;
        }
        //папка, куда скачиваем файлы
        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        //создаем объект задачи "загрузить по ссылке url на файл с именем name в диррикторию path"
        // также тут можно изменить скорости обновления и тд
        BaseDownloadTask task = createDownloadTask(DOWNLOAD_URL, folder.getPath());

        //запускаем скачку
        task.start();
    }
    /**
     * The false argument to setPath marks the path as a file rather than a directory. Progress is
     * reported up to 100 times over the download, with a speed update interval of 100 ms.
     */
    private BaseDownloadTask createDownloadTask(String url, String path) {
        return FileDownloader.getImpl().create(url)
                .setPath(new File(path, DOWNLOADED_FILENAME).getAbsolutePath(), false)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(100)
                .setListener(new FileDownloadSampleListener() {
                    // Byte count at the last screen update; only its whole-megabyte value is
                    // compared, so text is redrawn at most once per megabyte.
                    private long previousDownloadedBytes = 0;
                    private final long ONE_MB = 1024 * 1024;

                    //  ошибку обрабатываем
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Переключаем UI на "Проблема с интернет-соединением"
                        runOnUiThread(() -> handleNoInternet());
                    }
                    //  прогресс обрабатываем
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        // Each progress callback checks connectivity; when it drops, the task is
                        // paused before the screen switches to the retry prompt.
                        if (!isInternetAvailable()) {
                            task.pause();
                            runOnUiThread(() -> handleNoInternet());
                            return;
                        }

                        super.progress(task, soFarBytes, totalBytes);
                        long downloadedMB = soFarBytes / ONE_MB;
                        long previousMB = previousDownloadedBytes / ONE_MB;
                        // Example: the previous update at 2.9 MB gives 2, a callback at 3.5 MB
                        // gives 3, so the screen is redrawn and 3.5 MB becomes the new reference.
                        if (downloadedMB > previousMB) {
                            previousDownloadedBytes = soFarBytes;
                            RoundCornerProgressBar progressBar = findViewById(R.id.progress_bar2);
                            TextView loadingPercentTv = findViewById(R.id.loading_percent2);
                            TextView loadingTv = findViewById(R.id.loading_text2);
                            loadingTv.setText("Идет загрузка файлов игры...");
                            long totalMB = totalBytes > 0 ? (totalBytes / ONE_MB) : 0;
                            if (totalMB > 0) {
                                // Example: 300 MB of 1200 MB gives 25 percent; min caps the value
                                // at 100. When the total is unknown only the downloaded megabytes
                                // are shown.
                                int progressPercent = (int) Math.min(100, (downloadedMB * 100) / totalMB);
                                loadingPercentTv.setText(String.format("%d MB из %d MB", downloadedMB, totalMB));
                                progressBar.setProgress(progressPercent);
                            } else {
                                loadingPercentTv.setText(String.format("%d MB", downloadedMB));
                            }
                        }
                    }
                    //  завершение скачки (записи данных)
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Updates the loading texts and then starts extraction of the finished
                        // archive.
                        super.completed(task);
                        TextView loadingPercentTv = findViewById(R.id.loading_percent2);
                        TextView loadingTv = findViewById(R.id.loading_text2);
                        loadingTv.setText("Файлы распаковываются...");
                        loadingPercentTv.setText("Распаковка ZIP файла...");
                        UnZipCache();
                    }
                });
    }

    // функция распаковки скачанного архива
    public void UnZipCache() {
        // The archive path must match the one built in createDownloadTask. Entries are written
        // relative to the external storage root.
        File zipFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DOWNLOADED_FILENAME);
        File destDir = Environment.getExternalStorageDirectory();  // Распаковываем сразу в корень внешнего хранилища, без подпапки
        // Extraction runs on a new thread; afterDownload and the error toast are posted back with
        // runOnUiThread.
        new Thread(() -> {
            try {
                unzip(zipFile, destDir);
                // The archive and its .temp file are deleted only after unzip returns normally; on
                // an exception both stay and a toast shows the exception message.
                Utils.delete(zipFile);
                File tempFile = new File(zipFile.getParent(), zipFile.getName() + ".temp");
                Utils.delete(tempFile);
                runOnUiThread(() -> afterDownload());
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(LoaderActivity.this,
                        "Ошибка распаковки: " + e.getMessage(), Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    // Функция разархивирования файла в папку
    private void unzip(File zipFile, File destDir) throws Exception {
        // Streams the archive entry by entry into destDir, creating missing directories, and
        // propagates any I/O exception to UnZipCache.
        FileInputStream fis = new FileInputStream(zipFile);
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis))) {
            ZipEntry ze;
            int size;
            byte[] buffer = new byte[4096];
            // The trailing separator makes the prefix test exact: with destDir /sdcard, a resolved
            // path /sdcardx/a does not start with /sdcard/.
            String destPath = destDir.getCanonicalPath() + File.separator;

            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(destDir, ze.getName());

                // Пропускаем записи, которые указывают за пределы папки назначения
                if (!file.getCanonicalPath().startsWith(destPath)) {
                    zis.closeEntry();
                    continue;
                }

                if (ze.isDirectory()) {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    File parentDir = file.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    // An existing file at this path is overwritten.
                    FileOutputStream fos = new FileOutputStream(file);
                    try (BufferedOutputStream bos = new BufferedOutputStream(fos, buffer.length)) {

                        // read returns -1 at the end of the current entry, not of the archive,
                        // copying up to 4096 bytes per pass.
                        while ((size = zis.read(buffer, 0, buffer.length)) != -1) {
                            bos.write(buffer, 0, size);
                        }

                        bos.flush();
                    }
                }
                zis.closeEntry();
            }
        }
    }

    /**
     * Finishing the activity after starting MainActivity removes it from the back stack.
     */
    public void afterDownload() {
        Toast.makeText(this, "Игра успешно установлена!", Toast.LENGTH_SHORT).show();
        // Переходим на MainActivity
        Intent intent = new Intent(LoaderActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


}

/*
 * Shows the splash screen. It starts background downloads of the server list, the news and the
 * family lists into shared static lists, and makes sure a notification channel exists. A
 * time-based progress animation is held back until storage permission is settled. Control runs
 * from onCreate into requestGamePermissions, then through the system prompt,
 * onRequestPermissionsResult, showStorageDialog or the app settings screen, and back via onResume,
 * until startProgress runs. Its countdown ends in StartLauncher, which opens MainActivity and
 * closes this screen. The animation never waits for the downloads, so MainActivity may open before
 * the lists are filled.
 */
package alvilin.online.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import alvilin.online.Config;
import alvilin.online.R;
import alvilin.online.adapter.NewsAdapter;
import alvilin.online.adapter.ServersAdapter;
import alvilin.online.model.News;
import alvilin.online.model.Servers;
import alvilin.online.other.Interface;
import alvilin.online.other.Lists;
import alvilin.online.other.Utils;

import com.zenvolor.gtacr.gui.family.models.BrFamilyListModels;
import com.triggertrap.seekarc.SeekArc;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint({"CustomSplashScreen", "CheckResult"})
public class SplashActivity extends AppCompatActivity {

    public static ArrayList<Servers> slist;
    public static ArrayList<News> nlist;
    public static String s;
    NewsAdapter newsAdapter;
    ServersAdapter serversAdapter;
    // Static so other screens can read the family data through getFamilySystemList after this
    // activity is gone; onCreate replaces it with a fresh instance each time.
    static BrFamilyListModels brFamilyListModels;

    // Displayed percentage, advanced by one per countdown tick and held at 101 once 100 has been
    // shown.
    private int percent = 0;
    SeekArc progress;
    private TextView TextProgress;
    private static final int REQ_PERMS = 228;
    // Guards against a second countdown, since the permission result, onResume and the dialog can
    // each reach startProgress.
    private boolean progressStarted = false;
    // Set just before leaving for the system settings screen so that onResume knows to re-check
    // storage on return.
    private boolean waitingSettings = false;
    // Kept so onDestroy can cancel a running countdown.
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        setContentView(R.layout.activity_splash);

        progress = findViewById(R.id.progress);
        TextProgress = findViewById(R.id.text_progress);

        // Resets Lists.slist and Lists.nlist before its callbacks append to them, so the lists
        // start empty on every launch.
        LoadSource();
        loadAPI();

        // Создаем канал уведомлений
        if (notifManager == null) {
            // The field is declared further down with a null initializer, so the first pass
            // through here always fetches the service.
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Channels exist only from API 26, and the lookup by id makes creation happen once; later
        // launches find the channel and skip it.
        if (Build.VERSION.SDK_INT >= 26 && notifManager.getNotificationChannel("my_package_channel_1") == null) {
            NotificationChannel notificationsChannel = new NotificationChannel("my_package_channel_1", "my_package_channel", NotificationManager.IMPORTANCE_HIGH);
            notificationsChannel.setDescription("my_package_first_channel");
            notificationsChannel.enableVibration(false);
            notificationsChannel.setLightColor(Color.GREEN);
            notificationsChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // A single zero-length step, paired with enableVibration(false), so notifications on
            // this channel do not vibrate.
            notificationsChannel.setVibrationPattern(new long[]{0});
            notifManager.createNotificationChannel(notificationsChannel);
        }

        // The permission prompt is asynchronous, so the family request below is still sent while
        // the prompt is open.
        requestGamePermissions();

        // Callers that got this object from getFamilySystemList before the response see the data,
        // because the callback fills these four lists in place instead of replacing the object.
        brFamilyListModels = new BrFamilyListModels(new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.URL_API)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface interf = retrofit.create(Interface.class);
        Call<BrFamilyListModels> api = interf.getFamList();

        api.enqueue(new Callback<BrFamilyListModels>() {
            @Override
            public void onResponse(@NonNull Call<BrFamilyListModels> call, @NonNull Response<BrFamilyListModels> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so in that case the
                // lists stay empty and no message is shown; onFailure covers only transport or
                // conversion errors.
                if (response.body() != null) {

                    brFamilyListModels.getTaskList().clear();
                    brFamilyListModels.getTaskList().addAll(response.body().getTaskList());

                    brFamilyListModels.getShopList().clear();
                    brFamilyListModels.getShopList().addAll(response.body().getShopList());

                    brFamilyListModels.getUpgradeList().clear();
                    brFamilyListModels.getUpgradeList().addAll(response.body().getUpgradeList());

                    brFamilyListModels.getRewardTopList().clear();
                    brFamilyListModels.getRewardTopList().addAll(response.body().getRewardTopList());

                }
            }

            @Override
            public void onFailure(@NonNull Call<BrFamilyListModels> call, @NonNull Throwable t) {
                Utils.showErrorMessage(getApplicationContext(),
                        "Не удалось подключится к серверу.");
            }
        });
    }

    // Never returns null: if it is called before onCreate has run, it creates an empty model that
    // onCreate later replaces.
    public static BrFamilyListModels getFamilySystemList() {
        if (brFamilyListModels == null)
            brFamilyListModels = new BrFamilyListModels(new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>());
        return brFamilyListModels;
    }

    // The servers and news calls run in parallel on their own Retrofit instance, and each callback
    // copies its items into the shared lists in the order the server sent them.
    public void LoadSource() {
        Lists.slist = new ArrayList<>();
        Lists.nlist = new ArrayList<>();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.URL_API)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface interf = retrofit.create(Interface.class);
        Call<List<News>> newsCall = interf.getNews();
        Call<List<Servers>> serversCall = interf.getServers();

        serversCall.enqueue(new Callback<List<Servers>>() {
            @Override
            public void onResponse(@NonNull Call<List<Servers>> call, @NonNull Response<List<Servers>> response) {
                List<Servers> servers = response.body();
                // A null body, as on an HTTP error, adds nothing and shows no toast.
                if (servers == null) return;
                for (Servers server : servers) {
                    Lists.slist.add(new Servers(server.getColor(), server.getDopname(),
                            server.getname(), server.getOnline(), server.getmaxOnline()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Servers>> call, @NonNull Throwable t) {
                // Each call has its own failure toast, so a network outage can show the message
                // twice.
                Toast.makeText(getApplicationContext(), "Не удалось подключится", Toast.LENGTH_SHORT).show();
            }
        });
        newsCall.enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(@NonNull Call<List<News>> call, @NonNull Response<List<News>> response) {
                List<News> stories = response.body();
                // Same handling as the servers call: an unsuccessful response leaves Lists.nlist
                // empty.
                if (stories == null) return;
                for (News story : stories) {
                    Lists.nlist.add(new News(story.getImageUrl(), story.getTitle(), story.getUrl()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<News>> call, @NonNull Throwable t) {
                Toast.makeText(getApplicationContext(), "Не удалось подключится", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadAPI() {
    }

    private NotificationManager notifManager = null;

    // Calls finish after starting MainActivity so that Back from the main screen does not return
    // here.
    private void startLauncher() {
        Intent mainIntent = new Intent(SplashActivity.this,
                MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    private void startTimer() {
        // The java.util.Timer fires after 1500 ms on its own background thread, not on the main
        // thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startLauncher();
            }
        }, 1500);
    }

    // ======================== РАЗРЕШЕНИЯ ========================

    private boolean hasStorage() {
        // Below API 23 the storage permission is granted at install time. From API 33 the legacy
        // storage permissions can no longer be granted, so they cannot block the launch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // Below API 23 permissions are granted at install time, so progress starts at once without a
    // prompt.
    private void requestGamePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startProgress();
            return;
        }
        String[] perms;
        // From API 33 POST_NOTIFICATIONS is also a runtime permission, so it is added to the
        // request only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            perms = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            };
        }
        // Only permissions not yet granted are requested. If all are already held, progress starts
        // with no prompt.
        List<String> missing = new ArrayList<>();
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(this, p)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            startProgress();
        } else {
            ActivityCompat.requestPermissions(this,
                    missing.toArray(new String[0]), REQ_PERMS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode != REQ_PERMS) return;
        // Only storage decides whether to continue. For example, granting storage while denying
        // RECORD_AUDIO still starts progress.
        if (hasStorage()) {
            startProgress();
        } else {
            showStorageDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so an ordinary resume after this one does not re-check
        // storage or show the dialog again.
        if (waitingSettings) {
            waitingSettings = false;
            if (hasStorage()) {
                startProgress();
            } else {
                showStorageDialog();
            }
        }
    }

    private void showStorageDialog() {
        if (isFinishing()) return;
        // False once the user has chosen not to be asked again. This dialog only appears after a
        // request, so false here means the system prompt will no longer show and only the settings
        // screen can grant access.
        boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new AlertDialog.Builder(this)
                .setTitle("Нужен доступ к памяти")
                .setMessage("Файлы игры хранятся в памяти телефона. "
                        + "Без этого разрешения игра не запустится.")
                .setCancelable(false)
                .setPositiveButton(canAskAgain ? "Разрешить" : "Открыть настройки",
                        (d, w) -> {
                            if (canAskAgain) {
                                requestGamePermissions();
                            } else {
                                waitingSettings = true;
                                try {
                                    Intent it = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getPackageName()));
                                    startActivity(it);
                                } catch (Exception e) {
                                    waitingSettings = false;
                                    requestGamePermissions();
                                }
                            }
                        })
                .setNegativeButton("Выход", (d, w) -> finish())
                .show();
    }

    // ================= ПРОГРЕСС =================

    private void startProgress() {
        if (progressStarted) return;
        progressStarted = true;
        // Runs for 3000 ms with 1 ms ticks. Ticks are posted on the main thread, so how many
        // arrive depends on its load, and onFinish launches regardless of the percentage reached.
        countDown = new CountDownTimer(3000, 1) {
            public void onTick(long millisUntilFinished) {
                // Caps the display at 100. After 100 is shown, percent becomes 101 and later ticks
                // change nothing.
                if (percent <= 100) {
                    progress.setProgress(percent);
                    TextProgress.setText(percent + "%");
                    percent++;
                }
            }
            public void onFinish() {
                StartLauncher();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // A countdown left running would open the main screen from this destroyed activity too.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }

    void StartLauncher() {
        // Skips the launch when the activity is already closing, for example after the user
        // pressed Exit in the dialog.
        if (isFinishing()) return;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    // Returns false when there is no active network (getActiveNetworkInfo gives null), otherwise
    // whether that network is connected or connecting.
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
        return nInfo != null && nInfo.isConnectedOrConnecting();
    }
}

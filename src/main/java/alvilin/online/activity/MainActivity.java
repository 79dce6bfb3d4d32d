/*
 * Main menu screen of a game launcher. onCreate binds the news list to its adapter, asks for
 * storage and audio permissions, wires the buttons, and fetches news as a JSON array. Any fetch or
 * parse failure falls back to one built-in item. The nickname field is filled from storage on
 * every resume and saved silently on focus loss, on pause and before play, or with messages on
 * Done/Enter. Play checks write permission, then opens the game activity if the game data file
 * exists, or the loader screen if not.
 */
package alvilin.online.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alvilin.online.Config;
import alvilin.online.Nickname;
import alvilin.online.R;
import alvilin.online.adapter.NewsAdapter;
import alvilin.online.model.NewsItem;
import alvilin.online.other.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.zenvolor.gtacr.core.GTASA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private EditText nicknameEditText;
    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Path relative to Config.GAME_PATH; if this one file exists, the game data counts as
     * installed.
     */
    private static final String GTA_IMG_FILE = "texdb/gta3.img";
    private static final int APP_VERSION_CODE = 10;

    private RecyclerView recyclerViewNews;
    private NewsAdapter adapter;
    /**
     * The adapter receives this same instance, and the news callbacks change it in place, so
     * assigning a new list here would leave the adapter showing old items.
     */
    private List<NewsItem> newsList = new ArrayList<>();
    private Handler handler = new Handler();
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_menu);

        // Runs first, so Config is set up before loadNews and the listeners read its values.
        Config.initialize(this);

        // Настройка RecyclerView для новостей
        recyclerViewNews = findViewById(R.id.recyclerViewNews);
        recyclerViewNews.setLayoutManager(new LinearLayoutManager(this));
        // Bound before loadNews starts, so the callbacks only need notifyDataSetChanged once they
        // have filled the list.
        adapter = new NewsAdapter(this, newsList);
        recyclerViewNews.setAdapter(adapter);

        // Must come before setupListeners, which attaches listeners to nicknameEditText and would
        // fail on a null field.
        initViews();
        checkAndRequestPermissions();
        setupListeners();
        loadNews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back at the front, the field shows the stored name, which the settings screen may have changed.
        loadNicknameAndPreferences();
    }

    private void initViews() {
        nicknameEditText = findViewById(R.id.login);
    }

    private void checkAndRequestPermissions() {
        // Runtime permission prompts exist only from API 23; on older devices the install-time
        // grant applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            };
            // Stops at the first missing permission and requests the whole array at once; Android
            // only prompts for the entries not yet granted.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                    break;
                }
            }
        }
    }

    private void setupListeners() {
        Animation buttonClick = AnimationUtils.loadAnimation(this, R.anim.button_click);

        findViewById(R.id.play_img).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            // The 500 ms delay lets the click animation play before the screen is left.
            v.postDelayed(this::onClickPlay, 500);
        });

        findViewById(R.id.settings_img).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            startActivity(new Intent(this, SettingsActivity.class));
        });

        findViewById(R.id.ib_info14).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            TextView textView = findViewById(R.id.text_view_info_about_nickname15);
            // Only INVISIBLE flips to VISIBLE; any other state, including GONE, becomes INVISIBLE.
            textView.setVisibility(textView.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
        });

        findViewById(R.id.button_vk).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            v.postDelayed(() -> openUrl(Config.URL_PROJECT_VK), 200);
        });

        findViewById(R.id.button_discord).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            v.postDelayed(() -> openUrl(Config.URL_PROJECT_VK), 200);
        });

        findViewById(R.id.forum_img).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            v.postDelayed(() -> openUrl(Config.URL_FORUM), 200);
        });

        findViewById(R.id.updonate).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            v.postDelayed(() -> openUrl(Config.URL_DONATE), 200);
        });

        findViewById(R.id.button_telegram).setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            v.postDelayed(() -> openUrl(Config.URL_PROJECT_TG), 200);
        });

        nicknameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Silent save; leaving the field should not raise messages.
                saveNickname(nicknameEditText.getText().toString(), false);
            }
        });

        nicknameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's Done action or a hardware Enter key-down. The event is null
            // for plain IME actions, hence the check. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                saveNickname(nicknameEditText.getText().toString());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onPause() {
        // Saves whenever the screen leaves the foreground, including trips to settings or into the
        // game.
        if (nicknameEditText != null) {
            saveNickname(nicknameEditText.getText().toString(), false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The news queue's threads end with the activity that started them.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    private void onClickPlay() {
        // Saved first, so the typed name is stored even when the launch below is refused.
        saveNickname(nicknameEditText.getText().toString(), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only write access blocks the launch; without it the user gets a toast, a new request
            // and no game start.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                showToast("Разрешите доступ к памяти, без него игра не запустится");
                checkAndRequestPermissions();
                return;
            }
        }

        if (isGameInstalled()) {
            startActivity(new Intent(this, GTASA.class));
        } else {
            toLoaderActivity();
        }
    }

    private boolean isGameInstalled() {
        // For example, with GAME_PATH "/sdcard/game" this checks "/sdcard/game/texdb/gta3.img".
        return new File(Config.GAME_PATH, GTA_IMG_FILE).exists();
    }

    private void toLoaderActivity() {
        startActivity(new Intent(this, LoaderActivity.class));
    }

    private void openUrl(String url) {
        Utils.openUrl(this, url);
    }


    private void loadNicknameAndPreferences() {
        Nickname.load(this, nicknameEditText);
    }

    private void saveNickname(String nickname) {
        // Explicit submits (Done/Enter) use this overload, so save messages are shown.
        saveNickname(nickname, true);
    }

    private void saveNickname(String nickname, boolean showMessages) {
        Nickname.save(this, nickname, showMessages);
    }


    private void loadNews() {
        String url = Config.URL_NEWS;

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Clearing first makes a response replace the list rather than add to it.
                    newsList.clear();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            // getString throws JSONException when a key is missing. For example,
                            // with three objects where the third lacks "image", two items are
                            // added, and loadDefaultNews then clears them and leaves only the
                            // default item.
                            JSONObject newsObj = response.getJSONObject(i);

                            NewsItem newsItem = new NewsItem(
                                    newsObj.getString("title"),
                                    newsObj.getString("desc"),
                                    newsObj.getString("image"),
                                    newsObj.getString("url")
                            );

                            newsList.add(newsItem);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        // Если парсинг не удался, используем резервные новости
                        loadDefaultNews();
                    }
                },
                error -> {
                    // При ошибке запроса используем резервные новости
                    loadDefaultNews();
                });

        // Kept in a field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonArrayRequest);
    }

    private void openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Clears whatever the list held, so the fallback always shows exactly one item.
     */
    private void loadDefaultNews() {
        newsList.clear();

        newsList.add(new NewsItem(
                "Добро пожаловать в EMPIRE RUSSIA!",
                "Следите за новостями проекта.",
                "android.resource://" + getPackageName() + "/" + R.drawable.news_default,
                Config.URL_PROJECT_VK
        ));

        adapter.notifyDataSetChanged();
    }


    private void showToast(String message) {
        // Shown with the short duration.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

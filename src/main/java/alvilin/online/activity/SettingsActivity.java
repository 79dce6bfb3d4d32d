/*
 * Builds the settings screen from its view binding and wires its buttons. The nickname field is
 * filled from the game's settings file and saved back when change-nick is pressed, with messages
 * shown. Reinstall opens LoaderActivity, and the link buttons open project URLs through
 * Utils.openUrl.
 */
package alvilin.online.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import alvilin.online.Config;
import alvilin.online.Nickname;
import alvilin.online.databinding.FragmentSettingsBinding;
import alvilin.online.other.Utils;

/**
 * The launcher's settings: the nickname, a reinstall of the game files and the project's links.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The load runs before the save listener is set, so the field starts with the stored or
        // default name. Saving validates whatever is typed at the moment of the tap.
        Nickname.load(this, binding.editText);
        binding.changeNik.setOnClickListener(v -> Nickname.save(this, binding.editText.getText().toString(), true));
        binding.reinstallGame.setOnClickListener(v -> startActivity(new Intent(this, LoaderActivity.class)));
        binding.vkButton.setOnClickListener(v -> Utils.openUrl(this, Config.URL_PROJECT_VK));
        binding.telegramButton.setOnClickListener(v -> Utils.openUrl(this, Config.URL_PROJECT_TG));
        binding.discordButton.setOnClickListener(v -> Utils.openUrl(this, Config.URL_PROJECT_VK));
    }
}

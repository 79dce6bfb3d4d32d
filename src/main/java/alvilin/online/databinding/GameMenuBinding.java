/*
 * Wraps the view tree of the game_menu layout and exposes its required child views as typed, final
 * fields. A caller first uses inflate to build the tree, or passes an existing tree straight to
 * bind. bind looks up each child by its ID in a fixed order and passes every result to the private
 * constructor. The first child it cannot find ends the lookup with an exception naming that ID, so
 * a partial binding is never returned. The root of the tree must be a ConstraintLayout, and
 * getRoot and the gamemenu field both return that same root object.
 */
package alvilin.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alvilin.online.R;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

/**
 * An instance exists only after bind has found every required view, so any code holding one can
 * use the fields without null checks.
 */
public final class GameMenuBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and never changes afterwards. Each one
     * holds the view that bind found under the matching layout ID.
     */
    @NonNull
    public final ImageView backImgg;

    @NonNull
    public final RecyclerView bigrecyclerView;

    @NonNull
    public final BlurView blurAnimView;

    @NonNull
    public final ImageButton buttonDiscord;

    @NonNull
    public final ImageButton buttonTelegram;

    @NonNull
    public final ImageButton buttonVk;

    @NonNull
    public final ImageView closeSettings;

    @NonNull
    public final ImageView debug;

    @NonNull
    public final ImageView forumImg;

    @NonNull
    public final TextView g120;

    @NonNull
    public final TextView g60;

    @NonNull
    public final TextView g90;

    @NonNull
    public final ConstraintLayout game;

    /**
     * This field is not looked up by ID. bind sets it to the same object as rootView, so the two
     * always refer to one view.
     */
    @NonNull
    public final ConstraintLayout gamemenu;

    @NonNull
    public final ConstraintLayout grafika;

    @NonNull
    public final ImageButton ibInfo14;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView35;

    @NonNull
    public final ImageView imageView53;

    @NonNull
    public final ImageView keyboard;

    @NonNull
    public final ImageView line;

    @NonNull
    public final ConstraintLayout loader;

    @NonNull
    public final LottieAnimationView loaderProgress;

    @NonNull
    public final TextView loaderTitle;

    @NonNull
    public final EditText login;

    @NonNull
    public final ImageView newsImgg;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this ID.
     */
    @NonNull
    public final View newsShadow;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final RecyclerView recyclerViewNews;

    @NonNull
    public final ConstraintLayout settings;

    @NonNull
    public final ImageView settingsGame;

    @NonNull
    public final ImageView settingsGraf;

    @NonNull
    public final ImageView settingsImg;

    @NonNull
    public final ImageView settingsUpr;

    @NonNull
    public final ImageView settingsZvuk;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textViewInfoAboutNickname15;

    @NonNull
    public final TextView textViewLastBuild;

    @NonNull
    public final ImageView updonate;

    @NonNull
    public final ConstraintLayout upr;

    @NonNull
    public final ImageView uved;

    @NonNull
    public final ImageView vibr;

    @NonNull
    public final ConstraintLayout zvukk;

    /**
     * Only bind calls this constructor, and it passes views it has already checked for null. It
     * adds no checks of its own, and the parameter order must match the call in bind exactly.
     */
    private GameMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImgg,
            @NonNull RecyclerView bigrecyclerView, @NonNull BlurView blurAnimView,
            @NonNull ImageButton buttonDiscord, @NonNull ImageButton buttonTelegram,
            @NonNull ImageButton buttonVk, @NonNull ImageView closeSettings, @NonNull ImageView debug,
            @NonNull ImageView forumImg, @NonNull TextView g120, @NonNull TextView g60, @NonNull TextView g90,
            @NonNull ConstraintLayout game, @NonNull ConstraintLayout gamemenu,
            @NonNull ConstraintLayout grafika, @NonNull ImageButton ibInfo14, @NonNull ImageView imageView,
            @NonNull ImageView imageView35, @NonNull ImageView imageView53, @NonNull ImageView keyboard,
            @NonNull ImageView line, @NonNull ConstraintLayout loader,
            @NonNull LottieAnimationView loaderProgress, @NonNull TextView loaderTitle,
            @NonNull EditText login, @NonNull ImageView newsImgg, @NonNull View newsShadow,
            @NonNull ImageView playImg, @NonNull RecyclerView recyclerViewNews,
            @NonNull ConstraintLayout settings, @NonNull ImageView settingsGame,
            @NonNull ImageView settingsGraf, @NonNull ImageView settingsImg, @NonNull ImageView settingsUpr,
            @NonNull ImageView settingsZvuk, @NonNull TextView textView15, @NonNull TextView textView19,
            @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
            @NonNull TextView textView25, @NonNull TextView textView37, @NonNull TextView textView38,
            @NonNull TextView textView4, @NonNull TextView textView42, @NonNull TextView textView6,
            @NonNull TextView textViewInfoAboutNickname15, @NonNull TextView textViewLastBuild,
            @NonNull ImageView updonate, @NonNull ConstraintLayout upr, @NonNull ImageView uved,
            @NonNull ImageView vibr, @NonNull ConstraintLayout zvukk) {
        // Stores each argument unchanged. No copying or validation happens here.
        this.rootView = rootView;
        this.backImgg = backImgg;
        this.bigrecyclerView = bigrecyclerView;
        this.blurAnimView = blurAnimView;
        this.buttonDiscord = buttonDiscord;
        this.buttonTelegram = buttonTelegram;
        this.buttonVk = buttonVk;
        this.closeSettings = closeSettings;
        this.debug = debug;
        this.forumImg = forumImg;
        this.g120 = g120;
        this.g60 = g60;
        this.g90 = g90;
        this.game = game;
        this.gamemenu = gamemenu;
        this.grafika = grafika;
        this.ibInfo14 = ibInfo14;
        this.imageView = imageView;
        this.imageView35 = imageView35;
        this.imageView53 = imageView53;
        this.keyboard = keyboard;
        this.line = line;
        this.loader = loader;
        this.loaderProgress = loaderProgress;
        this.loaderTitle = loaderTitle;
        this.login = login;
        this.newsImgg = newsImgg;
        this.newsShadow = newsShadow;
        this.playImg = playImg;
        this.recyclerViewNews = recyclerViewNews;
        this.settings = settings;
        this.settingsGame = settingsGame;
        this.settingsGraf = settingsGraf;
        this.settingsImg = settingsImg;
        this.settingsUpr = settingsUpr;
        this.settingsZvuk = settingsZvuk;
        this.textView15 = textView15;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView4 = textView4;
        this.textView42 = textView42;
        this.textView6 = textView6;
        this.textViewInfoAboutNickname15 = textViewInfoAboutNickname15;
        this.textViewLastBuild = textViewLastBuild;
        this.updonate = updonate;
        this.upr = upr;
        this.uved = uved;
        this.vibr = vibr;
        this.zvukk = zvukk;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which is safe because bind casts
     * the root to that type before construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The new tree is not attached to anything, and its root layout
     * params are not resolved against any container.
     */
    @NonNull
    public static GameMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView would fail on a
     * null parent. When attachToParent is false, parent may be null and is used only during
     * inflation.
     */
    @NonNull
    public static GameMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when a parent is given. A non-null parent
        // still lets LayoutInflater build layout params for the root. Attaching is then done by
        // hand below, so that the value bound is the layout root and not the parent.
        View root = inflater.inflate(R.layout.game_menu, parent, false);
        // Attaching manually after inflation keeps root pointing at the inflated layout. bind then
        // runs on the same tree whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure inside bind propagates to the caller of inflate. The inflated tree is then
        // discarded, even if it was already added to parent.
        return bind(root);
    }

    /**
     * Works on any already-built tree, for example one inflated elsewhere. Lookups run in the
     * order written, and the first ID that yields null stops the process. Only that first missing
     * view is reported, even if several are absent.
     */
    @NonNull
    public static GameMenuBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so at a break it holds the ID of the view that was
        // just found missing. The message after the block relies on this.
        int id = R.id.back_imgg;
        // A labeled block acts as a single exit for every failure. Each break skips the
        // constructor call and jumps to the exception code after the block.
        missingId: {
        // findChildViewById is generic, so the returned view is cast to the declared local type
        // here. A view that exists under this ID but has a different class fails with a
        // ClassCastException, not the missing-ID exception.
        ImageView backImgg = ViewBindings.findChildViewById(rootView, id);
        if (backImgg == null) {
            break missingId;
        }

        id = R.id.bigrecyclerView;

        RecyclerView bigrecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (bigrecyclerView == null) {
            break missingId;
        }

        id = R.id.blurAnimView;

        BlurView blurAnimView = ViewBindings.findChildViewById(rootView, id);
        if (blurAnimView == null) {
            break missingId;
        }

        id = R.id.button_discord;

        ImageButton buttonDiscord = ViewBindings.findChildViewById(rootView, id);
        if (buttonDiscord == null) {
            break missingId;
        }

        id = R.id.button_telegram;

        ImageButton buttonTelegram = ViewBindings.findChildViewById(rootView, id);
        if (buttonTelegram == null) {
            break missingId;
        }

        id = R.id.button_vk;

        ImageButton buttonVk = ViewBindings.findChildViewById(rootView, id);
        if (buttonVk == null) {
            break missingId;
        }

        id = R.id.close_settings;

        ImageView closeSettings = ViewBindings.findChildViewById(rootView, id);
        if (closeSettings == null) {
            break missingId;
        }

        id = R.id.debug;

        ImageView debug = ViewBindings.findChildViewById(rootView, id);
        if (debug == null) {
            break missingId;
        }

        id = R.id.forum_img;

        ImageView forumImg = ViewBindings.findChildViewById(rootView, id);
        if (forumImg == null) {
            break missingId;
        }

        id = R.id.g120;

        // g60 and g90 below follow the same pattern. Each is checked on its own, so a layout
        // containing only some of the three still fails at the first one absent.
        TextView g120 = ViewBindings.findChildViewById(rootView, id);
        if (g120 == null) {
            break missingId;
        }

        id = R.id.g60;

        TextView g60 = ViewBindings.findChildViewById(rootView, id);
        if (g60 == null) {
            break missingId;
        }

        id = R.id.g90;

        TextView g90 = ViewBindings.findChildViewById(rootView, id);
        if (g90 == null) {
            break missingId;
        }

        id = R.id.game;

        ConstraintLayout game = ViewBindings.findChildViewById(rootView, id);
        if (game == null) {
            break missingId;
        }

        // Cast rather than looked up, so no ID check applies. If the root is not a
        // ConstraintLayout, a ClassCastException occurs here, and only after the earlier lookups
        // have all succeeded.
        ConstraintLayout gamemenu = (ConstraintLayout) rootView;

        id = R.id.grafika;

        ConstraintLayout grafika = ViewBindings.findChildViewById(rootView, id);
        if (grafika == null) {
            break missingId;
        }

        id = R.id.ib_info14;

        ImageButton ibInfo14 = ViewBindings.findChildViewById(rootView, id);
        if (ibInfo14 == null) {
            break missingId;
        }

        id = R.id.imageView;

        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = R.id.imageView35;

        ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
        if (imageView35 == null) {
            break missingId;
        }

        id = R.id.imageView53;

        ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
        if (imageView53 == null) {
            break missingId;
        }

        id = R.id.keyboard;

        ImageView keyboard = ViewBindings.findChildViewById(rootView, id);
        if (keyboard == null) {
            break missingId;
        }

        id = R.id.line;

        ImageView line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
            break missingId;
        }

        id = R.id.loader;

        ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
        if (loader == null) {
            break missingId;
        }

        id = R.id.loaderProgress;

        // The declared type is LottieAnimationView, so the view under this ID must be of that
        // class or a subclass for the implicit cast to succeed.
        LottieAnimationView loaderProgress = ViewBindings.findChildViewById(rootView, id);
        if (loaderProgress == null) {
            break missingId;
        }

        id = R.id.loaderTitle;

        TextView loaderTitle = ViewBindings.findChildViewById(rootView, id);
        if (loaderTitle == null) {
            break missingId;
        }

        id = R.id.login;

        // An EditText is required here. A plain TextView under this ID would pass the null check
        // but fail the cast.
        EditText login = ViewBindings.findChildViewById(rootView, id);
        if (login == null) {
            break missingId;
        }

        id = R.id.news_imgg;

        ImageView newsImgg = ViewBindings.findChildViewById(rootView, id);
        if (newsImgg == null) {
            break missingId;
        }

        id = R.id.news_shadow;

        // Because the local is typed View, this lookup can only fail by returning null, never by a
        // class mismatch.
        View newsShadow = ViewBindings.findChildViewById(rootView, id);
        if (newsShadow == null) {
            break missingId;
        }

        id = R.id.play_img;

        ImageView playImg = ViewBindings.findChildViewById(rootView, id);
        if (playImg == null) {
            break missingId;
        }

        id = R.id.recyclerViewNews;

        RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewNews == null) {
            break missingId;
        }

        id = R.id.settings;

        ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
        if (settings == null) {
            break missingId;
        }

        id = R.id.settings_game;

        ImageView settingsGame = ViewBindings.findChildViewById(rootView, id);
        if (settingsGame == null) {
            break missingId;
        }

        id = R.id.settings_graf;

        ImageView settingsGraf = ViewBindings.findChildViewById(rootView, id);
        if (settingsGraf == null) {
            break missingId;
        }

        id = R.id.settings_img;

        ImageView settingsImg = ViewBindings.findChildViewById(rootView, id);
        if (settingsImg == null) {
            break missingId;
        }

        id = R.id.settings_upr;

        ImageView settingsUpr = ViewBindings.findChildViewById(rootView, id);
        if (settingsUpr == null) {
            break missingId;
        }

        id = R.id.settings_zvuk;

        ImageView settingsZvuk = ViewBindings.findChildViewById(rootView, id);
        if (settingsZvuk == null) {
            break missingId;
        }

        id = R.id.textView15;

        TextView textView15 = ViewBindings.findChildViewById(rootView, id);
        if (textView15 == null) {
            break missingId;
        }

        id = R.id.textView19;

        TextView textView19 = ViewBindings.findChildViewById(rootView, id);
        if (textView19 == null) {
            break missingId;
        }

        id = R.id.textView22;

        TextView textView22 = ViewBindings.findChildViewById(rootView, id);
        if (textView22 == null) {
            break missingId;
        }

        id = R.id.textView23;

        TextView textView23 = ViewBindings.findChildViewById(rootView, id);
        if (textView23 == null) {
            break missingId;
        }

        id = R.id.textView24;

        TextView textView24 = ViewBindings.findChildViewById(rootView, id);
        if (textView24 == null) {
            break missingId;
        }

        id = R.id.textView25;

        TextView textView25 = ViewBindings.findChildViewById(rootView, id);
        if (textView25 == null) {
            break missingId;
        }

        id = R.id.textView37;

        TextView textView37 = ViewBindings.findChildViewById(rootView, id);
        if (textView37 == null) {
            break missingId;
        }

        id = R.id.textView38;

        TextView textView38 = ViewBindings.findChildViewById(rootView, id);
        if (textView38 == null) {
            break missingId;
        }

        id = R.id.textView4;

        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) {
            break missingId;
        }

        id = R.id.textView42;

        TextView textView42 = ViewBindings.findChildViewById(rootView, id);
        if (textView42 == null) {
            break missingId;
        }

        id = R.id.textView6;

        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) {
            break missingId;
        }

        // The local and field names differ in case style from the resource name, but the two must
        // refer to the same view. This lookup uses the resource ID, not the field name.
        id = R.id.text_view_info_about_nickname15;

        TextView textViewInfoAboutNickname15 = ViewBindings.findChildViewById(rootView, id);
        if (textViewInfoAboutNickname15 == null) {
            break missingId;
        }

        id = R.id.textViewLastBuild;

        TextView textViewLastBuild = ViewBindings.findChildViewById(rootView, id);
        if (textViewLastBuild == null) {
            break missingId;
        }

        id = R.id.updonate;

        ImageView updonate = ViewBindings.findChildViewById(rootView, id);
        if (updonate == null) {
            break missingId;
        }

        id = R.id.upr;

        ConstraintLayout upr = ViewBindings.findChildViewById(rootView, id);
        if (upr == null) {
            break missingId;
        }

        id = R.id.uved;

        ImageView uved = ViewBindings.findChildViewById(rootView, id);
        if (uved == null) {
            break missingId;
        }

        id = R.id.vibr;

        ImageView vibr = ViewBindings.findChildViewById(rootView, id);
        if (vibr == null) {
            break missingId;
        }

        // The last lookup. If it succeeds, control falls through to the constructor call and the
        // labeled block is never exited by a break.
        id = R.id.zvukk;

        ConstraintLayout zvukk = ViewBindings.findChildViewById(rootView, id);
        if (zvukk == null) {
            break missingId;
        }

        // Reached only when every lookup above returned a view. rootView is cast again for the
        // private root field, so it and gamemenu are one object. For example, if the tree contains
        // all of the IDs, this returns a binding whose getRoot() == gamemenu.
        return new GameMenuBinding((ConstraintLayout) rootView, backImgg, bigrecyclerView, blurAnimView,
                buttonDiscord, buttonTelegram, buttonVk, closeSettings, debug, forumImg, g120, g60, g90, game,
                gamemenu, grafika, ibInfo14, imageView, imageView35, imageView53, keyboard, line, loader,
                loaderProgress, loaderTitle, login, newsImgg, newsShadow, playImg, recyclerViewNews, settings,
                settingsGame, settingsGraf, settingsImg, settingsUpr, settingsZvuk, textView15, textView19,
                textView22, textView23, textView24, textView25, textView37, textView38, textView4, textView42,
                textView6, textViewInfoAboutNickname15, textViewLastBuild, updonate, upr, uved, vibr, zvukk);
        }
        // Reached only through a break. getResourceName turns the stored int into the
        // package:type/entry form. For example, if the debug lookup failed, the name ends in
        // id/debug, which identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used to signal a layout that does not match this binding. The
        // message combines a fixed prefix with the resolved resource name, and callers see it
        // thrown from bind or from either inflate method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

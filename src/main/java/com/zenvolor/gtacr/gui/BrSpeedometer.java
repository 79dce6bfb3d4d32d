/*
 * Runs a vehicle speedometer overlay. The constructor binds its views once on the UI thread, and
 * UpdateSpeedInfo then repaints speed, fuel, mileage, health, engine and lock indicators from
 * values the caller pushes in. The left, right and hazard signals each run as a background thread
 * that posts one image toggle to the UI thread every 530 ms. A tap goes through toggleTurnlight,
 * which either starts that thread or interrupts it, joins it and resets the images. The view
 * lookups are posted with runOnUiThread, so later posted updates run after them.
 */
package com.zenvolor.gtacr.gui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import alvilin.online.R;

import com.nvidia.devtech.NvEventQueueActivity;
import com.zenvolor.gtacr.gui.util.SeekArc;
import com.zenvolor.gtacr.gui.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.Formatter;

/**
 * Holds the bound views, one thread reference per signal and the lit/unlit flags that the blink
 * loops flip on the UI thread.
 */
public class BrSpeedometer {

    public ConstraintLayout 	mInputLayout;
    public TextView mSpeed;
    public TextView mMileage;
    public TextView mFuel;
    public TextView mCarHP;
    public SeekArc  mSpeedLine;
    public ImageView mEngine;
    public ImageView mLock;

    public TextView mSpeedInput;
    public ImageView mBG;
    public ImageView mLight;

    public Activity activity;

    static final int BUTTON_TURN_LEFT 	= 2;
    static final int BUTTON_TURN_RIGHT 	= 3;
    static final int BUTTON_TURN_ALL 	= 4;

    static final int TURN_SIGNAL_LEFT 	= 1;
    static final int TURN_SIGNAL_RIGHT 	= 2;
    static final int TURN_SIGNAL_ALL 	= 3;

    Thread timer_turnlight_left 	= null;
    Thread timer_turnlight_right 	= null;
    Thread timer_turnlight_all 		= null;

    boolean[] turn_stat = new boolean[3];

    ImageView speedometr_blinker;
    ImageView speedometr_blinker_icon;
    ImageView speedometr_turn_left;
    ImageView speedometr_turn_right;

    /**
     * True while the matching arrow shows its lit drawable. Only UI-thread code reads or writes
     * these flags: the posted toggles and the unlit resets.
     */
    boolean turnlight_left_state;
    boolean turnlight_right_state;
    boolean turnlight_all_state;

    static Boolean isBroken = false;
    static Boolean isBroken_s = false;
    private boolean blinker;

    public BrSpeedometer(Activity a)
    {
        activity = a;

        // If the constructor is called off the UI thread it returns before this block runs, and
        // every view field stays null until the block has run.
        activity.runOnUiThread(() -> {


            mInputLayout = activity.findViewById(R.id.speedometer);
            mBG = activity.findViewById(R.id.imageView5);
            mSpeed = activity.findViewById(R.id.speed_text);
            mSpeedInput = activity.findViewById(R.id.speed_text666);
            mFuel = activity.findViewById(R.id.speed_fuel_text);
            mCarHP = activity.findViewById(R.id.speed_car_hp_text);
            mMileage = activity.findViewById(R.id.textView2);
            mSpeedLine = activity.findViewById(R.id.speed_line);
            mEngine = activity.findViewById(R.id.speed_engine_ico);
            mLock = activity.findViewById(R.id.speed_lock_ico);
            speedometr_blinker_icon = activity.findViewById(R.id.blinker);
            speedometr_blinker = activity.findViewById(R.id.imageView55555);
            speedometr_turn_right = activity.findViewById(R.id.speedometr_turn_rightt);
            speedometr_turn_left = activity.findViewById(R.id.speedometr_turn_leftt);

            // The hazard button drives the centre image and both arrows, so its unlit reset
            // restores all three.
            speedometr_blinker.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    timer_turnlight_all = toggleTurnlight(timer_turnlight_all, runnable_turnlight_all, () -> {
                        speedometr_blinker.setImageResource(R.drawable.speedo_center);
                        speedometr_turn_left.setImageResource(R.drawable.speedo_arrow);
                        speedometr_turn_right.setImageResource(R.drawable.speedo_arrow);
                        turnlight_all_state = false;
                    });
                }
            });


            speedometr_turn_left.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    timer_turnlight_left = toggleTurnlight(timer_turnlight_left, runnable_turnlight_left, () -> {
                        speedometr_turn_left.setImageResource(R.drawable.speedo_arrow);
                        turnlight_left_state = false;
                    });
                }
            });
            speedometr_turn_right.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    timer_turnlight_right = toggleTurnlight(timer_turnlight_right, runnable_turnlight_right, () -> {
                        speedometr_turn_right.setImageResource(R.drawable.speedo_arrow);
                        turnlight_right_state = false;
                    });
                }
            });

            // The overlay starts hidden and stays hidden until ShowSpeed reveals it.
            Utils.HideLayout(mInputLayout, false);
        });
    }

    /**
     * Applies every value in one UI-thread pass, so the speedometer never shows a mix of old and
     * new values.
     */
    public void UpdateSpeedInfo(int speed, int fuel, int car_hp, int mileage, int engine, int light,int lock, int locked, int belt)
    {
        activity.runOnUiThread(() -> {
            Formatter formatter = new Formatter();
            String stringFuel = formatter.format("%d", fuel).toString();
            mFuel.setText(stringFuel);

            Formatter formatter1 = new Formatter();
            // Mileage is zero-padded to six digits, e.g. 1234 becomes "001234". Values with more
            // digits print in full.
            String stringMileage = formatter1.format("%06d", mileage).toString();
            mMileage.setText(stringMileage);

            // Integer division, then a literal percent sign: 875 becomes "87%".
            String stringCarHP = String.format("%d%%", car_hp/10);
            mCarHP.setText(stringCarHP);

            mSpeedLine.setProgress(speed);
            mSpeed.setText(String.valueOf(speed));

            // A speed of zero shows a dimmed light-grey "000". Any other value, negatives
            // included, shows the plain number in white at full opacity.
            if (speed == 0) {
                mSpeed.setAlpha(0.4f);
                mSpeed.setText("000");
                mSpeed.setTextColor(Color.parseColor("#D3D3D3"));
            }else {
                mSpeed.setAlpha(1f);
                mSpeed.setText(String.valueOf(speed));
                mSpeed.setTextColor(Color.parseColor("#FFFFFF"));
            }

            // Only engine == 1 tints the icon green. Every other value tints it blue.
            if(engine == 1)
                mEngine.setColorFilter(Color.parseColor("#00FF00"), PorterDuff.Mode.SRC_IN);
            else {
                mEngine.setColorFilter(Color.parseColor("#1E90FF"), PorterDuff.Mode.SRC_IN);
            }

            // Same rule for the lock icon: only locked == 1 gives green.
            if(locked == 1)
            {
                mLock.setColorFilter(Color.parseColor("#00FF00"), PorterDuff.Mode.SRC_IN);
            }else {
                mLock.setColorFilter(Color.parseColor("#1E90FF"), PorterDuff.Mode.SRC_IN);
            }
        });
    }



    /**
     * Reveals the overlay, stops any blink threads and forces all three signal images to their
     * unlit drawables.
     */
    public void ShowSpeed()
    {
        activity.runOnUiThread(() -> {
            Utils.ShowLayout(mInputLayout, false);

            // The thread fields still point at the stopped threads afterwards. toggleTurnlight
            // checks isAlive, so the next tap starts a fresh loop.
            deleteThreads();
            // setImageTintList exists only from API 21, hence the version guard. Passing null
            // clears any tint on the blinker icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                speedometr_blinker_icon.setImageTintList(null);

            speedometr_blinker.setImageResource(R.drawable.speedo_center);
            speedometr_turn_left.setImageResource(R.drawable.speedo_arrow);
            speedometr_turn_right.setImageResource(R.drawable.speedo_arrow);
        });
    }

    /**
     * Changes visibility directly rather than posting it, so it must be called on the UI thread.
     */
    public void HideSpeed()
    {
        mInputLayout.setVisibility(View.GONE);
    }

    // Delete threads before close speed
    void deleteThreads()
    {
        // Interrupts without joining, so a toggle the loop has already posted may still run after
        // this returns.
        if (timer_turnlight_left != null && timer_turnlight_left.isAlive())
            timer_turnlight_left.interrupt();
        if (timer_turnlight_right != null && timer_turnlight_right.isAlive())
            timer_turnlight_right.interrupt();
        if (timer_turnlight_all != null && timer_turnlight_all.isAlive())
            timer_turnlight_all.interrupt();
    }

    /**
     * A tap on a turn signal: starts its blink loop, or stops the running one and then goes unlit.
     * Returns the thread for the signal's field (null once stopped).
     */
    Thread toggleTurnlight(Thread timer, Runnable loop, Runnable unlit)
    {
        // A live thread means this signal is currently blinking, so the tap switches it off.
        if (timer != null && timer.isAlive()) {
            timer.interrupt();
            try {
                // Runs on the UI thread from a click. The interrupt ends the loop's sleep, so the
                // wait is short. If the wait itself is interrupted, the flag is restored for the
                // caller.
                timer.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The loop's last toggle may still wait in the UI queue: go unlit after it.
            speedometr_blinker.post(unlit);
            return null;
        }
        // No live thread: start a new blink loop. Its reference is returned for the caller to
        // store in the signal's field.
        Thread thread = new Thread(loop);
        thread.start();
        return thread;
    }

    /**
     * Posts deleteThreads to the UI thread, so it runs in order with the other posted view work.
     */
    void destructor()
    {
        activity.runOnUiThread(() -> deleteThreads());
    }

    /**
     * Hazard loop: each pass posts one toggle and then sleeps 530 ms, so a full on/off cycle takes
     * about 1060 ms.
     */
    Runnable runnable_turnlight_all = new Runnable() {
        @Override
        public void run () {
            // An interrupt that lands during sleep clears the flag and throws instead. In that
            // case the catch's break is what ends the loop.
            while (!Thread.currentThread().isInterrupted()) {
                activity.runOnUiThread(() -> {
                    if(turnlight_all_state)
                    {
                        try {
                            // The command "/e" goes to NvEventQueueActivity on both the on and the
                            // off phase, once every 530 ms tick.
                            NvEventQueueActivity.getInstance().sendCommand("/e".getBytes("windows-1251"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        speedometr_blinker.setImageResource(R.drawable.speedo_center);
                        speedometr_turn_left.setImageResource(R.drawable.speedo_arrow);
                        speedometr_turn_right.setImageResource(R.drawable.speedo_arrow);
                        turnlight_all_state = false;

                    }else {
                        try {
                            NvEventQueueActivity.getInstance().sendCommand("/e".getBytes("windows-1251"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Off to on: the centre image and both arrows switch to their lit
                        // drawables together.
                        speedometr_blinker.setImageResource(R.drawable.speedo_blink);
                        speedometr_turn_left.setImageResource(R.drawable.speedo_arrowa);
                        speedometr_turn_right.setImageResource(R.drawable.speedo_arrowa);
                        turnlight_all_state = true;

                    }

                });

                try {
                    Thread.sleep(530);
                } catch (InterruptedException e) { break; }
            }
        }
    };

    /**
     * Left-only loop: same timing as the hazard loop, but it touches only the left arrow and sends
     * no command.
     */
    Runnable runnable_turnlight_left = new Runnable() {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                activity.runOnUiThread(() -> {
                    if(turnlight_left_state)
                    {
                        speedometr_turn_left.setImageResource(R.drawable.speedo_arrow);
                        turnlight_left_state = false;
                    }else {
                        speedometr_turn_left.setImageResource(R.drawable.speedo_arrowa);
                        turnlight_left_state = true;
                    }
                });

                try {
                    Thread.sleep(530);
                } catch (InterruptedException e) { break; }
            }
        }
    };

    /**
     * Right-only loop, mirroring the left one on the right arrow.
     */
    Runnable runnable_turnlight_right = new Runnable() {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                activity.runOnUiThread(() -> {
                    if(turnlight_right_state)
                    {
                        speedometr_turn_right.setImageResource(R.drawable.speedo_arrow);
                        turnlight_right_state = false;
                    }else {
                        speedometr_turn_right.setImageResource(R.drawable.speedo_arrowa);
                        turnlight_right_state = true;
                    }
                });

                try {
                    Thread.sleep(530);
                } catch (InterruptedException e) { break; }
            }
        }
    };
};

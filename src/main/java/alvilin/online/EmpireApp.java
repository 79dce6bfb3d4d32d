/*
 * Records crash information in log files. At start-up it installs a default uncaught-exception
 * handler. That handler writes each Java crash's thread name and stack trace to crash_java.log,
 * then passes the exception on to the handler installed before it. On API 30 and later, a
 * background thread also copies new abnormal process-exit records into crash_exit.log. Both paths
 * write through writeLog, which picks the first usable directory from: an AlviLin/loader folder on
 * external storage, the app's external files directory, and internal storage. A timestamp kept in
 * SharedPreferences keeps an exit record from being logged on more than one launch.
 */
package alvilin.online;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class EmpireApp extends Application {

    /**
     * 512 KiB; once a log file reaches this size, the next write truncates it instead of
     * appending.
     */
    private static final long MAX_LOG_BYTES = 512 * 1024;

    @Override
    public void onCreate() {
        super.onCreate();

        // Captured before being replaced, so the earlier handler still runs after logging.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // Logging failures are swallowed so that the previous handler is still reached.
            try {
                StringWriter sw = new StringWriter();
                throwable.printStackTrace(new PrintWriter(sw));
                writeLog("crash_java.log", header() + "thread: " + thread.getName() + "\n" + sw + "\n");
            } catch (Throwable ignored) { }
            if (previous != null) previous.uncaughtException(thread, throwable);
        });

        // getHistoricalProcessExitReasons exists only from Android 11 (API R), and the query runs
        // off the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new Thread(this::dumpExitReasons, "empire-exit-reasons").start();
        }
    }

    @TargetApi(Build.VERSION_CODES.R)
    private void dumpExitReasons() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // A null package means this app's own package, and pid 0 means any process; at most
            // the 10 most recent records come back.
            List<ApplicationExitInfo> infos = am.getHistoricalProcessExitReasons(null, 0, 10);

            SharedPreferences prefs = getSharedPreferences("empire_crash", MODE_PRIVATE);
            // Timestamp of the newest record handled on an earlier launch; it is 0 on the first
            // run, so every returned record counts as new.
            long last = prefs.getLong("last", 0);

            StringBuilder sb = new StringBuilder();
            long newest = last;
            for (ApplicationExitInfo info : infos) {
                if (info.getTimestamp() <= last) continue;
                // newest also advances for records filtered out below, so ordinary exits are not
                // examined again on the next launch.
                newest = Math.max(newest, info.getTimestamp());

                int reason = info.getReason();
                // Normal or user-initiated exits are skipped; anything else, such as ANRs, crashes
                // or low-memory kills, is written.
                if (reason == ApplicationExitInfo.REASON_EXIT_SELF
                        || reason == ApplicationExitInfo.REASON_USER_REQUESTED
                        || reason == ApplicationExitInfo.REASON_USER_STOPPED
                        || reason == ApplicationExitInfo.REASON_OTHER
                        || reason == ApplicationExitInfo.REASON_PERMISSION_CHANGE
                        || reason == ApplicationExitInfo.REASON_DEPENDENCY_DIED) {
                    continue;
                }
                // getPss and getRss report kilobytes, so dividing by 1024 gives whole megabytes;
                // for example, 307200 becomes 300MB.
                sb.append(new Date(info.getTimestamp()))
                        .append(" reason=").append(reasonName(reason))
                        .append(" status=").append(info.getStatus())
                        .append(" pss=").append(info.getPss() / 1024).append("MB")
                        .append(" rss=").append(info.getRss() / 1024).append("MB")
                        .append(" desc=").append(info.getDescription())
                        .append('\n');
            }
            // Saved even when nothing was written, so skipped records are also marked as seen.
            prefs.edit().putLong("last", newest).apply();

            if (sb.length() > 0) {
                writeLog("crash_exit.log", header() + sb);
            }
        } catch (Throwable ignored) { }
    }

    /**
     * Maps the reason codes of interest to short labels; any other code is written as its number.
     */
    private static String reasonName(int r) {
        switch (r) {
            case ApplicationExitInfo.REASON_ANR: return "ANR";
            case ApplicationExitInfo.REASON_CRASH: return "JAVA_CRASH";
            case ApplicationExitInfo.REASON_CRASH_NATIVE: return "NATIVE_CRASH";
            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE: return "EXCESSIVE_RESOURCES";
            case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE: return "INIT_FAILURE";
            case ApplicationExitInfo.REASON_LOW_MEMORY: return "LOW_MEMORY";
            case ApplicationExitInfo.REASON_SIGNALED: return "SIGNALED";
            default: return String.valueOf(r);
        }
    }

    /**
     * Separator line with the current time, device maker and model, Android release and API level,
     * and supported ABIs; it starts every log entry.
     */
    private static String header() {
        return "==== " + new Date()
                + " | " + Build.MANUFACTURER + " " + Build.MODEL
                + " | Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + " | abi " + Arrays.toString(Build.SUPPORTED_ABIS) + "\n";
    }

    private void writeLog(String name, String text) {
        File dir;
        try {
            // Preferred location; it is set to null if the folder cannot be created or the storage
            // call throws.
            dir = new File(Environment.getExternalStorageDirectory(), "AlviLin/loader");
            if (!dir.exists() && !dir.mkdirs()) dir = null;
        } catch (Throwable t) { dir = null; }
        // Falls back to the app-specific external directory, and then to internal storage if that
        // returns null.
        if (dir == null || !dir.canWrite()) dir = getExternalFilesDir(null);
        if (dir == null) dir = getFilesDir();

        File f = new File(dir, name);
        // Start the log over once it has grown past the size limit
        boolean append = !f.exists() || f.length() < MAX_LOG_BYTES;
        try (FileOutputStream fos = new FileOutputStream(f, append)) {
            // Encoded as UTF-8 so that non-ASCII thread names and messages are written intact.
            fos.write(text.getBytes("UTF-8"));
        } catch (Throwable ignored) { }
    }
}

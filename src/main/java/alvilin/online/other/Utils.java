package alvilin.online.other;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

public class Utils {

    public static void showErrorMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Deletes a file that may not exist; true when it is gone. */
    public static boolean delete(File file) {
        return !file.exists() || file.delete();
    }
}

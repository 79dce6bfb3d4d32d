/*
 * Opens NotificationDialogFragment over a SettingsActivity and checks its title, message and two
 * buttons. The positive button starts an ACTION_VIEW intent and toasts a bug-reporting hint. The
 * negative button only toasts the version string.
 */
package alvilin.online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import alvilin.online.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationDialogFragmentTest {
    /**
     * setup drives the host activity through create, start and resume, so its fragment manager
     * accepts show().
     */
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private AlertDialog show() {
        new NotificationDialogFragment().show(activity.getSupportFragmentManager(), "notification");
        // Idling the main looper runs the pending fragment transaction, so the dialog exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void writeButtonOpensTheChannelAndToasts() {
        AlertDialog dialog = show();
        assertEquals("EMPIRE RUSSIA", shadowOf(dialog).getTitle().toString());
        assertEquals("Вы находитесь на закрытом бета-тестировании, все найденные баги присылать нажатием кнопки\n \n"
                + "*Чтобы закрыть окно, дважды нажмите ОК*", shadowOf(dialog).getMessage().toString());

        assertEquals("Написать разработчику", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so work the click posted to the main looper has run before the intent and
        // toast are checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://t.me/example_channel", opened.getDataString());
        assertEquals("Отправьте в личные сообщения, проблему с пометкой #fussbug", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void okButtonToastsTheVersion() {
        AlertDialog dialog = show();
        assertEquals("ОК", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("v1.72", ShadowToast.getTextOfLatestToast());
        // A null next intent shows the OK button opened nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Builds the closed-beta notice as a cancellable AlertDialog with two buttons. The positive button
 * opens Config.URL_TG through an ACTION_VIEW intent, then shows a long toast asking for bug
 * reports tagged #fussbug. The negative "ОК" button shows a long toast with a version string.
 * AlertDialog buttons dismiss the dialog by default after their listener runs.
 */
package alvilin.online;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public class NotificationDialogFragment extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());

        adb.setTitle("EMPIRE RUSSIA");
        adb.setMessage("Вы находитесь на закрытом бета-тестировании, все найденные баги присылать нажатием кнопки\n \n*Чтобы закрыть окно, дважды нажмите ОК*");

        adb.setPositiveButton("Написать разработчику", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int arg1)
            {
                Intent send = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.URL_TG));
                // The toast is shown right after startActivity returns, so it can appear over the
                // app that opens the link.
                startActivity(send);
                Toast.makeText(getActivity(), "Отправьте в личные сообщения, проблему с пометкой #fussbug", Toast.LENGTH_LONG).show();
            }
        });

        adb.setNegativeButton("ОК", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Toast.makeText(getActivity(), "v1.72", Toast.LENGTH_LONG).show();
            }
        });

        // Lets the back button dismiss the dialog as well as the two buttons.
        adb.setCancelable(true);
        return adb.create();
    }
}

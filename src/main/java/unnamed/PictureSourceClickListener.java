/*
 * Item click listener for a list of picture sources. It asks a GetPictureHandler to fetch a
 * picture into the given directory and file name, with results going to the given listener, and
 * then dismisses the dialog that holds the list.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.eltatra.rovertown.Handler.GetPictureHandler;

public final class PictureSourceClickListener implements AdapterView.OnItemClickListener
{
    final GetPictureHandler handler;
    final String directory;
    final String fileName;
    final GetPictureHandler.PictureResultListener listener;
    final Dialog dialog;

    public PictureSourceClickListener ( GetPictureHandler handler,
                                        String directory,
                                        String fileName,
                                        GetPictureHandler.PictureResultListener listener,
                                        Dialog dialog )
    {
        this.handler = handler;
        this.directory = directory;
        this.fileName = fileName;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick ( AdapterView<?> parent, View view, int position, long id )
    {
        // Position 1 picks an existing picture through getLocalPicture. Every other position,
        // including 0 and any beyond 1, goes to takePicture.
        switch ( position )
        {
            case 1:
                handler.getLocalPicture(directory, fileName, this.listener);
                break;
            default:
                handler.takePicture(directory, fileName, this.listener);
                break;
        }

        // Dismissal runs after either request has been started, whatever position was clicked.
        dialog.dismiss();
    }
}

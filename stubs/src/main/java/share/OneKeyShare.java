// Plain stand-in for the maker's share panel (package share, not in the sources): lists the platforms with the
// card title and image preview; nothing is sent anywhere, so a picked platform reports onStart then onError.
package share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;

public class OneKeyShare {

    private final Activity activity;
    private ShareMedia[] platforms = ShareMedia.values();
    private OnShareListener listener;
    private boolean showCancel = true;
    private String title;
    private Bitmap image;

    public OneKeyShare(Activity activity) {
        this.activity = activity;
    }

    public void setPlatformList(ShareMedia... platforms) {
        this.platforms = platforms;
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    /** Platform names are always shown as text in this panel. */
    public void showText(boolean showText) {
    }

    public void showCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    /** A WeChat mini-program card; only its title is shown here. */
    public void setMin(String url, String appId, String page, String title, String cover, String desc) {
        this.title = title;
    }

    public void setImage(Bitmap image, boolean compress, ShareMedia platform) {
        this.image = image;
    }

    public void show() {
        final String[] names = new String[platforms.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms[i].name();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onStart(names[which]);
                            listener.onError(names[which], new UnsupportedOperationException("No share service in this build"));
                        }
                    }
                });
        if (image != null) {
            ImageView preview = new ImageView(activity);
            preview.setAdjustViewBounds(true);
            preview.setImageBitmap(image);
            builder.setView(preview);
        }
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onCancel("");
                    }
                }
            });
        }
        builder.show();
    }
}

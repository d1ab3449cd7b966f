/*
 * Adds two app-level helpers to the base screen. The first is runtime permission requests whose
 * outcome is routed by reflection to annotated methods. The second is a gallery picker whose
 * result is turned into file paths. requestPermissions either answers at once or asks the system,
 * whose reply arrives in onRequestPermissionsResult, and both paths meet in permissionResult.
 * getSelectImagePath applies the limit that startSelectMultiImageAty stored, and until that call
 * no limit applies.
 */
package com.milatec.store;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.webkit.MimeTypeMap;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;

import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.ui.BaseView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's base screen.
 */
public abstract class BaseAty<V extends BaseView, P extends BasePresenter> extends BaseActivity<V, P> {
    private static final int REQUEST_SELECT_IMAGE = 2083;

    protected App application;
    /**
     * Is not saved with instance state, so a recreated screen starts unlimited again.
     */
    private int selectImageMax = Integer.MAX_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that getPresenter, which BaseActivity.onCreate calls, can
        // already use it.
        application = (App) getApplication();
        super.onCreate(savedInstanceState);
    }

    /**
     * Asks for the permissions missing; the result goes to this screen's public method annotated
     * with {@link PermissionSuccess} or {@link PermissionFail} of the same requestCode.
     */
    protected void requestPermissions(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is granted already, the success handlers run synchronously inside this
        // call and no system dialog appears.
        if (missing.isEmpty()) {
            permissionResult(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which the system gives when the request is cancelled, counts as denied,
        // and a single denial fails the whole request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        permissionResult(requestCode, granted);
    }

    private void permissionResult(int requestCode, boolean granted) {
        // getMethods lists only public methods, inherited ones included, so a handler must be
        // public and take no arguments. Every matching method is invoked, not just the first.
        for (Method method : getClass().getMethods()) {
            PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            // A grant selects @PermissionSuccess methods of this requestCode, and a denial selects
            // @PermissionFail ones; e.g. a denied request 3 runs only methods marked
            // @PermissionFail with requestCode 3.
            if (granted ? success != null && success.requestCode() == requestCode
                    : fail != null && fail.requestCode() == requestCode) {
                try {
                    method.invoke(this);
                } catch (ReflectiveOperationException e) {
                    // An exception from a handler arrives wrapped in InvocationTargetException and
                    // is rethrown unchecked rather than swallowed.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Opens the system gallery for up to maxCount images; the result comes to onActivityResult
     * with request code 2083 and is read with getSelectImagePath. The picker cannot preselect, so
     * selected is not used.
     */
    protected void startSelectMultiImageAty(ArrayList<String> selected, int maxCount) {
        // Stored for getSelectImagePath, which enforces it; EXTRA_ALLOW_MULTIPLE only tells the
        // picker whether more than one image may be chosen, not how many.
        selectImageMax = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    /**
     * The picked images as file paths, at most the count asked for; content copied to the
     * cache dir.
     */
    protected ArrayList<String> getSelectImagePath(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Several picks come back as ClipData, and a single pick may come only through getData, so
        // both are checked with ClipData first; a null intent yields an empty list.
        ClipData clipData = data == null ? null : data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // Picks beyond the limit are dropped: with a limit of 3 and 5 URIs, the loop stops
            // once the third path is added. Failed copies do not count, so a later URI can take
            // their slot.
            if (paths.size() == selectImageMax) {
                break;
            }
            // A file URI already names a path, so it is used without copying.
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            // The extension comes from the content's MIME type, e.g. image/png gives png; an
            // unknown type falls back to jpg.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            // A nanoTime suffix gives each copy its own name in the cache dir.
            File file = new File(getCacheDir(), "pick" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (IOException | RuntimeException e) {
                // The partial copy is deleted and the image skipped, so the list holds only
                // complete files.
                file.delete();
            }
        }
        return paths;
    }
}

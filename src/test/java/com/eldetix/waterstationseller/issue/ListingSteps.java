package com.eldetix.waterstationseller.issue;

import static backend.TestBackend.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.GoodsRoutes;
import backend.TestBackend;

/** Steps the listing tests share: the stand-in with its image store, waiting, pickers, photos. */
public final class ListingSteps {
    private ListingSteps() {
    }

    /** Waits for the stand-in to have answered one more request on the path than before. */
    public static void waitForRequest(BackendStandIn backend, String path, int before) throws InterruptedException {
        waitFor(() -> count(backend, path) > before);
    }

    public static int count(BackendStandIn backend, String path) {
        int n = 0;
        for (BackendStandIn.Received r : backend.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Chooses the first entry of the list picker shown under the tag. */
    public static void pickFirst(FragmentManager manager, String tag) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) manager.findFragmentByTag(tag);
        picker.getView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the dialog on top (VvCommonDialog and its kin). */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks photos in the album for the image cell, as the photo dialog and the picker hand them over. */
    public static void addPhotos(Activity activity, View addCell, int count) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addCell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent album = shadowOf(activity).getNextStartedActivity();
        List<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo" + i, ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("photo " + i + " " + file.getName()).getBytes());
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            photos.add(media);
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position of a list, laid out as on a phone screen. */
    public static View item(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static JsonObject listing(BackendStandIn backend, int id) {
        synchronized (backend) {
            return backend.goods.get(id);
        }
    }
}

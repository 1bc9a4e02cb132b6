/*
 * Small UI helpers bound to one activity: they change a view's visibility, show a dialog with a
 * single button, and open an app's store page.
 */
package syvotec.comlearning.education.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class AppUtils {

    Activity activity;

    public AppUtils(Activity activity) {
        this.activity = activity;
    }

    public void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void showMessageDialog(String title, String message, String button, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .setCancelable(cancelable)
                .show();
    }

    public void openInStore(String packageName) {
        try {
            // The market scheme needs a store app to handle it; when none does, the web page for
            // the same package is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

package com.valtavio.mygallery;

import app.ads.dialog.AppItem;
import app.ads.dialog.ResponseCallback;
import app.ads.dialog.NetQueue;
import app.ads.dialog.StartNativeAdListener;
import app.ads.dialog.ExitDialogNativeAdListener;
import app.ads.dialog.FirstAppClickListener;
import app.ads.dialog.AppListStore;
import app.ads.dialog.SecondAppClickListener;
import app.ads.dialog.ThirdAppClickListener;
import app.ads.dialog.NetRequest;
import app.ads.dialog.AdStatus;
import app.ads.dialog.RequestPriority;
import app.ads.dialog.ResponseKind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;
import com.valtavio.mygallery.appads.MoreAppActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen that loads native and interstitial ads, fills a three-app promo grid from the
 * network and asks for confirmation on back.
 */
public class StartActivity extends Activity {

    public NativeAd nativeAd;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;

    /** The screen-event receiver, registered in onCreate while the ad status is active. */
    public BroadcastReceiver screenReceiver;

    /** The status server's address, used by every request of this screen. */
    public static String serverUrl = "https://status-host.example";

    public static final ComponentName launcherComponent = new ComponentName("com.valtavio.mygallery", "com.valtavio.mygallery.Launcher");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);


        LinearLayout adContainer = findViewById(R.id.native_ad_container);
        // This field is reassigned later to the exit-dialog ad, after which the first ad is
        // reachable only through its listener.
        nativeAd = new NativeAd(this, "NATIVE_AD_PLACEMENT_ID");
        nativeAd.setAdListener(new StartNativeAdListener(this, adContainer));
        // Request an ad
        nativeAd.loadAd();

        progressDialog = new ProgressDialog(StartActivity.this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);


        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_AD_PLACEMENT_ID");
        interstitialAd.loadAd();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = false;
        // The flag is set for any connected active network, whatever its type.
        if (networkInfo != null && networkInfo.isConnected()){
            isConnected = true;
        }
        // The progress dialog and the status fetch happen only when the device is online and the
        // status is not already active.
        if(isConnected && !AdStatus.isActive(StartActivity.this)){
            showProgress();
            fetchAdStatus();
        }

        // The status is read again here, and the receiver is registered only if the status is
        // active at this moment.
        if (AdStatus.isActive(this)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new Notification();
            this.registerReceiver(screenReceiver, filter);
        }

        // Native ad shown inside the exit dialog

        LinearLayout dialogAdContainer = exitDialog.findViewById(R.id.native_ad_container);
        nativeAd = new NativeAd(this, "NATIVE_AD_PLACEMENT_ID");
        nativeAd.setAdListener(new ExitDialogNativeAdListener(this, dialogAdContainer));
        // Request an ad
        nativeAd.loadAd();
        // The start button opens MainActivity, going through the interstitial first when one is
        // loaded.
        findViewById(R.id.start).setOnClickListener(new AdClickListener(this));

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MoreAppActivity.class));
            }
        });
        // The task starts after all views are set up, because onPostExecute fills the cards
        // directly.
        new AppGridLoader().execute();
    }

    /**
     * The task is an inner class, so it keeps the activity referenced until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public class AppGridLoader extends AsyncTask {

        public String result = null;
        public InputStream is = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {

            // If the request fails, is stays null and the read below throws, gets caught, and
            // leaves result null.
            try {

                HttpClient httpclient = new DefaultHttpClient();

                AppListStore.getInstance();
                HttpPost httppost = new HttpPost(serverUrl + "/server_ad/gridapps.php?package=com.example.appgrid");
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();

            } catch (Exception e) {

                e.printStackTrace();

            }

            try {

                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so "\n" is added back, for example "[1]\r\n"
                    // becomes "[1]\n".
                    sb.append(line + "\n");
                }
                result = sb.toString();


            } catch (Exception e) {

                e.printStackTrace();

            } finally {
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            String s = (String) result;

            // A null result from a network or read failure leaves the grid unfilled.
            if (s != null)
                try {

                    ArrayList<AppItem> list = new ArrayList<>();
                    // The store list is replaced only after every item parses, and a JSONException
                    // on any item keeps the previous list and skips filling the cards; so does a
                    // list of fewer than the three apps that the cards need.
                    JSONArray json_array = new JSONArray(s);
                    for (int i = 0; i < json_array.length(); i++) {
                        JSONObject json_data = json_array.getJSONObject(i);
                        AppItem appItem = new AppItem();
                        appItem.id = json_data.getInt("id");
                        appItem.name = json_data.getString("name");
                        // JSON key lookup is exact, so this must match the server's field spelling
                        // "pakage".
                        appItem.packageName = json_data.getString("pakage");
                        appItem.logo = json_data.getString("logo");
                        appItem.category = json_data.getInt("cat");
                        list.add(appItem);
                    }
                    if (list.size() < 3) return;
                    AppListStore.getInstance().apps = list;

                    populateAppCards(StartActivity.this);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

        }
    }

    /**
     * This must run on the UI thread because it touches views, and the store needs at least three
     * apps or get() throws IndexOutOfBoundsException.
     */
    public static void populateAppCards(final StartActivity activity) {
        FrameLayout AppCard1 = activity.findViewById(R.id.cardView1);
        FrameLayout AppCard2 = activity.findViewById(R.id.cardView2);
        FrameLayout AppCard3 = activity.findViewById(R.id.cardView3);

        TextView AppName1 = activity.findViewById(R.id.appname1);
        TextView AppName2 = activity.findViewById(R.id.appname2);
        TextView AppName3 = activity.findViewById(R.id.appname3);

        ImageView AppLogo1 = activity.findViewById(R.id.logo1);
        ImageView AppLogo2 = activity.findViewById(R.id.logo2);
        ImageView AppLogo3 = activity.findViewById(R.id.logo3);

        String name1 = AppListStore.getInstance().getApps().get(0).name;
        String name2 = AppListStore.getInstance().getApps().get(1).name;
        String name3 = AppListStore.getInstance().getApps().get(2).name;

        String logo1 = AppListStore.getInstance().getApps().get(0).logo;
        String logo2 = AppListStore.getInstance().getApps().get(1).logo;
        String logo3 = AppListStore.getInstance().getApps().get(2).logo;

        AppName1.setText(name1);
        AppName2.setText(name2);
        AppName3.setText(name3);

        Picasso.with(activity).load(logo1).into(AppLogo1);
        Picasso.with(activity).load(logo2).into(AppLogo2);
        Picasso.with(activity).load(logo3).into(AppLogo3);

        AppCard1.setOnClickListener(new FirstAppClickListener(activity));

        AppCard2.setOnClickListener(new SecondAppClickListener(activity));

        AppCard3.setOnClickListener(new ThirdAppClickListener(activity));

        // The grid becomes visible only after all three cards are filled.
        activity.findViewById(R.id.app_layout).setVisibility(View.VISIBLE);

    }

    public void showProgress() {
        if (progressDialog != null) progressDialog.show();
    }

    public void hideProgress() {
        // Unlike showProgress there is no null check here, so onCreate must have created the
        // dialog first.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void fetchAdStatus() {
        // The request is queued at medium priority and expects a JSON object response.
        NetRequest.GetBuilder builder = new NetRequest.GetBuilder<>(serverUrl + "/ad_back/get_status.php");
        builder.priority = RequestPriority.MEDIUM;
        NetRequest request = new NetRequest<>(builder);
        request.responseType = ResponseKind.JSON_OBJECT;
        request.listener = new ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                AdStatus.setStatus(StartActivity.this, response.optString("status"));
                hideProgress();
            }

            @Override
            public void onError(Exception error) {
                hideProgress();
            }
        };
        NetQueue.getInstance().enqueue(request);
    }


    @Override
    public void onDestroy() {
        if (screenReceiver != null) unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowManagerParams = new WindowManager.LayoutParams();
        // The current attributes are copied first so that only the width changes to MATCH_PARENT.
        windowManagerParams.copyFrom(exitDialog.getWindow().getAttributes());
        windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        exitDialog.getWindow().setAttributes(windowManagerParams);

        // setOnClickListener replaces the previous listener, so repeated back presses do not stack
        // handlers.
        exitDialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // NO_HISTORY keeps the store page out of the history once the user leaves it.
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // The activity finishes after either store branch, so the app closes even when the
                // store page opened.
                finish();
            }
        });
        exitDialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();

    }
}

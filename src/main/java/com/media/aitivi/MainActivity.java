/*
 * Shows a grid of channel entries parsed from an encrypted embedded string. The D-pad moves the
 * selection, volume and left/right keys change volume, and Enter opens VideoActivity at the chosen
 * index. onCreate builds the list, layout and ads, then routes the launch intent to LaunchReceiver
 * or fetches remote config through UpdateChecker. onResume finishes the activity if the app name
 * or package name does not match, then runs AppCheckTask. That task's result decides whether the
 * grid is enabled or the notice shown, and its signature hash can also finish the activity. Banner
 * loading and its lifecycle calls depend on isAdEnabled.
 */
package com.media.aitivi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.media.aitivi.ui.AdmobActivity;
import com.media.aitivi.view.navi.VideoActivity;

import app.ads.AdSettings;
import app.billing.BillingConnector;
import app.config.AppEntry;
import app.config.AppRegistry;
import app.config.ConfigTriple;
import app.json.ChannelParser;
import app.media.playlist.UpdateChecker;
import app.signature.ItemAdapter;
import app.signature.Preferences;
import app.signature.AppUtils;
import app.signature.SignatureChecker;
import app.signature.LaunchReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity  {
    /**
     * Static, so the parsed list outlives this instance and is replaced on each onCreate;
     * currentIndex likewise keeps the selection across instances.
     */
    public static List<ConfigTriple> playlist;
    public RecyclerView playlistView;
    public ItemAdapter adapter;
    public static int currentIndex;
    public AudioManager audioManager;
    public Preferences prefs;
    public ImageButton updateButton;
    public TextView titleView;
    public BillingConnector connector;
    public static Intent launchIntent;
    public RelativeLayout mainDisplayLayout, legalLayout;
    public RelativeLayout maintitleLayout;

    public AdView adView;
    /**
     * Per-instance flag, so the even-day update check in onCreate runs again for each new
     * instance.
     */
    public boolean adShown = false;
    public TextView allMsgView;
    /**
     * Starts true and is never set false in this class; onResume finishes the activity whenever it
     * is false.
     */
    public static boolean isValid = true;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.e("VideoActivity", "Key down, code " + event.getKeyCode());
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // DPAD left and right act as volume down and up; FLAG_PLAY_SOUND plays a
                    // feedback tone on each step.
                    audioManager.adjustVolume(AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_PLAY_SOUND);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    audioManager.adjustVolume(AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_PLAY_SOUND);
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Moves up with wraparound: with size 5, index 0 gives 5 - 1 = 4 and index 3
                    // gives 2; an empty playlist yields -1.
                    currentIndex = (currentIndex - 1 < 0 ? playlist.size() : currentIndex) - 1;
                    // Scrolling, selection and a full refresh all follow the index change so the
                    // highlight and the visible row agree.
                    playlistView.scrollToPosition(currentIndex);
                    adapter.setSelection(currentIndex);
                   adapter.notifyDataSetChanged();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Moves down with wraparound. With size 5, index 4 becomes 0. An empty
                    // playlist gives -1, as up does.
                    currentIndex = playlist.isEmpty() ? -1 : (currentIndex + 1) % playlist.size();
                    playlistView.scrollToPosition(currentIndex);
                    adapter.setSelection(currentIndex);
                    adapter.notifyDataSetChanged();
                    return true;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    Intent intent = new Intent(this, VideoActivity.class);
                    // Only the index is passed, under the key from AppUtils.extraIndexKey(); it is
                    // not range-checked here and can be -1 after moving through an empty list.
                    intent.putExtra(AppUtils.extraIndexKey(), currentIndex);
                    startActivity(intent);
                    return true;
                default:
                    return true;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, hence before setContentView
        // below; the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The action bar is styled and then hidden at once, so this screen shows none.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0051a2")));
            getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#0051a2")));
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_main);

        OnInitializationCompleteListener initListener =
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus result) {

                    }
                };

        // The ads SDK initializes asynchronously; the empty listener means nothing here waits for
        // it.
        MobileAds.initialize(this, initListener);

        // Lazily creates the shared Preferences singleton; later code reads both this instance and
        // its static prefs field.
        if (Preferences.instance == null) {
            Preferences.instance = new Preferences(this);
        }
        prefs = Preferences.instance;
        updateButton = findViewById(R.id.buttonUpdate);
        titleView = findViewById(R.id.title);
        String title = "";
        try {
            // A failed decryption leaves the title empty instead of aborting onCreate; the second
            // try guards the view update.
            title = AppUtils.decrypt( "EB48C797FE9A14DBE310AE5AEA0D65DA7EBDCA60442BF2E52F88A0DB89057929");
        } catch (Exception e) {
        }
        try {
            titleView.setText(title);
        } catch (Exception e) {
        }
        mainDisplayLayout = findViewById(R.id.maindisplaylayout);
        legalLayout = findViewById(R.id.legallayout);
        allMsgView = findViewById(R.id.allmsg);
        // Setting a click listener makes the notice clickable, so it absorbs taps instead of
        // letting them reach views beneath it.
        legalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Stays visible until AppCheckTask's onPostExecute decides otherwise.
        legalLayout.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Request code 110 links this prompt to onRequestPermissionsResult, which starts
               // the update once access is granted; if requesting throws, the update check runs at
               // once.
               boolean hasPermission = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                   if (!hasPermission) {
                       try{
                           ActivityCompat.requestPermissions(MainActivity.this,
                                   new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                   110);
                       }catch (Exception e){
                           hasPermission = true;
                       }
                   }
                   if(hasPermission)
                       new UpdateChecker(MainActivity.this).checkForUpdate(false);
               }
        });
        maintitleLayout = findViewById(R.id.maintitle);
        playlistView = findViewById(R.id.playlist_recycler);
        connector = new BillingConnector(MainActivity.this);
        List<ConfigTriple> myplaylist = new ArrayList<>();
        try {
            String playlistToParse = "";
            playlistToParse = AppUtils.decrypt("30118E593197D40DB11D62D19DD424C300301DCAF08F466FCBBC02701CAFB805C96793EC3938B0C73ACB861A1641DF40DC0120715159159258DD1B7870629EABD22161F1EB7CE881E195AD57F59425B658944CF73CE0D482593E8E8F57D7AF9699B21880E2F0372156E16E534B76064052A5E2E8178E2E2A1B65B0351ADCD00540C1F578AD63AFE03D2961CE2BF673E6B5FB97CC3469FF11E4EDC703CDDC09EE4029AF21DECF1BA1FB77D36BC6B3AF7A992637DED20538E1B6978213657C189EFCEC71E5FF680259D758A381B56AD4FA05716CCBFAE73D23834BE942773363F7A0B238F9847BF60489D88F03FBF2C3363332457E650846E7E2414C31C399CD75D1391E28C1964535C0D63022FEBB6C659250921046EA6E4575DDB6B9D6506B28B4FC7101B52A0C9DB0A1F376FD6B9B79A6655F7EE8594DA2C830C00CA1128132BAF868949E5F4360254E55FF23DD0929A980BEE7E7A0EEB95D4BA597885ED41E8EAF9F4E1DC73F12BCB087443043F284F78D50E7F0AEC7BCD2DFFA1C65A0F23054DC71863ED1D457D2A4BA3875A878AAE406541B577FD56BAB68B7258C05A3B3E10E42CB3F3B500624E71625A21D907630221FEAE3D0BD67D3E6B172874090F36724B6B6F3716FDD840D53D9288B1BB77BA2216ABC305D20F318D3CCF4683E93B7C77579168214D34A102FD35F4ECC9CF70AF5C751DB6F0B1D8B3255D65BC86F98B45466AFB8B590D08BF21F76F446FCCB2D22CD8D5988B6B2D2E00EE82D6933721F269A1A38AA9D564B1CCDE1F6393AFA3739869340089D1378DA4A989C2AD42A2602D7EFE0E28F631323EC0997527B778EF6C1F8B0650EBB1FB35209DDA7B64FBFF5BF37E316C590C2E0929EC7483D552B7452690F75B163B6EABA1F5F46AB22B046B59D284566B2937FA6E75C67E016E9C902654216885112241BD8CC60BF91857DD8EA018018BD93ED03572186570FB1A3F045FE21C1785127090B58BF9B339806AC60B3BD18B00A47FB5B7AD462E6F6C2E0ED13E67786A10D58965073B1044A0D496B2069CD2F7DD96AB364859A");
            // Each line needs at least three "="-separated parts; shorter lines are skipped and
            // extra parts ignored. For "a=b=c", first is a, third is b and second is c, so the
            // stored second and third fields are swapped relative to their position.
            String[] lines = playlistToParse.split("\n");
            if (lines != null) {
                for (String line : lines) {
                    if (line != null) {
                        String trimmed = line.trim();
                        String[] parts = trimmed.split("=");
                        if (parts == null || parts.length < 3) continue;
                        ConfigTriple triple = new ConfigTriple();
                        triple.third = parts[1];
                        triple.first = parts[0];
                        triple.second = parts[2];
                        myplaylist.add(triple);
                    }
                }
            }
        } catch (Exception e) {
            // A failure mid-parse keeps the entries added so far, so the playlist may be partial
            // or empty.
            e.printStackTrace();
        }
        playlist = myplaylist;
        adapter = new ItemAdapter(this, prefs);
        // The adapter gets the same list object as the static playlist field, so both see the same
        // entries.
        adapter.items = playlist;
        adapter.notifyDataSetChanged();
        // one grid column per 200dp of screen width, rounded
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: 1920 px at density 2 is 960 dp, giving 4.8, then 5.3, then 5 columns; a screen
        // under 100 dp wide would give 0.
        double columns = displayMetrics.widthPixels / displayMetrics.density / 200.0F;
        playlistView.setLayoutManager(new GridLayoutManager(this, (int) (columns + 0.5)) );
        playlistView.setAdapter(adapter);
        // This audio manager backs the volume handling in dispatchKeyEvent.
        audioManager = (AudioManager) this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        launchIntent = getIntent();
        // With channels already loaded, the launch intent is handled now; otherwise remote config
        // is fetched. onNewIntent repeats this choice.
        if(ChannelParser.channels.size() > 0 && launchIntent != null) {
            new LaunchReceiver().handleLaunch(prefs, this, launchIntent);
        }else
            new UpdateChecker(this).loadRemoteConfig();

        // When ads are enabled, the banner is loaded and AdmobActivity is started on top of this
        // one immediately.
        if(isAdEnabled()) {
            adView = findViewById(R.id.ad_view);
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder builder = new  AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
            startActivity(new Intent(this, AdmobActivity.class));
        }
        Date date = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Runs the update check with true on even days of the month, at most once per activity
        // instance.
        if(calendar.get(Calendar.DAY_OF_MONTH) % 2 == 0  && !adShown){
            new UpdateChecker(this).checkForUpdate(true);
            adShown = true;
        }
        SignatureChecker signatureChecker = new SignatureChecker(this);
        // Runs in the background; its outcome is not awaited here.
        signatureChecker.new SignatureVerifyTask().execute(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 110 : {
                boolean hasPermission = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                // Only an interrupted request (no results) is asked again; a denial ends here.
                if(!hasPermission && grantResults.length == 0) {
                    try{
                        ActivityCompat.requestPermissions(MainActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                110);
                    }catch (Exception e){
                        hasPermission = true;
                    }
                }
                if(hasPermission) {
                    // Granted storage access starts the update check, then WRITE_SETTINGS is
                    // requested if missing; a failure to request it is swallowed.
                    new UpdateChecker(this).checkForUpdate(false);
                    boolean hasPermission2 = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED);
                    if(!hasPermission2) {
                        try{
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.WRITE_SETTINGS},
                                    111);
                        }catch (Exception e){
                        }
                    }
                }
            }

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Finishes unless the bundled app_name string equals AppUtils.appName(); the return skips
        // all remaining checks and tasks.
        if(      AppUtils.appName().compareTo(getString(R.string.app_name)) != 0) {
            finish();
            return;
        }else{
            String pkg = this.getApplication().getPackageName();
            String pkgenc = "";
            try{
                // The decrypted value must equal the running package name exactly; if decryption
                // throws, the comparison uses the initial value instead.
                pkgenc = AppUtils.decrypt("36610C2044CAD87BCA41845CD1A71E1270B5522A8A7C8D6FB87ADB5CA7D72593");
            }catch (Exception e){}
            if( pkgenc.compareTo(pkg) != 0 ){
                finish();
                return;
            }

        }

        // These tasks start on every resume, so each return to the activity repeats the checks and
        // the registry lookup.
        SignatureChecker sc = new SignatureChecker(this);
        sc.new SignatureHashTask().execute(new String[0]);
     new AppCheckTask().execute(new String[0]);
        // Example: if getCount() returns 10, count becomes 11 and then 12 is written under "cout".
        // Once getCount() is 49 or more, nothing is written. isAdEnabled needs getCount() above
        // 40.
        int count = (prefs.getCount() + 1);
        if (count < 50) {
            count++;
            Preferences.prefs.edit().putInt("cout", count).apply();
        }

    // Resumes the banner only while ads are enabled, matching the guards in onPause and onDestroy.
    if(isAdEnabled()) {
        if (adView != null) {
            adView.resume();
        }
    }
        if(!isValid) {
            finish();
        }else{
            PackageManager pm = getApplicationContext().getPackageManager();
            try {
                // Compares the label the system reports for this package with AppUtils.appName();
                // a null label skips the check, while a missing package finishes the activity.
                String appname = (String)pm.getApplicationLabel(pm.getApplicationInfo(getPackageName(), 0));
                if(appname != null){
                    if(AppUtils.appName().compareTo(appname) != 0) {
                        finish();
                        return;
                    }
                }
            }catch (PackageManager.NameNotFoundException nemne){
                finish();
                return;
            }

            // Started only when isValid holds and both name checks have passed.
            sc.new LabelCheckTask().execute(new String[0]);
        }



    }

    /**
     * Finds the first AppRegistry entry whose package has a launch intent on this device and
     * stores its color and title. The result is prefs.isTiviEnabled() for that match, or false
     * when none is found.
     */
    public class  AppCheckTask extends AsyncTask<String, String, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            AppRegistry.load();
            for(int i=0;i<AppRegistry.entries.size();i++){
                // An exception for one entry skips it and moves on to the next.
                try{
                    final AppEntry entry =AppRegistry.entries.get(i);
                    if(getPackageManager().getLaunchIntentForPackage(entry.packageName) != null){
                        // If no entry matches, neither key is written here.
                        prefs.putString("color", entry.color);
                        prefs.putString("title", entry.title);
                        return Boolean.valueOf(prefs.isTiviEnabled());
                    }

                }catch (Exception e){

                }
            }
            return Boolean.valueOf(false);
        }

        @Override
        protected void onPostExecute(Boolean b) {
            // True enables the grid and hides the notice. False disables the grid, shows the
            // notice unless AdSettings.enabled, and sets a message ending in the stored title.
            if(b.booleanValue()){
                playlistView.setEnabled(true);
                mainDisplayLayout.setVisibility(View.VISIBLE);
                legalLayout.setVisibility(View.GONE);
                try{
                    // If decrypting the suffix fails, the title is shown without it.
                    titleView.setText(prefs.getTitle() + AppUtils.decrypt("98886F07C5E3B11B6EE2CF4363958E3370960390957C1A0CBECC35B60037000B"));
                }catch (Exception e){
                    titleView.setText(prefs.getTitle() );
                }
            }else{
                mainDisplayLayout.setVisibility(View.VISIBLE);
                if(AdSettings.enabled){
                    legalLayout.setVisibility(View.GONE);
                }else{
                    legalLayout.setVisibility(View.VISIBLE);
                }
                playlistView.setEnabled(false);
                allMsgView.setText(AppUtils.allMessage()+prefs.getTitle());
                try{
                    titleView.setText(prefs.getTitle() + AppUtils.decrypt("98886F07C5E3B11B6EE2CF4363958E3370960390957C1A0CBECC35B60037000B"));
                }catch (Exception e){
                    titleView.setText(prefs.getTitle() );
                }
            }
          // Empty until a listed app is found, which keeps the layout's own background; else
          // prefs.getColor() must be a string Color.parseColor accepts.
          if (prefs.getColor().length() > 0)
              maintitleLayout.setBackgroundColor(Color.parseColor(prefs.getColor()));

            if(adapter != null)
                adapter.notifyDataSetChanged();

            // Keeps only the last signature's hashCode, hashes its decimal string again and
            // finishes on a mismatch with the constant; if reading fails, the initial value is
            // hashed instead.
            String b64key = "";
            PackageInfo info = null;
            try {
               info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

                final Signature[] signatures = info.signatures;
                for (int j = 0, signaturesLength = signatures.length; j < signaturesLength; j++) {
                    Signature signature = signatures[j];
                    b64key = Integer.toString(signature.hashCode());
                }
            } catch (Exception e) {
            }
            b64key = Integer.toString(b64key.hashCode());
            if(b64key.compareTo("-430778300")!=0)
                finish();
        }
    }
    @Override
    public void onStart() {

        // Reapplies the static selection to the grid each time the activity becomes visible.
        super.onStart();
        if(adapter != null) {
            playlistView.scrollToPosition(currentIndex);
            adapter.setSelection(currentIndex);
            adapter.notifyDataSetChanged();
        }
        try {
            // The billing connection opens here and is released in onStop; errors are swallowed so
            // the screen still starts.
            if (connector != null)
                connector.connect();
        } catch (Exception e) {
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            if (connector != null) {
                // Hands the listener to the manager's e method, then clears the reference; any
                // exception is ignored.
                if (connector.manager != null) {
                    ((e.b.b.c.a.a.e_2) connector.manager).e(connector.listener);
                    connector.manager = null;
                }
            }
        } catch (Exception e) {

        }

    }
    /**
     * Puts the screen into the same disabled state as AppCheckTask's false branch, but without the
     * title and color updates and with no title appended to the message.
     */
    public void refreshLayout(){

        mainDisplayLayout.setVisibility(View.VISIBLE);
        if(AdSettings.enabled){
            legalLayout.setVisibility(View.GONE);
        }else{
            legalLayout.setVisibility(View.VISIBLE);
        }
        playlistView.setEnabled(false);
        allMsgView.setText(AppUtils.allMessage());
    }

    public final boolean isAdEnabled() {
        // Requires the "ad" preference to be exactly "1", with a missing value read as "0", and
        // getCount() above 40.
        return Preferences.prefs.getString("ad", "0").compareTo("1") == 0 && prefs.getCount() > 40;
    }

    @Override
    public void onDestroy() {
     // Pause and destroy use the same check as loading, so the banner is paused or destroyed only
     // while ads are still enabled.
     if(isAdEnabled()) {
         if (adView != null) {
             adView.destroy();
         }
     }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(isAdEnabled()) {
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(ChannelParser.channels.size() > 0 && launchIntent != null) {
            launchIntent = intent;
            new LaunchReceiver().handleLaunch(prefs, this, intent);
        }else{
            launchIntent = intent;
            new UpdateChecker(this).loadRemoteConfig();

        }
    }
}

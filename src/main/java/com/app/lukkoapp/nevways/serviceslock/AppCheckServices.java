/*
 * Runs a background service that watches which app is in the foreground and, for packages the
 * database marks as locked, tells the shared ActivityStartingListener that the app is starting. On
 * creation, unless "SAVERMADE" is true, it fills the shared Utility_lock fields, registers a
 * screen on/off receiver, arms the AlarmReceiver alarm and starts an AppChecker whose listener
 * makes each lock decision. The listener reads and writes Utility_lock.runningApp,
 * mPackageName_assi and openscreen, which are public static and shared. On destroy or task removal
 * it calls startservices or rearms the alarm.
 */
package com.app.lukkoapp.nevways.serviceslock;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.Toast;

import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.lockedapps.LockedApplication;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Change_Emial_id;
import com.app.lukkoapp.mallow.settings.Changepassword;
import com.app.lukkoapp.mallow.settings.IconHide;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.theam.Theamemain;
import com.app.lukkoapp.mallow.unlockedapp.UnlockedApplication;
import com.app.lukkoapp.me.zhanghai.android.patternlock.BasePatternActivity;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.lockscre.ActivityStartingHandler;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.play.lockscre.ScreenReceiver;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AppCheckServices extends Service {

    public static NativeAd nativeAd;
    public static UnifiedNativeAd unifiedNativeAdPasswordScreen, unifiedNativeAdPatternScreen, unifiedNativeAdPass_download;
    /**
     * Read by androi_seven_incomingcall. Locking is skipped on API 24 and up only when this is
     * true and the stored INCOMINGALL flag is also true.
     */
    public static boolean isincomingcall = false;
    public static Bitmap appmage, appicon;
    public static String id1 = "test_channel_01";


    /**
     * Returning null means the service can be started but not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it. The start intent
     * itself is ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When this flag is true, onCreate sets up nothing, so the service stays idle.
        boolean isservices=(boolean) Saveboolean.getbooleandata(getApplicationContext(),"SAVERMADE");
        if(!isservices){
            // These fields must be set before the checker starts, because the listener uses dp and
            // mListener on its first callback.
            Utility_lock.context=getApplicationContext();
            Utility_lock.mListener = new ActivityStartingHandler(getApplicationContext());
            // SCREEN_ON and SCREEN_OFF are delivered only to receivers registered at runtime,
            // which is why the receiver is registered here in code.
            IntentFilter filter2 = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter2.addAction(Intent.ACTION_SCREEN_OFF);
            BroadcastReceiver receiver = new ScreenReceiver();
            registerReceiver(receiver, filter2);
            Utility_lock.dp=new DataBaseAdapter(getApplicationContext());

            try {
                // Fires AlarmReceiver five seconds (5000 ms) after creation to begin its repeating
                // restart check. An exception is only printed, so setup still continues to the
                // checker.
                AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
                long RUN_DELAY = 5000;
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RUN_DELAY, PendingIntent.getBroadcast(getApplicationContext(), 1545, new Intent(getApplicationContext(), AlarmReceiver.class), 0));
            }catch (Exception e){
                e.printStackTrace();
            }

            isConcernedAppIsInForeground();
        }

    }

    /**
     * Stores a new AppChecker in Utility_lock.appChecker and registers one listener for every
     * foreground package. It then passes 400 to timeout and starts the checker with this service
     * as context.
     */
    public  void isConcernedAppIsInForeground(){
        Utility_lock.appChecker = new AppChecker();
        Utility_lock.appChecker .whenAny(new AppChecker.Listener() {
            public void  onForeground(String process) {
                Utility_lock.IsservicesRunning=true;
                Utility_lock.runningApp=process;
                // ispoupshow only records whether a package name arrived at all.
                if(Utility_lock.runningApp!=null){
                    Utility_lock.ispoupshow=true;
                }else {
                    Utility_lock.ispoupshow=false;
                }
                Toast.makeText(getApplicationContext(),Utility_lock.runningApp,Toast.LENGTH_SHORT);
                System.out.println("AccessibilityEvent runnn="+Utility_lock.runningApp);
                System.out.println("AccessibilityEvent="+Utility_lock.runningApp);
                try {
                    // The empty branch means four cases neither lock nor update state: the current
                    // keyboard app, the call case, the truecaller case, and this app itself.
                    if(Keyboard_Hide_Unhi(Utility_lock.runningApp)||androi_seven_incomingcall()||androi_for_truecallpoup("",Utility_lock.runningApp)||Utility_lock.runningApp.equalsIgnoreCase(getPackageName())){

                    }else {
                    // mPackageName_assi holds the last foreground package found unlocked. Seeing
                    // it again clears openscreen and ends the callback without a database lookup.
                    if (Utility_lock.runningApp.equalsIgnoreCase(Utility_lock.mPackageName_assi)) {
                        Utility_lock.openscreen = false;
                        System.out.println("ISLock=return");
                        return;
                    } else {

                            boolean ISLock = Utility_lock.dp.islockapp(Utility_lock.runningApp);
                            System.out.println("ISLock_lock=" + ISLock);

                        // Example: the user leaves unlocked app A for locked app B. runningApp is
                        // B and mPackageName_assi is still A, so with openscreen false the
                        // listener is told B is starting.
                        if (ISLock && !Utility_lock.openscreen && !Utility_lock.runningApp.equalsIgnoreCase(Utility_lock.mPackageName_assi)) {
                            KeyguardManager myKM = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
                            // Nothing is requested while the keyguard restricts input. Otherwise
                            // the three remove calls run before onActivityStarting, which gets an
                            // empty second argument.
                            if (!myKM.inKeyguardRestrictedInputMode()) {
                                Changepincode.remove();
                                BasePatternActivity.remove();
                                Pin_Theam.remove();
                                Utility_lock.mListener.onActivityStarting(Utility_lock.runningApp, "");
                            }
                        }
                            // A second lookup handles unlocked packages. Such a package becomes
                            // the new mPackageName_assi, so later callbacks for it return at the
                            // early check.
                            boolean ISLock1 = Utility_lock.dp.islockapp(Utility_lock.runningApp);
                            System.out.println("ISLock===" + ISLock1);
                        if (!ISLock1) {
                            // For com.android.systemui the remove calls are skipped, but the
                            // package still becomes mPackageName_assi.
                            if(!Utility_lock.runningApp.equalsIgnoreCase("com.android.systemui")){
                                Changepincode.remove();
                                BasePatternActivity.remove();
                                Pin_Theam.remove();
                            }
                            Utility_lock.mPackageName_assi = Utility_lock.runningApp;
                            Utility_lock.openscreen = false;
                        }
                    }
                }
                }catch (NullPointerException ex){

                }
            }

        }).timeout(400).start(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service hands its context to startservices and clears IsservicesRunning, so
        // Utility_lock no longer reports it as running.
        Toast.makeText(getApplicationContext(),"Normal services stop",Toast.LENGTH_SHORT).show();
        AssibilityServicsDilog.startservices(getApplicationContext());
        Utility_lock.IsservicesRunning=false;
        Toast.makeText(getApplicationContext(),"Normal services stop 2",Toast.LENGTH_SHORT).show();
    }

    /**
     * On API 24 and up, reads the default input method setting, whose value is a component name.
     * The part before '/' is that component's package, and the method returns true when it equals
     * the given package. If the setting is null, split throws, and the RuntimeException catch
     * turns that into false.
     */
    private boolean Keyboard_Hide_Unhi(String packagename){
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                String className=Settings.Secure.getString(this.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD).split("/")[0];
                if(className.equalsIgnoreCase(packagename)){
                    return true;
                }else {
                    return false;
                }

            }else {
                return false;
            }
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Returns true only on API 24 (N) and up, when both the stored INCOMINGALL flag and
     * isincomingcall are true.
     */
    private boolean androi_seven_incomingcall(){
        int currentapiVersion = Build.VERSION.SDK_INT;
        if(currentapiVersion>= Build.VERSION_CODES.N){
            if((boolean)Saveboolean.getbooleandata(getApplicationContext(),"INCOMINGALL")&&isincomingcall){
                return true;
            }else {
                return false;
            }

        }else {
            return false;
        }
    }

    /**
     * Returns true only when the package is com.truecaller, the API is 24 or higher, and the class
     * name equals "android.widget.FrameLayout", ignoring case.
     */
    private boolean androi_for_truecallpoup(String className,String packageName){
        int currentapiVersion = Build.VERSION.SDK_INT;
        if(packageName.equalsIgnoreCase("com.truecaller")){
            if(currentapiVersion>= Build.VERSION_CODES.N){
                if(className.equalsIgnoreCase("android.widget.FrameLayout")){
                    return true;
                }else {
                    return false;
                }

            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * When the package is the home launcher reported by LoginScreen.get_home_pkg, finishes each of
     * this app's activities that is still held in its static field. Null fields are skipped.
     */
    private void killprivasactivity(String packageName){
        if(packageName.equalsIgnoreCase(LoginScreen.get_home_pkg(getApplicationContext()))){
            if(MainActivity.mainActivity!=null){
                MainActivity.mainActivity.finish();
            }
            if(com.app.lukkoapp.mallow.settings.Settings.setting!=null ){
                com.app.lukkoapp.mallow.settings.Settings.setting.finish();
            }
            if(LockedApplication.lockedApplication!=null ){
                LockedApplication.lockedApplication.finish();
            }
            if(UnlockedApplication.unlockedApplication!=null ){
                UnlockedApplication.unlockedApplication.finish();
            }
            if(Theamemain.theamemain!=null ){
                Theamemain.theamemain.finish();
            }
            if(IconHide.launcherHide!=null ){
                IconHide.launcherHide.finish();
            }
            if(Changepassword.changepassword!=null ){
                Changepassword.changepassword.finish();
            }
            if(Change_Emial_id.change_Emial_id!=null ){
                Change_Emial_id.change_Emial_id.finish();
            }
            if(BasePatternActivity.basePatternActivity!=null ){
                BasePatternActivity.basePatternActivity.finish();
            }
            if(SampleConfirmPatternActivity.basePatternActivity!=null ){
                SampleConfirmPatternActivity.basePatternActivity.finish();
            }
            if(LoginScreen.loginScreen!=null ){
                LoginScreen.loginScreen.finish();
            }
            if(Changepincode.changepincode!=null ){
                System.out.println("finifi1111111111");
                Changepincode.changepincode.finish();
            }
        }

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Rearms the same five-second AlarmReceiver alarm when the app's task is removed, so the
        // restart check still runs afterward.
        AlarmManager alarmManager = (AlarmManager)getApplicationContext().getSystemService(ALARM_SERVICE);
        long RUN_DELAY = 5000;
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RUN_DELAY, PendingIntent.getBroadcast(getApplicationContext(), 1545, new Intent(getApplicationContext(), AlarmReceiver.class), 0));
        super.onTaskRemoved(rootIntent);
    }

}

/*
 * Closes the app's open screens whenever the Home key is pressed or long-pressed. kill_activity
 * attaches a HomeWatcher to the given activity, and both Home callbacks run
 * chake_and_kill_activity. That method walks a fixed list of activity classes, and for each static
 * instance field that is not null it calls finish() on that instance. kill_activity must have been
 * called with an activity before any Home press triggers the sweep. The sweep never clears the
 * static fields themselves.
 */
package com.app.lukkoapp.add.com;

import android.app.Activity;

import com.app.lukkoapp.NewVersionActivity;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.Show_h_video.Show_Hide_Video_Gridview;
import com.app.lukkoapp.mallow.Show_h_video.Videoplayer_Activity;
import com.app.lukkoapp.mallow.cv.Cover_pic_Activity;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.app.lukkoapp.mallow.image.Show_All_Album_Image;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.mallow.lockedapps.LockedApplication;
import com.app.lukkoapp.mallow.loginscreen.Get_Email_Id;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.mallow.otherfiles.Show_Hide_OthersFiles_Gridview;
import com.app.lukkoapp.mallow.settings.Aboutapplock;
import com.app.lukkoapp.mallow.settings.Change_Emial_id;
import com.app.lukkoapp.mallow.settings.Changepassword;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.GmailId_Info;
import com.app.lukkoapp.mallow.settings.IconHide;
import com.app.lukkoapp.mallow.settings.MustReadActivity;
import com.app.lukkoapp.mallow.settings.PrivacyPolicy;
import com.app.lukkoapp.mallow.settings.Random_Keybord_Tutrial;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.mallow.settings.UpdateSecurityQuestion;
import com.app.lukkoapp.mallow.showhideimage.Show_Hide_image_Gridview;
import com.app.lukkoapp.mallow.theam.Theamemain;
import com.app.lukkoapp.mallow.unlockedapp.UnlockedApplication;
import com.app.lukkoapp.mallow.video.Show_All_Album_Video;
import com.app.lukkoapp.mallow.video.Videoes_Album_Activity;
import com.app.lukkoapp.me.zhanghai.android.patternlock.BasePatternActivity;
import com.app.lukkoapp.nev.IntruderSelfe.IntrudurSettings;
import com.app.lukkoapp.nev.IntruderSelfe.PhotoListActivity;
import com.app.lukkoapp.nevways.fakecover.FakeCoverActivation;
import com.app.lukkoapp.nevways.fakecover.FakeCoverMain;
import com.app.lukkoapp.nevways.galleryview.GalleryExample;
import com.app.lukkoapp.nevways.language.LanguageList;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.play.lockscre.HomeWatcher;
import com.app.lukkoapp.play.lockscre.OnHomePressedListener;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

/**
 * Holds only static methods, with no state of its own, so callers use it through the class name
 * without creating an instance.
 */
public class KillAllActivity {

    /**
     * The activity passed in only gives the HomeWatcher its context. The screens that get closed
     * come from the static fields read in chake_and_kill_activity, not from this argument.
     */
    public static void kill_activity(Activity activity1){
        HomeWatcher homeWatcher = new HomeWatcher(activity1);
        // Short and long presses are handled the same way, so a long press on Home closes the same
        // set of screens as a plain press.
        homeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomeLongPressed() {
                chake_and_kill_activity();
            }

            @Override
            public void onHomePressed() {

                chake_and_kill_activity();
            }
        });

        // Nothing is detected until startWatch runs. Each call to kill_activity creates and starts
        // a new watcher, and no reference to it is kept here.
        homeWatcher.startWatch();
    }
    /**
     * Also public, so code can run the same sweep directly without a Home press. Every entry has
     * the same form: read a class's static instance field, and call finish() on it only when it is
     * non-null. This way, screens that were never opened are skipped without error. The order of
     * the checks is the order in which the screens are finished.
     */
    public static void chake_and_kill_activity(){
        // All the checks share one try block. If any finish() throws a RuntimeException, every
        // check after it is skipped for that call, and those later screens stay open.
        try{
            // A null field means that screen has no recorded instance, so that entry is skipped
            // and the sweep moves to the next class.
            if(Hide_video_AlbumActivity.hide_video_AlbumActivity!=null){
                Hide_video_AlbumActivity.hide_video_AlbumActivity.finish();
            }

            if(Show_Hide_image_Gridview.show_Hide_image_Gridview!=null){
                Show_Hide_image_Gridview.show_Hide_image_Gridview.finish();
            }
            // This entry reads the All_Album_Image_2 field rather than a field named after the
            // class. Any change to that field's name must be matched here.
            if(All_Album_Image.All_Album_Image_2 !=null){
                All_Album_Image.All_Album_Image_2.finish();
            }
            if(Show_All_Album_Image.show_All_Album_Image!=null){
                Show_All_Album_Image.show_All_Album_Image.finish();
            }
            if(Show_Hide_Video_Gridview.show_Hide_Video_Gridview !=null){
                Show_Hide_Video_Gridview.show_Hide_Video_Gridview.finish();
            }
            if(Videoes_Album_Activity.videoes_Album_Activity !=null){
                Videoes_Album_Activity.videoes_Album_Activity.finish();
            }
            if(Show_All_Album_Video.show_All_Album_Video !=null){
                Show_All_Album_Video.show_All_Album_Video.finish();
            }
            if(GalleryExample.galleryExample !=null){
                GalleryExample.galleryExample.finish();
            }
            if(Videoplayer_Activity.videoplayer_Activity !=null){
                Videoplayer_Activity.videoplayer_Activity.finish();
            }
            if(Cover_pic_Activity.cover_pic_Activity !=null){
                Cover_pic_Activity.cover_pic_Activity.finish();
            }
            if(PhotoListActivity.photoListActivity!=null){
                PhotoListActivity.photoListActivity.finish();
            }
            if(IntrudurSettings.intrudurSettings!=null){
                IntrudurSettings.intrudurSettings.finish();
            }

            // GalleryExample is checked here and again further down. Each check still reads the
            // field anew, so the later ones act on whatever the field holds at that moment.
            if(GalleryExample.galleryExample !=null){
                GalleryExample.galleryExample.finish();
            }
            if(Settings.setting !=null){
                Settings.setting.finish();
            }
            if(Theamemain.theamemain !=null){
                Theamemain.theamemain.finish();
            }
            if(Change_Emial_id.change_Emial_id !=null){
                Change_Emial_id.change_Emial_id.finish();
            }
            if(Changepassword.changepassword !=null){
                Changepassword.changepassword.finish();
            }
            if(UnlockedApplication.unlockedApplication !=null){
                UnlockedApplication.unlockedApplication.finish();
            }
            // The main screen is closed part-way through the sweep. The entries after it still
            // run, because the whole method executes in one pass.
            if(MainActivity.mainActivity !=null){
                MainActivity.mainActivity.finish();
            }
            if(Settings.setting !=null){
                Settings.setting.finish();
            }
            if(LockedApplication.lockedApplication !=null){
                LockedApplication.lockedApplication.finish();
            }
            if(UnlockedApplication.unlockedApplication !=null){
                UnlockedApplication.unlockedApplication.finish();
            }
            if(Theamemain.theamemain !=null){
                Theamemain.theamemain.finish();
            }
            // For IconHide the static field is named launcherHide, not after the class.
            if(IconHide.launcherHide !=null){
                IconHide.launcherHide.finish();
            }
            if(Changepassword.changepassword !=null){
                Changepassword.changepassword.finish();
            }
            if(Change_Emial_id.change_Emial_id!=null){
                Change_Emial_id.change_Emial_id.finish();
            }


            // The two pattern-lock entries read fields that share the name basePatternActivity,
            // one on each class. Each must be qualified by its class, as done here.
            if(BasePatternActivity.basePatternActivity !=null){
                BasePatternActivity.basePatternActivity.finish();
            }
            // This entry reads the basePatternActivity field through SampleConfirmPatternActivity.
            if(SampleConfirmPatternActivity.basePatternActivity !=null){
                SampleConfirmPatternActivity.basePatternActivity.finish();
            }
            if(LoginScreen.loginScreen !=null){
                LoginScreen.loginScreen.finish();
            }


            // This is the only entry that writes to standard output before finishing its screen.
            if(Changepincode.changepincode !=null){
                System.out.println("finifi1111111111");
                Changepincode.changepincode.finish();
            }
            if(Pin_Theam.pin_Theam !=null){
                Pin_Theam.pin_Theam.finish();
            }


            if(ForgotPassword.forgotPassword !=null){
                ForgotPassword.forgotPassword.finish();
            }
            if(Aboutapplock.aboutapplock !=null){
                Aboutapplock.aboutapplock.finish();
            }


            if(GalleryExample.galleryExample !=null){
                GalleryExample.galleryExample.finish();
            }
            if(PrivacyPolicy.privacyPolicy !=null){
                PrivacyPolicy.privacyPolicy.finish();
            }
            if(LanguageList.languageList !=null){
                LanguageList.languageList.finish();
            }
            if(Get_Email_Id.get_Email_Id !=null){
                Get_Email_Id.get_Email_Id.finish();
            }
            if(GmailId_Info.gmailId_Info!=null){
                GmailId_Info.gmailId_Info.finish();
            }

            if(MustReadActivity.mustReadActivity!=null){
                MustReadActivity.mustReadActivity.finish();
            }
            // The splash and new-version screens are closed as well, so the sweep covers screens
            // shown at launch, not just settings and media views.
            if(SplashScreen.splashScreen!=null){
                SplashScreen.splashScreen.finish();
            }
            if(NewVersionActivity.newVersionActivity !=null){
                NewVersionActivity.newVersionActivity.finish();
            }if(UpdateSecurityQuestion.updateSecurityQuestion!=null){
                UpdateSecurityQuestion.updateSecurityQuestion.finish();
            }
            if(Installapplication.installapplication!=null){
                Installapplication.installapplication.finish();
            }

            if(OthersFiles_AlbumActivity.othersFiles_AlbumActivity!=null){
                OthersFiles_AlbumActivity.othersFiles_AlbumActivity.finish();
            }
            if(Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview!=null){
                Show_Hide_OthersFiles_Gridview.show_Hide_OthersFiles_Gridview.finish();
            }
            if(TabbarActivityMain.tabbarActivityMain!=null){
                TabbarActivityMain.tabbarActivityMain.finish();
            }
            if(Random_Keybord_Tutrial.random_Keybord_Tutrial!=null){
                Random_Keybord_Tutrial.random_Keybord_Tutrial.finish();
            }


            // The two fake-cover screens are the last ones finished. If an exception is thrown
            // earlier in the sweep, they are the first to be left open.
            if(FakeCoverMain.fakeCoverMain!=null){
                FakeCoverMain.fakeCoverMain.finish();
            }
            if(FakeCoverActivation.fakeCoverActivation!=null){
                FakeCoverActivation.fakeCoverActivation.finish();
            }
        }catch (RuntimeException e){

        }
    }


}

/*
 * Plays hidden videos full screen with BetterVideoPlayer and lets the user switch between them
 * from a slide-in list. The intent's "videopo" extra indexes the shared Utility.hide_video_path
 * list, while the value -1000 replaces that list with one entry built from two path extras.
 * Utility.current_playing_path and Utility.stopPosition carry the playing file and position across
 * recreation, so onPause and the rotate button must save the position before a new instance reads
 * it in onCreate. A lock mode hides the overlay and ignores Back, and a one-time intro image is
 * shown on first use.
 */
package com.app.lukkoapp.mallow.Show_h_video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.settings.RecyclerItemClickListener;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.SlideOutAnimation;
import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import java.io.File;
import java.util.ArrayList;

public class Videoplayer_Activity extends AppCompatActivity implements BetterVideoCallback {
    /**
     * Set at the start of onCreate and used as the context for the intro preference calls and
     * Glide in AllVideoAdpter; onDestroy clears it only if no newer instance has taken it.
     */
    public static Videoplayer_Activity videoplayer_Activity;
    private BetterVideoPlayer player;
    /**
     * isscrrenlock is true while the overlay is hidden and Back is ignored. islandscape starts
     * false, so the first rotate tap requests portrait and sets it true, and the next tap requests
     * landscape.
     */
    boolean islandscape = false, isscrrenlock = false;
    int nextv = 1, privasv = 0;
    ImageView lockvideoimageview, playwith, scrrenrotate, moreoptionVideo, backbuton, introscren;
    RelativeLayout uperlayout;
    HidendataStore hidendataStore;
    TextView Videotitle;
    Animation animslidein;
    RecyclerView recyclerView;
    AllVideoAdpter mAdapter;
    Button closebutton;
    /**
     * Index into Utility.hide_video_path taken from the "videopo" extra.
     */
    int value = 0;

    protected void onCreate(Bundle savedInstanceState) {
        videoplayer_Activity = this;
        super.onCreate(savedInstanceState);
        AppThemeUtility.settheme(videoplayer_Activity);
        setContentView(R.layout.videoplayerlayout);
        if (Build.VERSION.SDK_INT >= 11) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        KillAllActivity.kill_activity(videoplayer_Activity);
        introscren = (ImageView) findViewById(R.id.introscren);
        // Hidden first; videotutrial_hide_unhide shows it again only when its preference flag is
        // set.
        introscren.setVisibility(View.GONE);
        videotutrial_hide_unhide();
        lockvideoimageview = (ImageView) findViewById(R.id.lockvideo);
        playwith = (ImageView) findViewById(R.id.playwith);
        moreoptionVideo = (ImageView) findViewById(R.id.morevideoop);
        backbuton = (ImageView) findViewById(R.id.backbutton);
        Videotitle = (TextView) findViewById(R.id.titlename);
        animslidein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.righttoleft);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getInt("videopo");
            // -1000 marks a single video passed by its paths: the shared list is replaced by a
            // one-entry list and the index is reset to 0, so get(value) returns the entry just
            // added.
            if (value == -1000) {
                value = 0;
                String hide_folderpath = bundle.getString("HideVideoPath");
                String origanlPath = bundle.getString("OrignalVideoPath");
                hidendataStore = new HidendataStore();
                hidendataStore.setHiden_folder_path(hide_folderpath);
                hidendataStore.setImage_orignal_path(origanlPath);
                Utility.hide_video_path = new ArrayList<>();
                Utility.hide_video_path.add(hidendataStore);
                hidendataStore = Utility.hide_video_path.get(value);
            } else {
                hidendataStore = Utility.hide_video_path.get(value);
            }
            // Only the file name of the original path is shown; see setVideotitle.
            setVideotitle(hidendataStore.getImage_orignal_path());
        }
        // Builds the side list from the list chosen above, so it must run after the shared list
        // may have been replaced.
        show_morevideo();
        // The more-videos button appears only when there are at least two videos to switch
        // between.
        if (Utility.hide_video_path.size() > 1) {
            moreoptionVideo.setVisibility(View.VISIBLE);
        } else {
            moreoptionVideo.setVisibility(View.INVISIBLE);
        }
        player = (BetterVideoPlayer) findViewById(R.id.bvp);
        scrrenrotate = (ImageView) findViewById(R.id.screnrotation);
        player.setCallback(this);
        // A fresh start plays the file chosen from the intent. A recreated instance plays
        // Utility.current_playing_path instead, which differs from the intent's entry if another
        // video was picked from the side list.
        if (savedInstanceState == null) {
            Utility.current_playing_path = hidendataStore.getHiden_folder_path();
            player.setSource(Uri.fromFile(new File(hidendataStore.getHiden_folder_path())));
        } else {
            // Matching by hidden path restores the title and the store used by the play-with
            // button; if nothing matches, hidendataStore keeps the intent's entry.
            for (HidendataStore store : Utility.hide_video_path) {
                if (Utility.current_playing_path.equals(store.getHiden_folder_path())) {
                    hidendataStore = store;
                    setVideotitle(store.getImage_orignal_path());
                    break;
                }
            }
            player.reset();
            player.removeCaptions();
            player.setSource(Uri.fromFile(new File(Utility.current_playing_path)));
            player.start();
            // Resumes at the position last saved by onPause or the rotate button.
            player.setInitialPosition(Utility.stopPosition);
        }
        uperlayout = (RelativeLayout) findViewById(R.id.uperlayout);
        player.enableSwipeGestures();
        player.enableSwipeGestures(getWindow());
        // Locking hides the overlay, the rotate button and the lock icon itself. The icon comes
        // back when the player shows its controls, because onToggleControls does not check
        // isscrrenlock, and tapping it then unlocks.
        lockvideoimageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isscrrenlock) {
                    lockvideoimageview.setImageResource(R.drawable.ulv);
                    lockvideoimageview.setVisibility(View.VISIBLE);
                    uperlayout.setVisibility(View.VISIBLE);
                    scrrenrotate.setVisibility(View.VISIBLE);
                    isscrrenlock = false;

                } else {
                    lockvideoimageview.setImageResource(R.drawable.lv);
                    lockvideoimageview.setVisibility(View.INVISIBLE);
                    uperlayout.setVisibility(View.INVISIBLE);
                    scrrenrotate.setVisibility(View.INVISIBLE);
                    isscrrenlock = true;
                }
            }
        });
        playwith.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hidendataStore.getHiden_folder_path()));
                    intent.setDataAndType(Uri.parse(hidendataStore.getHiden_folder_path()), "video/*");
                    startActivity(intent);

                } catch (NullPointerException n) {

                }
            }
        });
        scrrenrotate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (islandscape) {
                    islandscape = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    islandscape = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // The position is saved after the orientation request, so a recreated instance can
                // resume from it.
                Utility.stopPosition = player.getCurrentPosition();
            }
        });
        moreoptionVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the list in and hides the other overlays and player controls, so only the
                // list and its close button remain.
                recyclerView.setAnimation(animslidein);
                animslidein.start();
                closebutton.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                uperlayout.setVisibility(View.INVISIBLE);
                scrrenrotate.setVisibility(View.INVISIBLE);
                lockvideoimageview.setVisibility(View.INVISIBLE);
                if (player.isControlsShown()) {
                    player.hideControls();
                }
            }
        });
        backbuton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and saving here lets a recreated instance resume at the same point, because the
        // value is kept in a static on Utility that the next instance reads.
        player.pause();
        Utility.stopPosition = player.getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have set the field in its own onCreate before this one is
        // destroyed; clearing it unconditionally would lose that reference.
        if (videoplayer_Activity == this) {
            videoplayer_Activity = null;
        }
    }

    @Override
    public void onBackPressed() {

        // Back is ignored while the screen is locked.
        if (!isscrrenlock) {
            super.onBackPressed();
        }
    }

    private void show_morevideo() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // With an empty shared list no adapter is set, but the close button and item touch
        // listener are still attached below.
        if (Utility.hide_video_path.size() > 0) {
            mAdapter = new AllVideoAdpter(Utility.hide_video_path);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
        closebutton = (Button) findViewById(R.id.button1);
        closebutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closebutton.setVisibility(View.GONE);
                SlideOutAnimation slideOutAnimation = new SlideOutAnimation(recyclerView);
                slideOutAnimation.setDirection(2).animate();
            }
        });

        // Picking an entry closes the list, restores the top bar, records the file in
        // Utility.current_playing_path so recreation reopens it, and restarts the player on it.
        // The position indexes Utility.hide_video_path directly because the adapter shows that
        // same list.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener
                (getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        closebutton.setVisibility(View.GONE);
                        SlideOutAnimation slideOutAnimation = new SlideOutAnimation(recyclerView);
                        slideOutAnimation.setDirection(2).animate();
                        uperlayout.setVisibility(View.VISIBLE);
                        HidendataStore fileNmes = Utility.hide_video_path.get(position);
                        hidendataStore = fileNmes;
                        Utility.current_playing_path = fileNmes.getHiden_folder_path();
                        player.reset();
                        player.removeCaptions();
                        player.setSource(Uri.fromFile(new File(Utility.current_playing_path)));
                        player.start();
                        setVideotitle(fileNmes.getImage_orignal_path());
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
    }

    /**
     * Shows just the last path segment, so "/a/b/clip.mp4" appears as "clip.mp4".
     */
    public void setVideotitle(String Videolocationpath) {
        File file = new File(Videolocationpath);
        Videotitle.setText(file.getName());
    }

    /**
     * This and the following BetterVideoCallback hooks are left empty; only onToggleControls
     * reacts to the player.
     */
    @Override
    public void onStarted(BetterVideoPlayer player) {
    }

    @Override
    public void onPaused(BetterVideoPlayer player) {
    }

    @Override
    public void onPreparing(BetterVideoPlayer player) {
    }

    @Override
    public void onPrepared(BetterVideoPlayer player) {
    }

    @Override
    public void onBuffering(int percent) {
    }

    @Override
    public void onError(BetterVideoPlayer player, Exception e) {
    }

    @Override
    public void onCompletion(BetterVideoPlayer player) {
    }

    @Override
    public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {
        // Keeps the lock icon, top bar and rotate button in step with the player's own controls,
        // whatever the lock state.
        if (isShowing) {
            lockvideoimageview.setVisibility(View.VISIBLE);
            uperlayout.setVisibility(View.VISIBLE);
            scrrenrotate.setVisibility(View.VISIBLE);
        } else {
            lockvideoimageview.setVisibility(View.INVISIBLE);
            uperlayout.setVisibility(View.INVISIBLE);
            scrrenrotate.setVisibility(View.INVISIBLE);
        }
    }

    private String getvideoDutration(String filepath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filepath);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long totalSeconds = Long.parseLong(time) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds - 3600L * hours) / 60L;
        long seconds = totalSeconds - (3600L * hours + 60L * minutes);
        String s = String.format("%d:%02d:%02d", hours, minutes, seconds);
        return s;
    }

    /**
     * Holds the same list object as Utility.hide_video_path, so its positions match those read in
     * the item-click handler. Each row shows the original file name and a Glide thumbnail loaded
     * from the hidden file, with the loading drawable as placeholder.
     */
    class AllVideoAdpter extends RecyclerView.Adapter<AllVideoAdpter.MyViewHolder> {
        ArrayList<HidendataStore> videolist;
        private LayoutInflater l_Inflater;

        public AllVideoAdpter(ArrayList<HidendataStore> videolist) {
            this.videolist = videolist;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.morevideo_adpter, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            String Origanlvideopath = videolist.get(position).getImage_orignal_path();
            String Hidevideopath = videolist.get(position).getHiden_folder_path();
            File file = new File(Origanlvideopath);
            holder.videoTile.setText(file.getName());
            Glide.with(videoplayer_Activity)
                    .load(Uri.fromFile(new File(Hidevideopath)).toString()).placeholder(R.drawable.vloding)
                    .into(holder.videoIcon);
        }

        @Override
        public int getItemCount() {
            return videolist.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView videoTile, videoDutration;
            ImageView videoIcon;

            public MyViewHolder(View view) {
                super(view);
                videoTile = (TextView) view.findViewById(R.id.Videotitlename);
                videoIcon = (ImageView) view.findViewById(R.id.vieoicon);
                videoDutration = (TextView) view.findViewById(R.id.videodutration);
            }
        }
    }

    /**
     * Shows the intro image only once: the flag is cleared as soon as the image appears, so later
     * launches skip it even if the user never taps. The image then hides on a tap or after 5000
     * ms, whichever comes first, and each path clears the flag again.
     */
    private void videotutrial_hide_unhide() {
        if(Saveboolean.getbooleandata(videoplayer_Activity, "VIDEOTETROIAL")) {
            introscren.setVisibility(View.VISIBLE);
            Saveboolean.savebooleandata(videoplayer_Activity, "VIDEOTETROIAL", false);
            introscren.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    introscren.setVisibility(View.GONE);
                    Saveboolean.savebooleandata(videoplayer_Activity, "VIDEOTETROIAL", false);
                }
            });
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    introscren.setVisibility(View.GONE);
                    Saveboolean.savebooleandata(Videoplayer_Activity.this, "VIDEOTETROIAL", false);
                }
            }, 5000);
        } else{
            introscren.setVisibility(View.GONE);
        }
    }
}

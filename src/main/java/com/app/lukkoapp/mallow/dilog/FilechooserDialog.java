/*
 * Shows the caller's list of resolved activities as a picker of file sources. It starts the chosen
 * one for a file pick, and the result goes back to the owning activity with request code 0. The
 * adapter draws each ResolveInfo by calling the dialog's get_appName for its package, label and
 * class name, and getActivityIcon for its icon. The click handler also uses get_appName, so row
 * binding and clicks both resolve the same entry through the package manager again. The list from
 * the constructor is shared by the dialog and the adapter and read by position, so it must not
 * change while the dialog is open.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.List;

public class FilechooserDialog extends Dialog
{
    /**
     * Held by reference, not copied; the adapter is handed this same list.
     */
    List<ResolveInfo> Applist;
    Activity mcContext;
    ListView listview;
    Alldolderadpter alldolderadpter;



    /**
     * Only stores its arguments; views are looked up in onCreate, so the list is first read when
     * the dialog is shown.
     */
    public FilechooserDialog(Activity a, List<ResolveInfo> applist)
    {
        super(a);
        Applist = applist;
        mcContext = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filechoserlistview);
        getfirstlistviewid();
    }

    /**
     * Must run after setContentView, because it looks up listView1 and top_left_area in the
     * inflated layout. The header's background is cast to GradientDrawable, so the layout must
     * give it a shape drawable, which is then recolored with the app theme color.
     */
    private void getfirstlistviewid() {

        listview = (ListView)findViewById(R.id.listView1);
        alldolderadpter = new Alldolderadpter(Applist,mcContext);
        listview.setAdapter(alldolderadpter);
        RelativeLayout No_of_folder_lay = (RelativeLayout) findViewById(R.id.top_left_area);
        GradientDrawable gd = (GradientDrawable)No_of_folder_lay.getBackground();
        gd.setColor(AppThemeUtility.getupbarlayoutcolor(mcContext));

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // Index 0 is the package, 1 the display label and 2 the activity class name.
                String Name_pkg_activity[] = get_appName(Applist,position);

                // The match is on the visible label, not the package. An entry labelled
                // "Documents", in any case, opens the system chooser over every app that handles
                // openable content; any other entry is pinned to its own package with setPackage.
                if(Name_pkg_activity[1].equalsIgnoreCase("Documents"))
                {
                    dismiss();
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    // With EXTRA_ALLOW_MULTIPLE, a result may carry several items in clip data
                    // rather than a single data URI.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    try {
                        // Started from the activity, not the dialog, so mcContext's
                        // onActivityResult receives request code 0.
                        mcContext.startActivityForResult(
                                Intent.createChooser(intent, "Select a File to Upload"),
                                0);
                    } catch (ActivityNotFoundException ex) {
                       dismiss();
                    }
                }else {
                    Intent intent = new Intent();
                    intent.setType("*/*");
                    intent.setPackage(Name_pkg_activity[0]);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    dismiss();
                    try {
                        mcContext.startActivityForResult(intent, 0);
                    }catch (ActivityNotFoundException ex)
                    {
                        dismiss();
                    }
                }

            }
        });

    }

    /**
     * Builds an explicit intent for the package and class, resolves it with no flags, and returns
     * that activity's icon.
     */
    public Drawable getActivityIcon(Context context, String pkgname, String activityname)
    {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(pkgname, activityname);
        intent.setComponent(cn);
        ResolveInfo info = pm.resolveActivity(intent, 0);
        info.loadIcon(pm);
        return info.loadIcon(pm);
    }


    /**
     * Builds the three-part array for one position. Package and class name come from ri itself,
     * and the label comes from resolving ri's component explicitly. For example, an entry for
     * package p with class p.Main yields {p, its label, p.Main}.
     */
    private String[] get_appName(List<ResolveInfo> availableActivities, int position) {

        String Name_pkg_activity[] ={"","",""};
        PackageManager pm = mcContext.getPackageManager();
        ResolveInfo ri = availableActivities.get(position);
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        intent.setComponent(cn);
        ResolveInfo info = pm.resolveActivity(intent, 0);
        Name_pkg_activity[0] = ri.activityInfo.packageName;
        Name_pkg_activity[1] = info.loadLabel(pm).toString();
        Name_pkg_activity[2] = ri.activityInfo.name;

        return Name_pkg_activity;
    }


    /**
     * Inner, non-static adapter, so it can call the dialog's get_appName and getActivityIcon and
     * read mcContext.
     */
    public   class Alldolderadpter extends BaseAdapter
    {
        List<ResolveInfo> Applist;
        private LayoutInflater l_Inflater;
        IconUtility applockUtility;
        /**
         * Reused across getView calls; it holds only the values of the row bound last.
         */
        String  apname_pkgname[];


        public Alldolderadpter(List<ResolveInfo> app_apklist, Activity context)
        {
            this.Applist = app_apklist;
            l_Inflater = LayoutInflater.from(context);
            applockUtility = new IconUtility(context);

        }

        public int getCount() {
            return Applist.size();

        }

        public Object getItem(int position)
        {
            return Applist.get(position);
        }

        /**
         * The position doubles as the id, so ids stay stable only while the list is unchanged.
         */
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder
        {
            TextView appname;
            ImageView appicon;
        }

        public View getView(final int position, View convertView, ViewGroup parent)
        {

            ViewHolder holder;

            if ((convertView == null))
            {
                // Inflated with parent but attachToRoot false, so the list's layout params apply
                // and the ListView adds the row itself.
                convertView = l_Inflater.inflate(R.layout.filechoset_list_adpter, parent, false);
                holder = new ViewHolder();

                holder.appname = (TextView) convertView.findViewById(R.id.appname);
                holder.appicon = (ImageView) convertView.findViewById(R.id.appicon);
                convertView.setTag(holder);

            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            // bind the row on every call so recycled views show the current item
            apname_pkgname = get_appName(Applist,position);
            holder.appname.setText(apname_pkgname[1]);
            holder.appicon.setImageDrawable(getActivityIcon(mcContext, apname_pkgname[0], apname_pkgname[2]));

            return convertView;
        }

    }

}

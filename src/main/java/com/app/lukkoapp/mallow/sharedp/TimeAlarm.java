/*
 * Deletes a hidden share folder each time a broadcast arrives: onReceive builds the path under
 * Utility.sharepath and, when it exists, hands it to deleteDirectory, which removes the whole tree
 * depth-first.
 */
package com.app.lukkoapp.mallow.sharedp;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.lukkoapp.mallow.allarrylist.Utility;

import java.io.File;

public class TimeAlarm extends BroadcastReceiver {

	NotificationManager nm;
	public static int NotifID = 3;
	static int i;

	@Override
	public void onReceive(Context context, Intent intent)
	{

		File albumStorageDir = new File(Utility.sharepath + File.separator + ".Imageshare");
		if (albumStorageDir.exists()) {
			deleteDirectory(albumStorageDir);
		}
	}

	/**
	 * Does nothing unless path is a directory; children go first because File.delete does not
	 * remove a non-empty directory.
	 */
	public static void deleteDirectory(File path) {
		if( path.isDirectory() )
		{
			String[] files = path.list();
			// list() returns null on an I/O error, which is treated here as an empty folder.
			for(String file : files != null ? files : new String[0])
			{
				File temp = new File(path, file);
				if(temp.isDirectory())
				{
					deleteDirectory(temp);
					temp.delete();
				}
				else
				{
					temp.delete();
				}
			}
			path.delete();
		}
	}
}

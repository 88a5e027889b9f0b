/*
 * Copies a batch of files into a hidden folder on a background thread while a progress dialog
 * counts them. The constructor arms Copydilog.iscopy, opens the matching screen's progress dialog
 * and starts the copy; the thread reads paths from DataBaseUnlockapp and, by the kind given in
 * acname, passes each one to Image_Video_Copy. The static counters are shared with the dialog, and
 * a Handler resets the count when the thread ends.
 */
package com.app.lukkoapp.mallow.image;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.app.lukkoapp.mallow.allarrylist.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.dilog.Copydilog;
import com.app.lukkoapp.mallow.otherfiles.Show_Hide_OthersFiles_Gridview;
import com.app.lukkoapp.mallow.video.Show_All_Album_Video;

import java.io.IOException;
import java.util.ArrayList;

public class Copy_in_vid_Service
{
	/**
	 * Shared progress counters; filecopycount returns to 0 after each batch, which is also what
	 * lets showdilog open a new dialog.
	 */
	public static int filecopycount = 0;
	public static int total_file_tocopy = 0;
	DataBaseUnlockapp dataBaseUnlockapp;
	Activity ac;
	String _foldername = "";
	String _acname;
	Thread thread = null;
	
	//constructor for copy service
	public Copy_in_vid_Service(Activity ac, String acname, String foldername)
	{
		this.ac = ac;
		_acname = acname;
		_foldername = foldername;
		dataBaseUnlockapp = new DataBaseUnlockapp(this.ac);
		
		//start progress time with stop option
		Copydilog.iscopy = true;
		showdilog();
		
		//copy image video from gallery to hide folder
		copy_image_video();
	}
	
	//copy image video from gallery to hide folder
	public void copy_image_video()
	{
		try
		{
			//reset the copy count and stop the copy thread when done
			Handler mHandler = new Handler()
			{
				@Override
				public void handleMessage(Message msg)
				{
					super.handleMessage(msg);
					filecopycount = 0;
					if (thread != null)
					{
						if (thread.isAlive())
						{
							thread.interrupt();
						}
					}
				}
			};
			//copy thread
			thread = new Thread()
			{
				public void run()
				{
					super.run();
					try
					{
						Image_Video_Copy imagecopy = new Image_Video_Copy();
						ArrayList<String> allapps = dataBaseUnlockapp.getAllapps_lock_unlock();
						total_file_tocopy = allapps.size();
						for (int i = 0; i < allapps.size(); i++)
						{
							try
							{
								// Clearing Copydilog.iscopy skips every remaining path, while the
								// loop still runs to its end.
								if (Copydilog.iscopy)
								{
									if (_acname.equalsIgnoreCase("image"))
									{
										// Images are counted once Hide_Image ends, even if it
										// fails, while videos and other files are counted before
										// their copy starts.
										try
										{
											imagecopy.Hide_Image(allapps.get(i), ac, _foldername);
										}
										finally
										{
											filecopycount++;
											System.out.println("filecopycount" + filecopycount);
											Copydilog.updatetext(total_file_tocopy, filecopycount);
										}
									}
									else if (_acname.equalsIgnoreCase("video"))
									{
										filecopycount++;
										try
										{
											imagecopy.Hide_videoe(allapps.get(i), ac, _foldername);
										}
										finally
										{
											Copydilog.updatetext(total_file_tocopy, filecopycount);
										}
									}
									else if (_acname.equalsIgnoreCase("othersfiles"))
									{
										filecopycount++;
										try
										{
											imagecopy.Hide_OtherFiles(allapps.get(i), ac, _foldername);
										}
										finally
										{
											Copydilog.updatetext(total_file_tocopy, filecopycount);
										}
									}
								}
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					finally
					{
						//notify the handler that copying has ended
						mHandler.sendEmptyMessage(0);
					}
				}
			};
		}
		catch (RuntimeException e)
		{
		}
		thread.start();
	}
	
	//start progress dilog
	private void showdilog()
	{
		// A dialog opens only when no count is in progress; an unknown acname opens none.
		if (_acname.equalsIgnoreCase("image"))
		{
			if (filecopycount == 0)
			{
				Show_All_Album_Image.progress_dilog_Call();
			}
		}
		else if (_acname.equalsIgnoreCase("video"))
		{
			if (filecopycount == 0)
			{
				Show_All_Album_Video.progress_dilog_Call();
			}
		}
		else if (_acname.equalsIgnoreCase("othersfiles"))
		{
			if (filecopycount == 0)
			{
				Show_Hide_OthersFiles_Gridview.progress_dilog_Call();
			}
		}
	}
	
	
}

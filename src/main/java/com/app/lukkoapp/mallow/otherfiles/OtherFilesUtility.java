/*
 * Holds shared keys for the other-files section and maps a file path to a type id from the MIME
 * type guessed from its name.
 */
package com.app.lukkoapp.mallow.otherfiles;

import com.app.lukkoapp.mallow.allarrylist.HidendataStore;

import java.net.URLConnection;
import java.util.ArrayList;

public class OtherFilesUtility {
	public static String Hiden_path_Type="others";
	public static String Unhide_seected_file_possition="positionsave_otherfilesunhide";
	public static ArrayList<HidendataStore> hide_otherfiles_path;
	public static String Other_Album_type="OthersFolder";

	/**
	 * Tests run in order on substrings of the MIME type, so the first match wins, e.g.
	 * application/x-rar-compressed gives 7 through rar; no guess or no match gives 9. The adapters
	 * index Utility.files_typ_im with the result, so ids 0 to 9 must stay in step with that array.
	 */
	public static int getFileType(String filepath) {

		String mimeType=URLConnection.guessContentTypeFromName(filepath);
		int file_type_id=9;
		if (mimeType==null) {
			file_type_id=9;
		}else {
			if(mimeType.contains("image")){
				file_type_id=0;
			}else if(mimeType.contains("video")){
				file_type_id=1;
			}else  if(mimeType.contains("pdf")){
				file_type_id=2;
			}else if(mimeType.contains("audio")||mimeType.contains("application/ogg")||mimeType.contains("application/x-fla")){
				file_type_id=3;
			}else if(mimeType.contains("text")){
				file_type_id=4;
			}else if(mimeType.contains("vnd.android.package-archive")){
				file_type_id=5;
			}else if(mimeType.contains("zip")){
				file_type_id=6;
			}else if(mimeType.contains("rar")){
				file_type_id=7;
			}else if(mimeType.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document")){
				file_type_id=8;
			}else {
				file_type_id=9;
			}
		}
		return file_type_id;

	}

}

package com.app.lukkoapp.nevways.recyleview;

import com.app.lukkoapp.mallow.allarrylist.HidendataStore;

import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Shared constants and the file type classifier for the "others" album.
 */
public class OtherFilesUtility {
    public static String Other_Album_type = "OthersFolder";
    public static String Hiden_path_Type = "others";
    public static String Unhide_seected_file_possition = "positionsave_otherfilesunhide";
    public static ArrayList<HidendataStore> hide_otherfiles_path;

    /**
     * Maps a file name to a type index 0 to 9 by guessed MIME type; the index also selects an icon
     * from Utility.files_typ_im. For "a.pdf" the MIME type is application/pdf, giving 2. Only the
     * name is looked at, not the contents.
     */
    public static int getFileType(String Path) {
        int type = 9;//Type 9  other files

        String mimeType = URLConnection.guessContentTypeFromName(Path);

        // Unknown extensions give 9.
        if (mimeType == null) {
            return type;
        } else if (mimeType.contains("image")) {
            type = 0; // if image return 0 type
        } else if (mimeType.contains("video")) {
            type = 1; // if video return 1 type
        } else if (mimeType.contains("pdf")) {
            type = 2; // if pdf file  return 2 type
        } else if (mimeType.contains("audio") || mimeType.contains("application/ogg") || mimeType.contains("application/x-fla")) {
            type = 3; // if audio file return 3 type
        } else if (mimeType.contains("text")) {
            type = 4; // if "text" file  return 4 type
        } else if (mimeType.contains("vnd.android.package-archive")) {
            type = 5; // if apk file  return 5 type
        } else if (mimeType.contains("zip")) {
            type = 6; // if "zip" file  return 6 type
        } else if (mimeType.contains("rar")) {
            type = 7; // if rar" file  return 7 type
        } else if (mimeType.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            type = 8; // if Microsoft office Word file  return 8 type
        }
        return type;
    }


}

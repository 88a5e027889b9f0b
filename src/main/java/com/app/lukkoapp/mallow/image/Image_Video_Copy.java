/*
 * Moves media and other files into a hidden tree and back. Each hide call copies the source to a
 * dot-prefixed, timestamp-named file under Utility.pathdata, Utility.fldername and a type folder,
 * records the original and hidden paths in Hide_and_Unhide_DB, removes the source's MediaStore
 * row, then deletes the source. Each unhide call copies the hidden file to the given target,
 * passes it to SingleMediaScanner, removes the database row and deletes the hidden file. When that
 * fails, it falls back to a "Gallery Vault" folder at the external storage root. Each call builds
 * a new Hide_and_Unhide_DB and stores it in the shared field.
 */
package com.app.lukkoapp.mallow.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class Image_Video_Copy {
    Hide_and_Unhide_DB hide_and_Unhide_DB;

    /**
     * Copies the file to a dot-named file in the hidden folder, records the original and new
     * paths, removes the original's MediaStore row, then deletes the original. Any exception is
     * passed to the caller as an IOException.
     */
    public void Hide_Image(String data, Context context, String from) throws IOException {
        try {

            hide_and_Unhide_DB = new Hide_and_Unhide_DB(context);
            new File(Utility.pathdata + File.separator + Utility.fldername + ".Image" + "/").mkdirs();
            File originalFile = new File(data);
            // creates several timestamped folders; the file is stored in the one made on the sixth pass
            for (int i = 0; i < 10; i++) {
                new File(Utility.pathdata + "/" + Utility.fldername + ".Image" + "/" + System.currentTimeMillis()).mkdir();
                if (i == 5) {

                    // The clock is read again, so this folder can differ from the one just made;
                    // FileUtils.copyFile creates a missing parent folder. With a clock value of
                    // 5000, the path ends in "/5000/.5000".
                    String path = Utility.pathdata + "/" + Utility.fldername + ".Image" + "/" + System.currentTimeMillis() + "/." + System.currentTimeMillis();
                    FileUtils.copyFile(originalFile, new File(path));
                    hide_and_Unhide_DB.insertApp_Data(data, path, "image", from);
                    // The row is removed by matching its DATA path, before the file itself is
                    // deleted.
                    context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[]{originalFile.getPath()});
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }
                }
            }


        } catch (Exception e) {
            throw new IOException(e);
        }

    }

    /**
     * Works like Hide_Image, but under a ".VIDEO" folder and against the video MediaStore table.
     * Large files are copied by stream and their length is checked; smaller ones are copied with
     * FileUtils.copyFile. Any exception reaches the caller as an IOException.
     */
    public void Hide_videoe(String data, final Context context, String from) throws IOException {
        try {
            hide_and_Unhide_DB = new Hide_and_Unhide_DB(context);

            new File(Utility.pathdata + File.separator + Utility.fldername + ".VIDEO" + "/").mkdirs();

            final File originalFile = new File(data);
            // Whole MiB by integer division; e.g. 3,221,225,472 bytes gives 3072, which is above
            // 2048 and takes the streamed branch, while 2 GiB exactly gives 2048 and does not.
            long size = originalFile.length() / (1024 * 1024);
            for (int i = 0; i < 10; i++) {
                new File(Utility.pathdata + "/" + Utility.fldername + ".VIDEO" + "/" + System.currentTimeMillis()).mkdir();
                if (i == 5) {

                    String path = Utility.pathdata + "/" + Utility.fldername + ".VIDEO" + "/" + System.currentTimeMillis() + "/." + System.currentTimeMillis();
                    // Both branches record the hidden path with insertApp_Data.
                    if (size > 2048) {
                        copy(originalFile, new File(path));
                        // copy() swallows its own errors, so this length check is the only sign of
                        // a failed copy; a mismatch throws before the database row is written and
                        // before the source is removed.
                        if (new File(path).length() != originalFile.length())
                            throw new IOException("Copy incomplete: " + path);
                        hide_and_Unhide_DB.insertApp_Data(data, path, "video", from);
                    } else {
                        FileUtils.copyFile(originalFile, new File(path));
                        hide_and_Unhide_DB.insertApp_Data(data, path, "video", from);
                    }

                    context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + "=?", new String[]{originalFile.getPath()});
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }

                }
            }

        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Copies in 1 KiB chunks until read returns no more bytes. Any exception is caught here and
     * not reported, so callers must check the result themselves. The finally block closes both
     * streams again, which also covers the case where opening or writing failed.
     */
    public void copy(File sourceFile, File destFile) {
        InputStream is = null;
        OutputStream os = null;
        try {

            is = new FileInputStream(sourceFile);
            os = new FileOutputStream(destFile);


            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {

                os.write(buffer, 0, length);
            }
            is.close();
            os.close();

        } catch (Exception e) {
            System.out.println();
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
        }
    }


    /**
     * With isSD set, it first tries the given target path and falls back to "Gallery Vault" with
     * the same file name, silently ignoring failures there. Without isSD, it goes straight to
     * "Gallery Vault", and any copy failure reaches the caller. In every path, the database row is
     * removed and the hidden file deleted only after a copy has succeeded.
     */
    public void Unhide_Image(String datafile, String filename, Context context, boolean isSD) throws IOException {
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(context);
        if (isSD) {
            try {

                FileUtils.copyFile(new File(datafile), new File(filename));
                new SingleMediaScanner(context, new File(filename));
                hide_and_Unhide_DB.remove(datafile);
                File file = new File(datafile);
                file.delete();
            } catch (Exception e) {
                try {
                    File filedir = new File(android.os.Environment.getExternalStorageDirectory()
                            .toString() + File.separator + "Gallery Vault");

                    filedir.mkdirs();
                    File dest = new File(filedir.getPath() + "/" + new File(filename).getName());
                    FileUtils.copyFile(new File(datafile), dest);
                    new SingleMediaScanner(context, dest);
                    hide_and_Unhide_DB.remove(datafile);
                    File file = new File(datafile);
                    file.delete();
                } catch (Exception e1) {

                }
            }
        } else {
            File filedir = new File(android.os.Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Gallery Vault");

            filedir.mkdirs();

            File dest = new File(filedir.getPath() + "/" + new File(filename).getName());

            FileUtils.copyFile(new File(datafile), dest);

            new SingleMediaScanner(context, dest);
            hide_and_Unhide_DB.remove(datafile);
            File file = new File(datafile);
            file.delete();
        }
    }

    /**
     * Tries the given target path first. If any step fails, it copies to "Gallery Vault" under the
     * same file name; failures in that second attempt are ignored, so the caller gets no error.
     */
    public void Unhide_video(String datafile, String filename, Context context) throws IOException {
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(context);
        try {

            FileUtils.copyFile(new File(datafile), new File(filename));
            new SingleMediaScanner(context, new File(filename));
            hide_and_Unhide_DB.remove(datafile);
            File file = new File(datafile);
            file.delete();
        } catch (Exception e) {

            try {
                File filedir = new File(android.os.Environment.getExternalStorageDirectory()
                        .toString() + File.separator + "Gallery Vault");

                filedir.mkdirs();
                File dest = new File(filedir.getPath() + "/" + new File(filename).getName());
                FileUtils.copyFile(new File(datafile), dest);
                new SingleMediaScanner(context, dest);
                hide_and_Unhide_DB.remove(datafile);
                File file = new File(datafile);
                file.delete();
            } catch (Exception e1) {

            }
        }
    }

    /**
     * Same two-step restore as Unhide_video: the target path first, then "Gallery Vault" under the
     * same name, with second-attempt failures ignored.
     */
    public void Unhide_otherfiles(String datafile, String filename, Context context) throws IOException {
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(context);
        try {
            FileUtils.copyFile(new File(datafile), new File(filename));
            new SingleMediaScanner(context, new File(filename));
            hide_and_Unhide_DB.remove(datafile);
            File file = new File(datafile);
            file.delete();
        } catch (Exception e) {

            try {
                File filedir = new File(android.os.Environment.getExternalStorageDirectory()
                        .toString() + File.separator + "Gallery Vault");

                filedir.mkdirs();
                File dest = new File(filedir.getPath() + "/" + new File(filename).getName());
                FileUtils.copyFile(new File(datafile), dest);
                new SingleMediaScanner(context, dest);
                hide_and_Unhide_DB.remove(datafile);
                File file = new File(datafile);
                file.delete();
            } catch (Exception e1) {

            }
        }
    }


    /**
     * Copies with FileChannel.transferTo in one call. Both channels are opened inside the try, so
     * any channel that was opened is closed.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            source.transferTo(0, source.size(), destination);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }


    /**
     * Works like Hide_Image, under an ".OtherFiles" folder. The hidden name keeps the source
     * extension for two type codes. The MediaStore row is removed through the generic Files table,
     * and the new hidden file is passed to SingleMediaScanner after the source is deleted.
     */
    public void Hide_OtherFiles(String data, Context context, String from) throws IOException {
        try {

            hide_and_Unhide_DB = new Hide_and_Unhide_DB(context);
            new File(Utility.pathdata + File.separator + Utility.fldername + ".OtherFiles" + "/").mkdirs();
            File originalFile = new File(data);
            for (int i = 0; i < 10; i++) {
                new File(Utility.pathdata + "/" + Utility.fldername + ".OtherFiles" + "/" + System.currentTimeMillis()).mkdir();
                if (i == 5) {
                    String path;
                    int tfile = OtherFilesUtility.getFileType(data);
                    // these two file types keep their extension
                    if (tfile == 4 || tfile == 8) {
                        path = Utility.pathdata + "/" + Utility.fldername + ".OtherFiles" + "/" + System.currentTimeMillis() + "/." + System.currentTimeMillis() + "." + FilenameUtils.getExtension(data);
                    } else {
                        path = Utility.pathdata + "/" + Utility.fldername + ".OtherFiles" + "/" + System.currentTimeMillis() + "/." + System.currentTimeMillis();
                    }
                    FileUtils.copyFile(originalFile, new File(path));
                    // The type stored with the path pair comes from
                    // OtherFilesUtility.Hiden_path_Type rather than a fixed string as in the image
                    // and video methods.
                    hide_and_Unhide_DB.insertApp_Data(data, path, OtherFilesUtility.Hiden_path_Type, from);
                    // Uses the Files table, so the row is found whatever the file's media type.
                    deleteFileFromMediaStore(context.getContentResolver(), originalFile);
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }
                    new SingleMediaScanner(context, new File(path));

                }
            }


        } catch (Exception e) {
            throw new IOException(e);
        }

    }

    /**
     * Deletes rows in the external Files table whose DATA equals the canonical path, falling back
     * to the absolute path when canonical resolution throws. A second delete by absolute path runs
     * only if the first removed no rows and the two paths differ. The row count is not returned.
     */
    public static void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        String absolutePath;
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException ignored) {
            canonicalPath = file.getAbsolutePath();
        }
        absolutePath = file.getAbsolutePath();

        Uri uri = MediaStore.Files.getContentUri("external");
        int result = contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{canonicalPath});
        if (result == 0 && !absolutePath.equals(canonicalPath)) {
            result = contentResolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{absolutePath});
        }
    }

    /**
     * From API 14, it asks MediaScannerConnection to scan the external storage root, with an empty
     * completion callback. Below that, it sends an ACTION_MEDIA_MOUNTED broadcast with a file URI
     * of the same root.
     */
    public void callBroadCast(Context context) {
        if (Build.VERSION.SDK_INT >= 14) {
            MediaScannerConnection.scanFile(context, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        } else {
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://"
                            + Environment.getExternalStorageDirectory())));
        }
    }
}

/*
 * Manages app-private files. Session JSON reads and writes are passed straight to IOUtils and
 * keyed by a string. The rest works under the files directory: it copies the bundled brf assets
 * into files/brf, and it lists or deletes files in files/json and files/brf. Deletion tries
 * several routes in turn and logs failures instead of throwing.
 */
package telraro.com.data.local.files;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.utils.IOUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class FileHelper{
  Context context;
  SessionPreferences sessionPreferences;
  /**
   * Path fragment under the files directory used by deleteBrfFile; copyAssets builds the same
   * folder separately as "/brf".
   */
  public final String BRF_PATH = "/brf/";
  public static final int LOCAL_SESSIONS_SIZE_LIMIT = 20;
  public static final String TAG = FileHelper.class.getSimpleName();
  public FileHelper(Context context, SessionPreferences sessionPreferences) {
    this.context = context;
    this.sessionPreferences = sessionPreferences;
  }

  public void updateLocalJson(String key, UserSessionListModel updatedUserSession) {
    IOUtils.updateLocalJson(context, key, updatedUserSession);

  }

  public void updateLocalJson(String key, UserSessionModel updatedUserSession) {
    IOUtils.updateLocalJson(context, key, updatedUserSession);
  }

  public void updateLocalJson(String key, ArrayList<UserSessionListModel> updatedUserSessionList) {
    IOUtils.updateLocalJson(context, key, updatedUserSessionList);

  }

  /**
   * Both reads go through IOUtils, and only the list read is given the context.
   */
  public ArrayList<UserSessionListModel>  getUserSessionList(String key) {
    return IOUtils.getUserSessionList(context, key);
  }

  public UserSessionModel getUserSessionFile(String key) {
    return IOUtils.getUserSessionFile(key);
  }

  /**
   * Copies every file listed in the brf asset folder into files/brf and overwrites any file with
   * the same name. The folder is created if missing on each pass. A failure on one file is logged,
   * and the loop goes on to the next.
   */
  public void copyAssets() {
    AssetManager assetManager = context.getAssets();
    String[] files = null;
    try {
      files = assetManager.list("brf");
    } catch (IOException e) {
      Log.e("tag", "Failed to get asset file list.", e);
    }
    for (String fileName : files) {
      InputStream in = null;
      OutputStream out = null;
      try {
        in = assetManager.open("brf/" + fileName);
        File brfDir = new File(context.getFilesDir(), "/brf");
        brfDir.mkdirs();
        File outFile = new File(brfDir, fileName);
        out = new FileOutputStream(outFile);
        copyFile(in, out);
        in.close();
        out.flush();
        out.close();
      } catch (IOException e) {
        Log.e("tag", "Failed to copy asset file: " + fileName, e);
      }
    }
  }

  /**
   * Reads in 1024-byte chunks until read returns -1. Only the count just read is written, so a
   * short last chunk of, say, 300 bytes adds no stale bytes from the previous read.
   */
  private void copyFile(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[1024];
    int read;
    while((read = in.read(buffer)) != -1){
      out.write(buffer, 0, read);
    }
  }

  void deleteJsonFile(String fileName) {
    deleteFile(new File(context.getFilesDir(), "/json/" + fileName));
  }

  void deleteBrfFile(String fileName) {
    deleteFile(new File(context.getFilesDir(), BRF_PATH + fileName));
  }

  /**
   * Deletes first through a fresh File on the same path, then through the given one. The
   * canonical-path and Context.deleteFile attempts run only while the file still exists. A file
   * that is already missing produces no log.
   */
  private void deleteFile(File file) {
    final File to = new File(file.getPath());
    if(to.exists()){
      if(to.delete()){
        Log.d(TAG, "file Deleted :" + file.getPath());
      } else{
        Log.d(TAG, "file not Deleted :" + file.getPath());
      }
    }

    file.delete();
    if(file.exists()){
      try {
        file.getCanonicalFile().delete();
      } catch (IOException e) {
        Log.e(TAG, e.getMessage());
      }
      if(file.exists()){
        context.getApplicationContext().deleteFile(file.getName());
      }
    }

  }

  /**
   * listFiles returns null when the json folder is missing, which yields an empty list;
   * matching is by the ".json" suffix only.
   */
  public ArrayList<File> fetchJsonFiles() {
    Log.i(TAG, "fetchJsonFiles");
    File[] jsonFiles = new File(context.getFilesDir(), "/json").listFiles(new FileFilter() {
      public boolean accept(File file) {
        return file.getName().endsWith(".json");
      }
    });

    if (jsonFiles == null) {
      return new ArrayList<>();
    }
    return new ArrayList<>(Arrays.asList(jsonFiles));
  }

  /**
   * Removes every .json file directly inside files/json. A missing folder gives null, which
   * clearFiles ignores.
   */
  public void clearJsonFiles() {
    clearFiles(new File(context.getFilesDir(), "/json").listFiles(new FileFilter() {
      public boolean accept(File file) {
        return file.getName().endsWith(".json");
      }
    }));
  }

  /**
   * Runs the same delete sequence as deleteFile on each entry; null input does nothing.
   */
  public void clearFiles(File[] files) {
    if(files == null){
      return;
    }
    for (File file : files) {
      File to = new File(file.getPath());
      if(to.exists()){
        if(to.delete())
          Log.d(TAG, "file Deleted :" + file.getPath());
        else
          Log.d(TAG, "file not Deleted :" + file.getPath());
      }

      file.delete();
      if(file.exists()){
        try {
          file.getCanonicalFile().delete();
        } catch (IOException e) {
          Log.e(TAG, e.getMessage());
        }
        if(file.exists()){
          context.getApplicationContext().deleteFile(file.getName());
        }
      }
    }
  }
}

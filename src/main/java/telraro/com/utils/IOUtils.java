/*
 * Keeps workout sessions on the device in three forms: a per-id JSON list of session summaries in
 * the json folder of the app's files directory, single full-session JSON files, and session and
 * .brf file names built from program id, workout type and time. List updates read the list through
 * getUserSessionList, merge by guid in memory and rewrite the whole file through saveToLocalJson,
 * so updates for one id must not interleave. I/O errors are logged, not thrown.
 */
package telraro.com.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class IOUtils {

	public static final String TAG = IOUtils.class.getName();
	/**
	 * Only the list-merging updateLocalJson trims to this bound; the single-session updates and
	 * appends let the list grow past it.
	 */
	public static final int LOCAL_SESSIONS_SIZE_LIMIT = 50;

	/**
	 * Creates the external downloads directory when it is missing and returns a File for the name
	 * inside it, without creating the file; a File built from a null path throws
	 * NullPointerException, so getDownloadsLocation must not return null here.
	 */
	public static File getFile(Context context, String brfFileName) {
		File dir = new File(getDownloadsLocation(context));
		if (!dir.exists()) {
			dir.mkdirs();
		}

		return new File(dir.getPath(), brfFileName);
	}

	/**
	 * Fields come from the default time zone, are not zero-padded, and Calendar.MONTH counts from
	 * zero: program 3, workout type 1, the fifth of March at 14:07:09 gives pid3_wt1_, then the
	 * year, then -2-5-14-7-9.brf. Unlike the other methods, this one needs an instance.
	 */
	public String getFilename(Date startDateTime, int programId, int workoutType) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDateTime);
		return String.format("pid%d_wt%d_%d-%d-%d-%d-%d-%d.brf", programId, workoutType, cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
				cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
	}

	/**
	 * Builds the same name from createdAt but with no extension, so it matches the stem of the
	 * .brf name from getFilename and the .json name from saveLocalFile for the same program, type
	 * and second.
	 */
	public static String getUserSessionFileName(UserSessionModel userSessionModel) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(userSessionModel.getCreatedAt());
		return String.format("pid%d_wt%d_%d-%d-%d-%d-%d-%d", userSessionModel.getProgramId(),
				userSessionModel.getWorkoutType(), cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
				cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
	}

	/**
	 * getExternalFilesDir returns null when shared storage is not available, so callers must
	 * handle a null result.
	 */
	public static String getDownloadsLocation(Context context) {
		File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (path == null) {
			Log.e("LSUtility", "getDownloadsLocation default location is nulll");
		}
		return path != null ? path.getPath() : null;
	}


	/**
	 * The id is prepended with no separator, giving one list file per id.
	 */
	public static String getLocalSessionsJsonFileName(String id) {
		return id + "local_sessions_json_file";
	}

	/**
	 * Removes the id's list file in escalating tries: plain delete, then delete through the
	 * canonical path, then Context.deleteFile with the bare name, moving on only while the file
	 * still exists.
	 */
	public static void deleteLocalJson(Context context, String id) {
		Log.d(TAG, "localJson deleteLocalJson ");
		try {
			File localJsonDir = new File(context.getFilesDir(), "/json");
			localJsonDir.mkdirs();

			File localJsonFile = new File(localJsonDir, getLocalSessionsJsonFileName(id));
			File file = new File(localJsonFile.getPath());
			if (file.exists()) {

				if (file.delete()) {
					Log.d(TAG, "file Deleted :" + localJsonFile.getPath());
				} else {
					Log.d(TAG, "file not Deleted :" + localJsonFile.getPath());
				}
			}
			localJsonFile.delete();
			if (localJsonFile.exists()) {
				try {
					localJsonFile.getCanonicalFile().delete();
				} catch (IOException e) {
					Log.e(TAG, e.getMessage());

				}
				if (localJsonFile.exists()) {
					context.getApplicationContext().deleteFile(localJsonFile.getName());
				}
			}
		} catch (Exception e) {
			Log.d(TAG, "localJson deleteLocalJson: ", e);
		}
	}

	/**
	 * Truncates and rewrites the id's file with the whole list, so the list passed in must already
	 * hold every entry to keep; a failed write may leave a partial file.
	 */
	public static void saveToLocalJson(Context context, String id,
									   ArrayList<UserSessionListModel> userSessionModelsList) {
		try {
			File localJsonDir = new File(context.getFilesDir(), "/json");
			localJsonDir.mkdirs();

			File localJsonFile = new File(localJsonDir, getLocalSessionsJsonFileName(id));
			Gson gson = JsonUtils.getGsonBuilder().create();

			FileWriter localJsonFileWriter = new FileWriter(localJsonFile, false);
			gson.toJson(userSessionModelsList, localJsonFileWriter);
			localJsonFileWriter.close();
		} catch (Exception e) {
			Log.d(TAG, "localJson notifyFileCompleted: ", e);
		}
	}

	/**
	 * Converts the full session to the list type by a JSON round trip, so only fields whose JSON
	 * names exist in UserSessionListModel carry over; then it replaces the stored entry with the
	 * same guid in place, or appends it. Nothing is sorted or trimmed.
	 */
	public static void updateLocalJson(Context context, String id, UserSessionModel userSessionModel) {
		Log.d(TAG, "localJson updateLocalJson " + userSessionModel.toString());

		Gson gson = JsonUtils.getGsonBuilder().create();
		String sessionJson = gson.toJson(userSessionModel);
		UserSessionListModel userSession = gson.fromJson(sessionJson, UserSessionListModel.class);


		ArrayList<UserSessionListModel> userSessionList = getUserSessionList(context, id);
		boolean exist_found = false;
		for (int i = 0; i < userSessionList.size(); i++) {
			// Guids match ignoring case; removing and re-adding at i keeps the position, and break
			// leaves any later duplicate alone.
			if (userSessionList.get(i).getGuid().equalsIgnoreCase(userSession.getGuid())) {
				exist_found = true;
				userSessionList.remove(i);
				userSessionList.add(i, userSession);
				break;
			}
		}
		if (!exist_found) {
			userSessionList.add(userSession);
		}

		saveToLocalJson(context, id, userSessionList);
	}

	public static void updateLocalJson(Context context, String id, UserSessionListModel userSession) {
		Log.d(TAG, "localJson updateLocalJson " + userSession.toString());
		ArrayList<UserSessionListModel> userSessionList = getUserSessionList(context, id);
		boolean exist_found = false;
		for (int i = 0; i < userSessionList.size(); i++) {
			if (userSessionList.get(i).getGuid().equalsIgnoreCase(userSession.getGuid())) {
				exist_found = true;
				userSessionList.remove(i);
				userSessionList.add(i, userSession);
				break;
			}
		}
		if (!exist_found) {
			userSessionList.add(userSession);
		}

		saveToLocalJson(context, id, userSessionList);
	}

	/**
	 * Each incoming entry replaces the stored one whose guid is exactly equal (case matters here,
	 * unlike the single updates) or is appended; the list is then sorted by UserSessionListModel's
	 * own ordering and cut to the first LOCAL_SESSIONS_SIZE_LIMIT. Example: 48 stored plus 5 new
	 * guids makes 53; after sorting, indices 52, 51 and 50 are removed, leaving 50.
	 */
	public static void updateLocalJson(Context context, String id, ArrayList<UserSessionListModel> userSessionModelsList) {
		Log.d(TAG, "localJson updateLocalJson online userSessionModelsList size " + userSessionModelsList.size());

		ArrayList<UserSessionListModel> userSessionListModels = getUserSessionList(context, id);

		if (userSessionListModels == null)
			userSessionListModels = new ArrayList<>();

		for (UserSessionListModel userSession : userSessionModelsList) {
			boolean exist_found = false;
			for (int i = 0; i < userSessionListModels.size(); i++) {
				if (userSession.getGuid().equals(userSessionListModels.get(i).getGuid())) {
					exist_found = true;
					userSessionListModels.remove(i);
					userSessionListModels.add(i, userSession);
					break;
				}
			}
			if (!exist_found) {
				userSessionListModels.add(userSession);
			}
		}

		Collections.sort(userSessionListModels);

		if (userSessionListModels.size() > LOCAL_SESSIONS_SIZE_LIMIT) {
			for (int i = userSessionListModels.size() - 1; i >= LOCAL_SESSIONS_SIZE_LIMIT; i--) {
				userSessionListModels.remove(i);
			}
		}

		saveToLocalJson(context, id, userSessionListModels);

	}

	/**
	 * Appends without a guid check, so saving the same session twice stores two entries; nothing
	 * is trimmed.
	 */
	public static void saveToLocalJson(Context context, String id, UserSessionModel userSessionModel) {
		Gson gson = JsonUtils.getGsonBuilder().create();
		String sessionJson = gson.toJson(userSessionModel);
		UserSessionListModel userSession = gson.fromJson(sessionJson, UserSessionListModel.class);
		ArrayList<UserSessionListModel> userSessionList = getUserSessionList(context, id);
		userSessionList.add(userSession);
		saveToLocalJson(context, id, userSessionList);
	}

	/**
	 * Returns the stored list, or a new empty list when the file is missing, reads as null or
	 * fails to parse; only a parse failure also deletes the file, which loses that id's sessions.
	 */
	public static ArrayList<UserSessionListModel> getUserSessionList(Context context, String id) {
		try {
			File localJsonDir = new File(context.getFilesDir(), "/json");
			File localJsonFile = new File(localJsonDir, getLocalSessionsJsonFileName(id));
			Log.d(TAG, "localJson getUserSessionList getAbsolutePath " + localJsonFile.getAbsolutePath());
			if (localJsonFile.exists()) {
				Gson gson = JsonUtils.getGsonBuilder().create();
				Type userSessionModelType = new TypeToken<ArrayList<UserSessionListModel>>() {
				}.getType();

				try (JsonReader jsonReader = new JsonReader(new FileReader(localJsonFile))) {
					ArrayList<UserSessionListModel> userSessionList = gson.fromJson(jsonReader, userSessionModelType);
					if (userSessionList != null)
						return userSessionList;
				} catch (Exception e) {
					deleteLocalJson(context, id);
				}
			}
		} catch (Exception e) {
			Log.d(TAG, "localJson deleteLocalJson: ", e);
			deleteLocalJson(context, id);
		}
		return new ArrayList<UserSessionListModel>();
	}

	/**
	 * Writes the full session into directory/json under the .json form of the session file name.
	 * sessionFile is set before the writer opens, so a non-null result does not prove the write
	 * finished.
	 */
	public static File saveLocalFile(File directory, UserSessionModel userSessionModel) {
		File sessionFile = null;
		try {

			Calendar completeWorkoutTime = Calendar.getInstance();
			completeWorkoutTime.setTime(userSessionModel.getCreatedAt());

			String jsonFileName = String.format("pid%d_wt%d_%d-%d-%d-%d-%d-%d.json",
					userSessionModel.getProgramId(),
					userSessionModel.getWorkoutType(),
					completeWorkoutTime.get(Calendar.YEAR),
					completeWorkoutTime.get(Calendar.MONTH),
					completeWorkoutTime.get(Calendar.DAY_OF_MONTH),
					completeWorkoutTime.get(Calendar.HOUR_OF_DAY),
					completeWorkoutTime.get(Calendar.MINUTE),
					completeWorkoutTime.get(Calendar.SECOND));

			File jsonFolder = new File(directory, "/json");
			jsonFolder.mkdirs();

			Gson gson = JsonUtils.getGsonBuilder().create();

			sessionFile = new File(jsonFolder, jsonFileName);
			FileWriter fileWriter = new FileWriter(sessionFile);
			gson.toJson(userSessionModel, fileWriter);
			fileWriter.close();

		} catch (Exception e) {
			Log.e(TAG, "localJson sessionFile notifyFileCompleted: ", e);
		}
		return sessionFile;
	}

	public static UserSessionModel getUserSessionFile(String pathName) {
		try {
			File sessionDatFile = new File(pathName);
			if (sessionDatFile.exists()) {
				Gson gson = JsonUtils.getGsonBuilder().create();
				try (JsonReader jsonReader = new JsonReader(new FileReader(sessionDatFile))) {
					return gson.fromJson(jsonReader, UserSessionModel.class);
				} catch (Exception e) {
					Log.e(TAG, "localJson getUserSessionList " + e.getLocalizedMessage());
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "getUserSessionFile: ", e);
		}
		return null;
	}

	/**
	 * Uses the same escalating delete as deleteLocalJson for any path; the context is used only by
	 * the last fallback.
	 */
	public static void deleteFile(Context context, String path) {

		try {
			File file = new File(path);
			file.delete();
			if (file.exists()) {
				try {
					file.getCanonicalFile().delete();
				} catch (IOException e) {
					Log.e(TAG, e.getMessage());
				}
				if (file.exists()) {
					context.getApplicationContext().deleteFile(file.getName());
				}
			}
		} catch (Exception e) {
			Log.d(TAG, "localJson deleteLocalJson: ", e);
		}

	}

	/**
	 * Deletes files directly inside the json and brf folders of the app's files directory and
	 * keeps the folders; File.delete removes only empty directories. Files from getFile are in the
	 * external downloads directory and are not touched here.
	 */
	public static void deleteEverything(Context context) {
		try {
			File jsonDir = new File(context.getFilesDir(), "/json");
			if (jsonDir.exists() && jsonDir.isDirectory()) {
				File[] jsonFiles = jsonDir.listFiles();

				for (File file : jsonFiles) {
					deleteFile(context, file.getAbsolutePath());
				}
			}

			File brfDir = new File(context.getFilesDir(), "/brf");
			if (brfDir.exists() && brfDir.isDirectory()) {
				File[] brfFiles = brfDir.listFiles();

				for (File file : brfFiles) {
					deleteFile(context, file.getAbsolutePath());
				}
			}

		} catch (Exception e) {
			Log.e(TAG, "deleteEverything: ", e);
		}
	}
}

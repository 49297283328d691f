/*
 * Keeps a per-device identifier as the name of an empty marker file and reads it back later. The
 * file is stored in two places: the app's external cache directory and the shared Downloads
 * collection. A Builder must be given a Context with init first. Its put method names the marker
 * after the convertMD5 result and writes both copies, using MediaStore on Android 10 and above and
 * plain files below that. Its update method deletes existing markers before calling put. The
 * UserIdUtils that get returns looks in the cache directory first and then in Downloads, returning
 * the first name or title that starts with fpHead, or "unkown".
 */
package com.eldetix.waterstationseller.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jess.arms.utils.MyLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.Nullable;

/**
 *  desciption:生成文件的工具类
 * android10 分区存储相关api适配
 **/
public class UserIdUtils {

    private static final String TAG = "UserIdUtils";
    private Builder builder;
    private static final String fpHead = "";
    /**
     * Taken from the builder when the object is made, so Builder.init must run before get;
     * otherwise getFp dereferences a null context.
     */
    private Context context;
    public UserIdUtils(Builder builder) {
        this.builder = builder;
        this.context = builder.context;
    }

    public String getFp(){
        File[] files = context.getExternalCacheDir().listFiles();

        // judgeFileList yields "" when the cache holds no marker, and that empty result is what
        // makes the code fall through to Downloads.
        String s = judgeFileList(files);
        if (!s.isEmpty()){
            if (s.indexOf("")!=-1){
                s = s.replace("","");
            }
            if (s.indexOf("")!=-1){
                s = s.replace("","");
            }
            return s;
        }

        // From Android 10 on, Downloads is read through a MediaStore query rather than a File
        // listing. getPrivateToDownload never returns "", so this branch always leaves through the
        // return below, with either a title or "unkown".
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            s = getPrivateToDownload(context);
            MyLog.e(TAG, "getFp: " + s);
        } else {
            File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File[] files2 = f.listFiles();
            s= judgeFileList(files2);
        }

        if (!s.isEmpty()){
            if (s.indexOf("")!=-1){
                s = s.replace("","");
            }
            if (s.indexOf("")!=-1){
                s = s.replace("","");
            }
            return s;
        }
        // Reached only below Android 10, when neither the cache directory nor the public Downloads
        // folder held a matching file.
        return "unkown";
    }

    /**
     * Returns "" rather than null both for a null array and when nothing matches. Directories are
     * skipped, and the first regular file whose name starts with fpHead wins, in whatever order
     * listFiles produced.
     */
    @Nullable
    private String judgeFileList(File[] files) {
        if (files==null){
            return "";
        }

        for (int i = 0; i < files.length; i++) {
            MyLog.e(TAG,"judgeFileList: "+files[i].getName());
            //判断是否为文件夹
            if (files[i].exists()) {
                if (files[i].isDirectory()) {

                } else {
                    if (files[i].getName().startsWith(fpHead)) {
                        return files[i].getName();
                    }
                }
            }
        }
        return "";
    }
    // 创建文件夹和文件
    public static boolean createFile(String path, String fileName) {
        // The two parts are joined with no separator, so callers put the slash in fileName:
        // "/x/cache" plus "/h" gives "/x/cache/h".
        String filePath2 = path+ fileName;     //文件全名
        File dir = new File(path);     //判断文件夹是否存在,如果不存在则创建文件夹
        if (!dir.exists()) {
            // The boolean from mkdirs is ignored; if the directory can't be made, createNewFile
            // below fails and false is returned.
            dir.mkdirs();
        }
        File file = new File(filePath2);     //判断文件是否存在，如果不存在则创建文件
        if (!file.exists()) {
            try {
                return file.createNewFile();
            } catch (IOException e) {
                MyLog.e(TAG, "createFile: " + e.toString());
                return false;
            }
        } else {
            // An existing file counts as success, so repeated calls with the same name keep
            // returning true.
            return true;
        }
    }

    //  删除所有文件
    public static boolean deletFile(File[] files) {
        if (files == null) {
            return false;
        }

        for (int i = 0; i < files.length; i++) {
            //判断是否为文件夹
            if (files[i].exists()) {
                if (files[i].isDirectory()) {

                } else {
                    if (files[i].getName().startsWith(fpHead)) {
                        try {
                            files[i].delete();
                        } catch (Exception e) {
                            return false;
                        }
                    }

                }

            }
        }
        return true;
    }


    /**
     * android10 及以上版本将文件复制到公共下载目录
     *
     * @param context  上下文
     * @param filePath 要复制的文件路径
     * @param filename 下载的文件名
     */
    public static boolean copyPrivateToDownload(Context context, String filePath , String filename) {
        InputStream is = null;
        OutputStream os = null;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.Downloads.MIME_TYPE, "*/*");
            contentValues.put(MediaStore.Downloads.TITLE, filename);
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/");

            ResolverHolder:
            {
            }
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            MyLog.e(TAG, uri + "");
            // A non-null Uri returns true at once, so for an inserted entry no bytes are copied
            // and the entry identifies the device by its title alone.
            if (uri != null) {
                return true;
            }
            is = new FileInputStream(new File(filePath));
            if (uri != null) {
                os = resolver.openOutputStream(uri);
            }
            if (os != null) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
            return true;
        } catch (IOException e) {
            MyLog.e("copyPrivateToDownload--", "fail: " + e.getCause());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException p) {
                MyLog.e("copyPrivateToDownload--", "fail: " + p.getCause());
                return false;
            }
        }
        return false;
    }

    // 查询Download
    public static String getPrivateToDownload(Context context) {
        Uri downloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.TITLE};
        Cursor cursor = context.getContentResolver().query(downloadUri,
                projection, null
                , null
                , null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int titleColumn = cursor.getColumnIndex(MediaStore.Downloads.TITLE);
                String title = cursor.getString(titleColumn);
                if (!TextUtils.isEmpty(title)){
                    if (title.startsWith(fpHead)){
                        cursor.close();
                        return title;
                    }
                }
            }
            cursor.close();
        }
        return "unkown";
    }

    /**
     * Deletes each Downloads row whose title starts with fpHead, addressing the row by its id
     * appended to the collection URI. Delete counts are only logged, and the method returns false
     * in every case, so update ignores its result.
     */
    public static boolean deletPrivateToDownload(Context context){
        Uri downloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{MediaStore.Downloads.DISPLAY_NAME,  MediaStore.Downloads.TITLE, ""};
        Cursor cursor = context.getContentResolver().query(downloadUri,
                projection, null
                , null
                , null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long _id = cursor.getInt(cursor.getColumnIndex(""));
                Uri deleteUri= Uri.withAppendedPath(downloadUri,_id+"");
                Uri deleteUri2 = ContentUris.withAppendedId(downloadUri,_id);

                int titleColumn = cursor.getColumnIndex(MediaStore.Downloads.TITLE);
                String title = cursor.getString(titleColumn);
                MyLog.e(TAG,title);
                if (!TextUtils.isEmpty(title)){
                    if (title.startsWith(fpHead)) {
                        MyLog.e(TAG, "getFp: "  +deleteUri2 + "   " + title);
                        int res =  context.getContentResolver().delete(deleteUri2,null,null);
                        MyLog.e(TAG, "deletPrivateToDownload: "  +res);
                    }
                }
            }
            cursor.close();
        }
        return false;
    }

    /**
     * A null argument is returned unchanged. Otherwise the digest bytes are read as a positive
     * BigInteger and printed in base 16, which drops any leading zero digits.
     */
    public  static String md5(String data) {
        if (data != null) {
            MessageDigest md5 = null;
            try {
                //通过getInstance方法初始化
                md5 = MessageDigest.getInstance("");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            //调用update方法
            md5.update(data.getBytes());
            //调用digest方法获得一个散列  转换成16进制的`string
            data = new BigInteger(1, md5.digest()).toString(16);
            if (data.length() % 2 != 0) {
                data = "" + data;
            }
        }
        return data;
    }

    /**
     * Holds the Context shared by put, update and the UserIdUtils that get creates; init has to be
     * called before any of them.
     */
    public static class Builder {
        public Context context;
        public String[] dirs;

        public Builder init(Context context) {
            this.context = context;
            return this;
        }

        /**
         *   创建文件
         */
        public boolean put(String macID) {
            // The marker is named after what EquipmentUtils.convertMD5 returns for macID, not
            // after the raw value.
            macID = ""+ EquipmentUtils.convertMD5(macID);
            String dir = context.getExternalCacheDir().toString();
            //  内部存储
            boolean p = createFile(dir,"/"+macID+"");
            //公共私有文件
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Overwrites p from the cache step, so put reports only whether the Downloads copy
                // succeeded. For a hashed name h, this creates cache/h and a Downloads entry
                // titled h.
                p = copyPrivateToDownload(context,dir+"/"+macID+"",macID+"");
            } else {
                p = createFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"","/"+macID+"");
            }
            return p;
        }

        public UserIdUtils get() {
            return new UserIdUtils(this);
        }

        /**
         * Clearing old markers first matters because getFp returns the first match. A stale marker
         * left beside the new one could be reported instead of the new one.
         */
        public boolean update(String macID) {
            //  内部存储
            deletFile(context.getExternalCacheDir().listFiles());
            //公共私有文件
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deletPrivateToDownload(context);
            } else {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                deletFile(directory.listFiles());
            }
            return put(macID);
        }
    }

}

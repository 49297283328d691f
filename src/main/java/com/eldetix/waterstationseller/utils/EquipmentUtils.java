/*
 * Reads device identifiers for request parameters from telephony, system settings, the Wi-Fi
 * interface and a stored random id, and offers hashing and a character transform for strings. The
 * permission- and network-dependent lookups catch their own failures and return an empty string.
 * For the IMEI, a missing value falls back to ANDROID_ID instead.
 */
package com.eldetix.waterstationseller.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Inject;

/**
 * 设备信息：登录、注册等请求带上的设备标识
 * 取不到的值返回空串，因为这些值直接放进请求参数
 */
public class EquipmentUtils {

    /**
     * Preference file and key that keep the generated id across launches until app data is
     * cleared.
     */
    private static final String SP_DEVICE = "VVdevice";
    private static final String KEY_UTDID = "VVutdid";

    @Inject
    public EquipmentUtils() {
    }

    /**
     * 设备唯一标识码（IMEI）；系统不给时用 ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getUniqueId(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Without READ_PHONE_STATE this throws SecurityException, and it may also return
                // null; both cases fall through to ANDROID_ID.
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            id = null;
        }
        if (id == null || id.length() == 0) {
            id = getAndroidId(context);
        }
        return id;
    }

    /**
     * 无线网卡的 MAC 地址，如 "a0:b1:c2:d3:e4:f5"
     */
    public String getMac(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // A missing interface or no hardware address gives an empty string.
            if (wlan == null || wlan.getHardwareAddress() == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : wlan.getHardwareAddress()) {
                if (mac.length() > 0) {
                    mac.append(':');
                }
                // Each byte becomes two lowercase hex digits joined by colons; Formatter treats a
                // negative Byte as unsigned, so -1 prints as "ff".
                mac.append(String.format("%02x", b));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 本机的设备号：第一次取时生成并保存，之后一直不变（游客登录用它识别本机）
     */
    public String getUtdid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_DEVICE, Context.MODE_PRIVATE);
        String utdid = sp.getString(KEY_UTDID, "");
        if (utdid.length() == 0) {
            // UUID text has 36 characters; dropping the four hyphens leaves 32 hex digits.
            utdid = UUID.randomUUID().toString().replace("-", "");
            // commit() writes synchronously, so the id is stored before it is returned.
            sp.edit().putString(KEY_UTDID, utdid).commit();
        }
        return utdid;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 设备名
     */
    public static String getSystemDEVICE() {
        return Build.DEVICE;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, which becomes an empty string.
        return id == null ? "" : id;
    }

    /**
     * 本机 SIM 卡的手机号，没有权限或取不到时为空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getNativePhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * 32 位小写 MD5
     */
    public static String md5(String string) {
        try {
            // MD5 is a required algorithm on Java platforms, so the catch is not expected to run.
            // The 16-byte digest gives 32 hex characters, and & 0xff keeps each byte unsigned.
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 可逆的字符变换：每个字符与 't' 异或；对结果再做一次即还原
     */
    public static String convertMD5(String inStr) {
        char[] a = inStr.toCharArray();
        for (int i = 0; i < a.length; i++) {
            // XOR with the same character twice restores the input, so the method undoes itself.
            a[i] = (char) (a[i] ^ 't');
        }
        return new String(a);
    }
}

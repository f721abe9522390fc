// Stand-in for SecurePreferences (com.sveinungkb.content), which no registry here serves: a small
// working replacement written from UBApp's calls. Values are AES-encrypted with a key hashed from
// the given key; with encryptKeys the preference names are encrypted too.
package com.sveinungkb.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePreferences {
    private static final int IV_LENGTH = 16;
    private final SharedPreferences mPrefs;
    private final SecretKeySpec mKey;
    private final boolean mEncryptKeys;

    public SecurePreferences(Context context, String name, String key, boolean encryptKeys) {
        mPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mEncryptKeys = encryptKeys;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            mKey = new SecretKeySpec(hash, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(toStoredKey(key));
    }

    public void put(String key, String value) {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = crypt(Cipher.ENCRYPT_MODE, iv, value.getBytes(StandardCharsets.UTF_8));
        byte[] stored = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, stored, IV_LENGTH, sealed.length);
        mPrefs.edit().putString(toStoredKey(key), Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
    }

    public String getString(String key) {
        String stored = mPrefs.getString(toStoredKey(key), null);
        if (stored == null) {
            return null;
        }
        byte[] data = Base64.decode(stored, Base64.NO_WRAP);
        byte[] plain = crypt(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH),
                Arrays.copyOfRange(data, IV_LENGTH, data.length));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** The name is encrypted with a fixed IV, so the same name always maps to the same entry. */
    private String toStoredKey(String key) {
        if (!mEncryptKeys) {
            return key;
        }
        byte[] sealed = crypt(Cipher.ENCRYPT_MODE, new byte[IV_LENGTH], key.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(sealed, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private byte[] crypt(int mode, byte[] iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, mKey, new IvParameterSpec(iv));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

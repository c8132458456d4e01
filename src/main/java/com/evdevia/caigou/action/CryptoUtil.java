/*
 * Encrypts and decrypts text with AES under a 128-bit key derived from a seed string, and carries
 * the ciphertext as uppercase hex. Both directions derive the key the same way and build the IV
 * the same way from a fresh block-sized array. So decryptFromHex can only reverse encryptToHex
 * output when it is given the same seed. The hex helpers also work on their own for plain string
 * conversion.
 */
package com.evdevia.caigou.action;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    public static String encryptToHex(String seed, String cleartext) throws Exception {
        byte[] rawKey = generateKey(seed.getBytes());
        byte[] result = encrypt(rawKey, cleartext.getBytes());
        return bytesToHex(result);
    }

    public static String decryptFromHex(String seed, String encryptText) throws Exception {
        byte[] rawKey = generateKey(seed.getBytes());
        byte[] encrypted = hexToBytes(encryptText);
        byte[] result = decrypt(rawKey, encrypted);
        return new String(result);
    }

    /**
     * The SHA1PRNG instance from the "Crypto" provider is seeded before its first use, so the key
     * KeyGenerator draws from it depends on the seed bytes. Decryption needs the same seed to
     * reproduce that key.
     */
    private static byte[] generateKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        return skey.getEncoded();
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        IvParameterSpec ivspec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
        return cipher.doFinal(clear);
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        IvParameterSpec ivspec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec);
        return cipher.doFinal(encrypted);
    }

    private static final String HEX_CHARS = "0123456789ABCDEF";

    /**
     * 将字符串转为十六进制编码
     */
    public static String stringToHex(String str) {
        return bytesToHex(str.getBytes());
    }

    /**
     * 将十六进制转为字符串
     */
    public static String hexToString(String hex) {
        return new String(hexToBytes(hex));
    }

    /**
     * Reads two characters per byte and ignores a trailing odd character. Parsing through Integer
     * and then byteValue keeps values above 127, so "0AFF" gives {10, -1}. A non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    /**
     * Returns an empty string both for null and for an empty array.
     */
    public static String bytesToHex(byte[] buf) {
        String result = "";
        if (null != buf) {
            StringBuffer hex = new StringBuffer(2 * buf.length);
            for (int i = 0; i < buf.length; i++) {
                appendHexByte(hex, buf[i]);
            }
            result = hex.toString();
        }
        return result;
    }

    /**
     * Masking with 0x0f after the shift drops the sign-extension bits of negative bytes: -1 shifts
     * to -1, masks to 15, and yields "FF", while 60 yields "3" then "C".
     */
    private static void appendHexByte(StringBuffer hex, byte data) {
        hex.append(HEX_CHARS.charAt((data >> 4) & 0x0f)).append(HEX_CHARS.charAt(data & 0x0f));
    }

}

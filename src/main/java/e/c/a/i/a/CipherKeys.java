package e.c.a.i.a;

/**
 * AES key that AppUtils.decrypt uses. This is a key of the project's own, not the original one:
 * it decodes none of the encrypted constants in the code, so their decrypt calls fail and the
 * code takes its own fallbacks.
 */
public final class CipherKeys {
    /**
     * Sixteen bytes, so decryption runs AES with a 128-bit key.
     */
    public static final byte[] X = {78, 17, 96, -82, 16, 13, -127, -46, -1, 23, -123, 40, 12, -106, -23, 15};
}

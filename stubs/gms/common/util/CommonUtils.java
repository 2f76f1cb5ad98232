// Stand-in for the helper class that the code names gms.common.util.CommonUtils; only
// smearHash, which ImmutableSetBuilder and the gass sets call, is here. It is Guava's hash smear
// (com.google.common.collect.Hashing.smear), which no served library makes public.
package gms.common.util;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Spreads the bits of a hash code so that power-of-two tables use the high bits too.
     */
    public static int smearHash(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}

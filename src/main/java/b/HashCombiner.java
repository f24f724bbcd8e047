/*
 * Holds one static helper that folds a boolean into a running hash value.
 */
package b;

public abstract class HashCombiner {

    /** Adds the hash of {@code flag} to {@code hash} and scales the sum by {@code multiplier}. */
    public static int combineHash(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}

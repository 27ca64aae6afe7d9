package net.vallarel.hdllib;

public class Util
{
    /**
     * Whether the first len bytes of the two arrays are equal
     */
    public static boolean compareArrays(byte[] a, byte[] b, int len)
    {
        // Null, or either array shorter than len, counts as unequal; with len 0, any two non-null
        // arrays are equal.
        if (a == null || b == null || a.length < len || b.length < len)
            return false;
        for (int i = 0; i < len; i++)
            if (a[i] != b[i])
                return false;
        return true;
    }
}

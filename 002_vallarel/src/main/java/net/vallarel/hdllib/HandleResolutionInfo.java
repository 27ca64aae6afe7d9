package net.vallarel.hdllib;

import java.io.PrintStream;

/**
 * Where the library's debugging output goes, and whether it is written.
 */
public class HandleResolutionInfo
{
    /**
     * Checked before each debugging line is written; when false, nothing is written.
     */
    public static boolean DEBUG = false;
    public static PrintStream out = System.err;
}

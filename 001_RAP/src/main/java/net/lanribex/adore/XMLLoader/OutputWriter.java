/*
 * Declares a one-method sink for progress text, subclassed per output target.
 */
package net.lanribex.adore.XMLLoader;

public abstract class OutputWriter
{
    public abstract void write(String s);
}

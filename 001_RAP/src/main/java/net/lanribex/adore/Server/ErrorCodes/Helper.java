/*
 * Holds one error definition, a code, a message and a logging severity set once at construction,
 * and builds a RepositorySystemError from it on demand. The create overloads chain toward the two
 * plain builders: variants without a severity pass the stored one on, and logging variants write
 * to the logger only when it is non-null before building the error.
 */
package net.lanribex.adore.Server.ErrorCodes;

import RAP.RepositorySystemError;

import net.lanribex.tools.logging.SubsystemLogger;

/**
 * Provides a bean for the definition of an Error
 *
 */
public class Helper 
{
    /**
     * Severity given by the two-argument constructor, and so by every constant in Errors.
     */
    private static final int DEFAULT_SEVERITY = 4;
    
    private int severity;
    private int code;
    private String text;
    
    protected Helper(int code, String text)
    {
        this (code, text, DEFAULT_SEVERITY);
    }
    
    protected Helper(int code, String text, int severity)
    {
        this.code = code;
        this.text = text;
        this.severity = severity;
    }
    
    public RepositorySystemError create()
    {
        return new RepositorySystemError(code, text);
    }
    
    public RepositorySystemError create(String more)
    {
        return new RepositorySystemError(code, joinStrings(text, more));
    }
    
    public RepositorySystemError create(String more, SubsystemLogger logger)
    {
        return create(more, logger, severity);
    }
    
    public RepositorySystemError create(String more, SubsystemLogger logger, int severity)
    {
        if (logger != null)
        {
            logger.logEvent(severity, joinStrings(text, more));
        }
        return create(more);
    }
    
    public RepositorySystemError create(SubsystemLogger logger)
    {
        return create(logger, severity);
    }
    
    public RepositorySystemError create(SubsystemLogger logger, int severity)
    {
        if (logger != null)
        {
            logger.logEvent(severity, text);
        }
        return create();
    }
    
    public int getCode()
    {
        return this.code;
    }
    
    public String getText()
    {
        return this.text;
    }

    private static String joinStrings(String first, String second)
    {
        // Sized for both parts plus the separator, so "Attachment not found" with "abc" gives
        // "Attachment not found abc"; a null detail throws NullPointerException at
        // second.length().
        StringBuffer sb = new StringBuffer(first.length() + 1 + second.length());
        sb.append(first);
        sb.append(' ');
        sb.append(second);
        return sb.toString();
    }
    
}

package net.vallarel.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import net.vallarel.hdllib.HandleResolutionInfo;

/**
 * Posts a request over HTTPS and reads its reply, as a whole or, for a multipart reply, section
 * by section.
 */
public class HTTPSCommunicator
{
    HTTPRequestBuilder request;
    String content = null;
    String boundary = null;
    int next = 0;

    public HTTPSCommunicator(HTTPRequestBuilder request) {
	this.request = request;
    }

    /** Posts the request and reads the reply; false when that failed */
    public boolean submitPost() {
	try {
	    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
	    connection.setRequestMethod("POST");
	    connection.setDoOutput(true);
	    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	    OutputStream out = connection.getOutputStream();
	    out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
	    // The body is fully written and closed before the reply is read.
	    out.close();
	    InputStream in = connection.getInputStream();
	    content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
	    in.close();
	    String type = connection.getContentType();
	    // Only a multipart type that names a boundary sets one; the rest of the header after
	    // "boundary=" is taken, trimmed.
	    if (type != null && type.startsWith("multipart/") && type.indexOf("boundary=") >= 0)
		boundary = type.substring(type.indexOf("boundary=") + 9).trim();
	    return true;
	} catch (IOException e) {
	    if (HandleResolutionInfo.DEBUG)
		HandleResolutionInfo.out.println("POST to " + request.url + " failed: " + e);
	    return false;
	}
    }

    /** The boundary of a multipart reply, or null for a plain one */
    public String getMultipartBoundary() {
	return boundary;
    }

    /** The content of the next section of a multipart reply, less its headers; null after the last */
    public String getNextMultipartSection() {
	String delimiter = "--" + boundary;
	// Each call resumes where the previous section ended.
	int start = content.indexOf(delimiter, next);
	// No further delimiter, or the closing "--boundary--" one, ends the sections.
	if (start < 0 || content.startsWith(delimiter + "--", start))
	    return null;
	start += delimiter.length();
	int end = content.indexOf(delimiter, start);
	if (end < 0)
	    return null;
	// next points at the delimiter that ends this section, so the following call starts there.
	next = end;
	String section = content.substring(start, end);
	// The section's headers are dropped up to the first blank line; a section without a blank line
	// is kept whole.
	int body = section.indexOf("\r\n\r\n");
	section = body < 0 ? section : section.substring(body + 4);
	// Drops the line break that comes before the next delimiter.
	return section.endsWith("\r\n") ? section.substring(0, section.length() - 2) : section;
    }

    /** The whole reply */
    public String getNormalContent() {
	return content;
    }
}

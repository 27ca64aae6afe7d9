package net.vallarel.http;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A form POST to a URL: its parameters, URL-encoded in the order they were added.
 */
public class HTTPRequestBuilder
{
    URL url;
    StringBuffer body = new StringBuffer();
    StringBuffer names = new StringBuffer();

    public HTTPRequestBuilder(URL url) {
	this.url = url;
    }

    public void addParameter(String name, String value) {
	// A separator goes before every parameter except the first.
	if (body.length() > 0) {
	    body.append('&');
	    names.append(", ");
	}
	// Name and value are encoded as UTF-8; a null value is sent as empty.
	body.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
	    .append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
	// Only the name is recorded for toString, so values never appear there.
	names.append(name);
    }

    /**
     * Posts the request
     * @return the reply, or null if the request could not be posted
     */
    public String submitPostRequest() {
	HTTPSCommunicator communicator = new HTTPSCommunicator(this);
	// An error status from the server also gives null, because getInputStream throws for it.
	return communicator.submitPost() ? communicator.getNormalContent() : null;
    }

    /** The URL and the names of the parameters (their values may be secret) */
    public String toString() {
	return "POST " + url + " (" + names + ")";
    }
}

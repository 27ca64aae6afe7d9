package net.vallarel.hdllib;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 *
 * Represent an entry in a server hash table.  Each bucket
 * specifies a slot, its weight, and the server address.
 *
 */

public class HashBucket 
{
    /** slot managed by this hash bucket */
    public int slotNo = -1;

    /** weight of the hash bucket */
    public int weight = -1;

    /** ip address of server */
    public byte[] ipAddress = null;

    /** udp request port */
    public int udpQueryPort = -1;

    /** tcp query port */
    public int tcpQueryPort = -1;

    /** administrative port */
    public int adminPort = -1;

    /** redirection slot used during reconfiguration*/
    public int secondarySlotNo = -1;

    /**
     * Get number of bytes required to encode this hash bucket
     */
    public int getEncodingSize() {
	// Must stay in step with writeBucket. Each writeShort field is counted as 4 bytes: 8 for slot
	// and weight, 4 each for the three ports and the secondary slot.
	return 8 + /* slotNo and weight */
	    XdrEncoder.calcArraySize(ipAddress.length) + /* ipAddress */
	    4 + 4 + 4 + /* ports */
	    4;
    }
    
    /**
     * Write this hash bucket to an encoder
     * @param encoder
     */
    public void writeBucket(XdrEncoder encoder) {
	// Field order must match the decoding constructor.
	encoder.writeShort(slotNo);
	encoder.writeShort(weight);
	encoder.writeByteArray(ipAddress);
	encoder.writeShort(udpQueryPort);
	encoder.writeShort(tcpQueryPort);
	encoder.writeShort(adminPort);
	encoder.writeShort(secondarySlotNo);
    }

    /**
     * Takes the address array from the response as is. The long ports are narrowed to int.
     */
    public void setFromForwardingInfo(HandleResponse forward) {
	ipAddress = forward.redirectedHandleServer;
	udpQueryPort = (int) forward.udpPortNumber;
	tcpQueryPort = (int) forward.tcpPortNumber;
    }

    /**
     * Anything other than TCP or UDP gets -1, the same value as an unset port.
     */
    public int getPortForProtocol(int protocol) {
	if (protocol == Codes.TCP)
	    return tcpQueryPort;
	else if (protocol == Codes.UDP)
	    return udpQueryPort;
	else
	    return -1;
    }

    /**
     * Needs at least 4 address bytes and shows only the first four.
     */
    public String getAddressString() {
	return "" + (ipAddress[0] & 0xFF) + '.' +
	    (ipAddress[1] & 0xFF) + '.' +
	    (ipAddress[2] & 0xFF) + '.' +
	    (ipAddress[3] & 0xFF);
    }

    public String getIDString() {
	return (getAddressString() + ":" + udpQueryPort + ":" +
		tcpQueryPort + ":" + adminPort);
    }

    public String toString() {
	return getIDString();
    }
    
    public InetAddress getInetAddress()
	throws UnknownHostException
    {
	return InetAddress.getByName("" + (ipAddress[0] & 0xFF) + '.' +
				     (ipAddress[1] & 0xFF) + '.' +
				     (ipAddress[2] & 0xFF) + '.' +
				     (ipAddress[3] & 0xFF));
    }

    public void printValues(PrintStream out) {
	out.print("HashBucket: slot=" + slotNo + " weight=" + weight + " address=");
	for (int i = 0; i < ipAddress.length; i++) {
	    out.print(ipAddress[i] & 0xFF);
	    if (i != ipAddress.length - 1)
		out.print('.');
	}
	out.println(" udp-port=" + udpQueryPort + 
		    " tcp-port=" + tcpQueryPort + 
		    " admin-port=" + adminPort +
		    " secondary=" + secondarySlotNo);
    }

    /**
     * Read a hash bucket from a decoder
     * @param decoder
     */
    public HashBucket(XdrDecoder decoder) 
	throws XdrEncodingException, IOException
    {
	slotNo = decoder.readShort();
	weight = decoder.readShort();
	ipAddress = decoder.readByteArray();
	udpQueryPort = decoder.readShort();
	tcpQueryPort = decoder.readShort();
	adminPort = decoder.readShort();
	secondarySlotNo = decoder.readShort();
    }


    /**
     * slotNo, weight and secondarySlotNo keep their -1 defaults.
     */
    public HashBucket(InetAddress address, int udpQueryPort,
		      int tcpQueryPort, int adminPort) {
	this.ipAddress = address.getAddress();
	this.udpQueryPort = udpQueryPort;
	this.tcpQueryPort = tcpQueryPort;
	this.adminPort = adminPort;
    }

    public HashBucket() {
    }

}

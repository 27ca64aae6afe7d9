/*
 * Wraps a DigitalObject reference so CORBA calls can pass it as an out or in/out parameter, with
 * marshalling done by DigitalObjectHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DigitalObjectHolder
    implements Streamable {
    public DigitalObject value;

    /**
     * Starts with value null; _read later replaces it with whatever reference the stream carries.
     */
    public DigitalObjectHolder() {
        this(null);
    }

    public DigitalObjectHolder(DigitalObject __arg) {
        value = __arg;
    }

    public void _read(InputStream in_) {
        value = (DigitalObject) DigitalObjectHelper.read(in_);
    }

    public TypeCode _type() {
        return DigitalObjectHelper.type();
    }

    public void _write(OutputStream out_) {
        DigitalObjectHelper.write(out_, value);
    }
}

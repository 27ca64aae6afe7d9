/*
 * Holds a MIMETypedStream array for out or in/out CORBA parameters, and delegates all stream and
 * TypeCode work to DisseminationHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DisseminationHolder
    implements Streamable {
    public MIMETypedStream[] value;

    public DisseminationHolder() {
        this(null);
    }

    public DisseminationHolder(MIMETypedStream[] __arg) {
        value = __arg;
    }

    /**
     * Replaces value with a freshly read array rather than filling the existing one in place.
     */
    public void _read(InputStream in_) {
        value = (MIMETypedStream[]) DisseminationHelper.read(in_);
    }

    public TypeCode _type() {
        return DisseminationHelper.type();
    }

    public void _write(OutputStream out_) {
        DisseminationHelper.write(out_, value);
    }
}

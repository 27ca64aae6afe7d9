/*
 * Carries a string array as an out or in/out parameter, handing marshalling and TypeCode work to
 * DigitalObjectIDListHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DigitalObjectIDListHolder
    implements Streamable {
    public String[] value;

    /**
     * Value stays null until it is set or read; _write on a null value fails when the helper reads
     * its length.
     */
    public DigitalObjectIDListHolder() {
        this(null);
    }

    public DigitalObjectIDListHolder(String[] __arg) {
        value = __arg;
    }

    public void _read(InputStream in_) {
        value = (String[]) DigitalObjectIDListHelper.read(in_);
    }

    public TypeCode _type() {
        return DigitalObjectIDListHelper.type();
    }

    public void _write(OutputStream out_) {
        DigitalObjectIDListHelper.write(out_, value);
    }
}

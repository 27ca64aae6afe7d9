/*
 * Wraps a Disseminator union for out or in/out CORBA parameters, delegating marshalling and
 * TypeCode lookup to DisseminatorHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DisseminatorHolder
    implements Streamable {
    public Disseminator value;

    public DisseminatorHolder() {
        this(null);
    }

    public DisseminatorHolder(Disseminator __arg) {
        value = __arg;
    }

    public void _read(InputStream in_) {
        value = (Disseminator) DisseminatorHelper.read(in_);
    }

    public TypeCode _type() {
        return DisseminatorHelper.type();
    }

    /**
     * Writing a holder whose value is null, or an unset union, fails inside
     * DisseminatorHelper.write.
     */
    public void _write(OutputStream out_) {
        DisseminatorHelper.write(out_, value);
    }
}

/*
 * Wraps a DisseminatorBase reference for out or in/out CORBA parameters, with all marshalling and
 * TypeCode lookup delegated to DisseminatorBaseHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DisseminatorBaseHolder
    implements Streamable {
    public DisseminatorBase value;

    public DisseminatorBaseHolder() {
        this(null);
    }

    public DisseminatorBaseHolder(DisseminatorBase __arg) {
        value = __arg;
    }

    /**
     * Reads through DisseminatorBaseHelper.read, so the stored reference has already been
     * narrowed.
     */
    public void _read(InputStream in_) {
        value = (DisseminatorBase) DisseminatorBaseHelper.read(in_);
    }

    public TypeCode _type() {
        return DisseminatorBaseHelper.type();
    }

    public void _write(OutputStream out_) {
        DisseminatorBaseHelper.write(out_, value);
    }
}

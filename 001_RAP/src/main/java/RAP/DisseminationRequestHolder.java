/*
 * Wraps a DisseminationRequest for out or in/out CORBA parameters; reading, writing and TypeCode
 * lookup all go through DisseminationRequestHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DisseminationRequestHolder
    implements Streamable {
    public DisseminationRequest value;

    /**
     * Starts with a null value, so set one before _write, which dereferences its fields.
     */
    public DisseminationRequestHolder() {
        this(null);
    }

    public DisseminationRequestHolder(DisseminationRequest __arg) {
        value = __arg;
    }

    public void _read(InputStream in_) {
        value = (DisseminationRequest) DisseminationRequestHelper.read(in_);
    }

    public TypeCode _type() {
        return DisseminationRequestHelper.type();
    }

    public void _write(OutputStream out_) {
        DisseminationRequestHelper.write(out_, value);
    }
}

/*
 * Carries a DataStream array as an out or in/out parameter for CORBA calls, and delegates its
 * marshalling and TypeCode to DataStreamListHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class DataStreamListHolder
    implements Streamable {
    public DataStream[] value;

    /**
     * Leaves value null, so it must be set before _write, which reads the array length.
     */
    public DataStreamListHolder() {
        this(null);
    }

    public DataStreamListHolder(DataStream[] __arg) {
        value = __arg;
    }

    public void _read(InputStream in_) {
        value = (DataStream[]) DataStreamListHelper.read(in_);
    }

    public TypeCode _type() {
        return DataStreamListHelper.type();
    }

    public void _write(OutputStream out_) {
        DataStreamListHelper.write(out_, value);
    }
}

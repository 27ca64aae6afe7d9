package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a MethodSignature as an out or inout argument.
 */
final public class MethodSignatureHolder implements Streamable {

    // The instance of our structure.
    public MethodSignature value;

    // The default constructor.
    public MethodSignatureHolder()
    {
        // Starts with a null value; writing it unset fails in the helper.
        this(null);
    }

    // The actual constructor for this holder.
    public MethodSignatureHolder(MethodSignature __arg)
    {
        value = __arg;
    }

    // We are a TypeCode Streamable.
    public TypeCode _type()
    {
        return MethodSignatureHelper.type();
    }

    // Initialise the value: read the struct in from the stream.
    public void _read(InputStream i)
    {
        // _read always assigns a new instance to value.
        value = MethodSignatureHelper.read(i);
    }

    // Marshal the struct into the stream.
    public void _write(OutputStream o)
    {
        MethodSignatureHelper.write(o, value);
    }

}

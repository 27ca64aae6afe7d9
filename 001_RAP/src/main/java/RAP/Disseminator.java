/*
 * Holds a discriminated union of three disseminator variants and records which one is set in a
 * DisseminatorKind discriminator. Each setter marks the union initialized, stores the matching
 * kind and replaces the single stored value. Each getter throws BAD_OPERATION if no setter has run
 * yet, or if the current discriminator value differs from the one it accepts: 0 for servlet, 1 for
 * signature, 2 for standard. DisseminatorHelper relies on these accessors to read and write the
 * union.
 */
package RAP;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.IDLEntity;

public final
class Disseminator
    implements IDLEntity {
    /**
     * Stays false until a setter runs, and while false, discriminator() and every getter throw.
     */
    private boolean __initialized = false;
    private DisseminatorKind __discriminator;
    /**
     * Typed only as Object; each getter casts it after its switch has checked the discriminator.
     */
    private Object __value = null;

    public Disseminator() {
    }

    public DisseminatorKind discriminator()
        throws BAD_OPERATION {
        if (!__initialized) {
            throw new BAD_OPERATION();
        }

        return __discriminator;
    }

    public ServletDisseminator servletDisseminator()
        throws BAD_OPERATION {
        if (!__initialized) {
            throw new BAD_OPERATION();
        }

        switch (__discriminator.value()) {
            case 0:
                break;
            default:
                throw new BAD_OPERATION();
        }

        return (ServletDisseminator) __value;
    }

    public void servletDisseminator(ServletDisseminator value) {
        __initialized = true;
        __discriminator = DisseminatorKind.DISSEMINATOR_SERVLET;
        __value = value;
    }

    public SignatureDisseminator signatureDisseminator()
        throws BAD_OPERATION {
        if (!__initialized) {
            throw new BAD_OPERATION();
        }

        switch (__discriminator.value()) {
            case 1:
                break;
            default:
                throw new BAD_OPERATION();
        }

        return (SignatureDisseminator) __value;
    }

    public void signatureDisseminator(SignatureDisseminator value) {
        __initialized = true;
        __discriminator = DisseminatorKind.DISSEMINATOR_SIGNATURE;
        __value = value;
    }

    public StandardDisseminator standardDisseminator()
        throws BAD_OPERATION {
        if (!__initialized) {
            throw new BAD_OPERATION();
        }

        switch (__discriminator.value()) {
            case 2:
                break;
            default:
                throw new BAD_OPERATION();
        }

        return (StandardDisseminator) __value;
    }

    public void standardDisseminator(StandardDisseminator value) {
        __initialized = true;
        __discriminator = DisseminatorKind.DISSEMINATOR_STANDARD;
        __value = value;
    }
}

/*
 * Marshals the Disseminator union: first a DisseminatorKind discriminator, then the one branch
 * value it selects, encoded by the servlet, signature or standard helper. read decodes the kind,
 * reads the matching branch and stores it through the union's setter. write takes the kind back
 * from the union and calls the matching getter. type caches a union TypeCode whose three members
 * carry the same kinds as labels, so the kinds, case numbers and member order must stay aligned
 * across read, write and type.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
class DisseminatorHelper {
    private static TypeCode _tc;

    private DisseminatorHelper() {

    }

    public static Disseminator extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (Disseminator) DisseminatorHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/Disseminator:1.0";
    }

    public static void insert(Any any, Disseminator that) {
        OutputStream out_ = any.create_output_stream();
        DisseminatorHelper.write(out_, (Disseminator) that);
        any.read_value(out_.create_input_stream(),
                       DisseminatorHelper.type());
    }

    /**
     * A stream holding discriminator value 1 followed by a SignatureDisseminator produces a union
     * whose signatureDisseminator() returns that value. Any value other than 0, 1 or 2 throws
     * BAD_OPERATION after the discriminator has already been consumed.
     */
    public static Disseminator read(InputStream in_)
        throws BAD_OPERATION {
        Disseminator tmp_;
        // Starts uninitialized; on success exactly one setter below initializes it.
        tmp_ = new Disseminator();
        DisseminatorKind dis = DisseminatorKindHelper.read(in_);
        switch (dis.value()) {
            case 0: {
                ServletDisseminator servletDisseminator = ServletDisseminatorHelper.read(in_);
                tmp_.servletDisseminator(servletDisseminator);
                break;
            }
            case 1: {
                SignatureDisseminator signatureDisseminator = SignatureDisseminatorHelper.read(in_);
                tmp_.signatureDisseminator(signatureDisseminator);
                break;
            }
            case 2: {
                StandardDisseminator standardDisseminator = StandardDisseminatorHelper.read(in_);
                tmp_.standardDisseminator(standardDisseminator);
                break;
            }

            default:
                throw new BAD_OPERATION();
        }
        return tmp_;
    }

    public synchronized static TypeCode type() {
        int _memberCount = 3;
        UnionMember[] _members = null;
        // Each member gets its own fresh Any as its label, because the UnionMember keeps the label
        // it was given.
        Any label;

        if (_tc == null) {
            _members = new UnionMember[3];

            label = ORB.init().create_any();
            DisseminatorKindHelper.insert(label,
                                          DisseminatorKind.DISSEMINATOR_SERVLET);
            _members[0] = new UnionMember("servletDisseminator", label,
                                          ServletDisseminatorHelper.type(),
                                          null);
            label = ORB.init().create_any();
            DisseminatorKindHelper.insert(label,
                                          DisseminatorKind.DISSEMINATOR_SIGNATURE);
            _members[1] = new UnionMember("signatureDisseminator", label,
                                          SignatureDisseminatorHelper.type(),
                                          null);
            label = ORB.init().create_any();
            DisseminatorKindHelper.insert(label,
                                          DisseminatorKind.DISSEMINATOR_STANDARD);
            _members[2] = new UnionMember("standardDisseminator", label,
                                          StandardDisseminatorHelper.type(),
                                          null);

            // DisseminatorKindHelper.type supplies the discriminator TypeCode, and the three
            // members cover the cases that the union reads and writes.
            _tc = ORB.init().create_union_tc(DisseminatorHelper.id(),
                                             "Disseminator",
                                             DisseminatorKindHelper.type(),
                                             _members);
        }

        return _tc;
    }

    /**
     * Calls discriminator() twice, so an uninitialized union throws BAD_OPERATION before anything
     * is written. The getter in each case checks the discriminator again, so the branch written
     * always matches the tag already on the stream.
     */
    public static void write(OutputStream out_, Disseminator that)
        throws BAD_OPERATION {
        // The tag goes out before the branch so that read can pick the branch helper.
        DisseminatorKindHelper.write(out_, that.discriminator());
        switch (that.discriminator().value()) {
            case 0:
                ServletDisseminatorHelper.write(out_,
                                                that.servletDisseminator());
                break;
            case 1:
                SignatureDisseminatorHelper.write(out_,
                                                  that.signatureDisseminator());
                break;
            case 2:
                StandardDisseminatorHelper.write(out_,
                                                 that.standardDisseminator());
                break;
            default:
                throw new BAD_OPERATION();
        }
    }
}

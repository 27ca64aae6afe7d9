/*
 * Plain data structure pairing an executable name with its data stream; the no-argument
 * constructor leaves both public fields null for AttachedExecutableDSHelper.read to fill.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A structure to encapsulate an attached executable.
 */
final public class AttachedExecutableDS
  implements IDLEntity
{
  public AttachedExecutableDS() { }
  public AttachedExecutableDS(
    java.lang.String executableNameValue,
    RAP.DataStream associatedDataStreamValue
  )
  {
    executableName = executableNameValue;
    associatedDataStream = associatedDataStreamValue;
  }
  public java.lang.String executableName;
  public RAP.DataStream associatedDataStream;
}

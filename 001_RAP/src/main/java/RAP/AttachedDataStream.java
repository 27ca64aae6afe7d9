/*
 * Plain data structure pairing an attachment role name with its data stream; the no-argument
 * constructor leaves both public fields null for AttachedDataStreamHelper.read to fill.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A structure for an attached data stream.
 */
final public class AttachedDataStream
  implements IDLEntity
{
  public AttachedDataStream() { }
  public AttachedDataStream(
    java.lang.String attachmentRoleNameValue,
    DataStream associatedDataStreamValue
  )
  {
    attachmentRoleName = attachmentRoleNameValue;
    associatedDataStream = associatedDataStreamValue;
  }
  public java.lang.String attachmentRoleName;
  public DataStream associatedDataStream;
}

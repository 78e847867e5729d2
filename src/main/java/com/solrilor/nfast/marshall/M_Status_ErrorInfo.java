package com.solrilor.nfast.marshall;

/**
 * Base of the error details that M_Reply and the nested status of a RemoteServerFailed or
 * SlotUnconnected detail select by status. Each detail accepts the status it belongs to.
 */
public abstract class M_Status_ErrorInfo implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;

  /** Reads the detail that status selects; a status with no detail class has none. */
  public static M_Status_ErrorInfo read(UnmarshallContext c, long status)
    throws UnmarshallNoDataLeft, MarshallTypeError {
    switch ((int)status) {
    case 23: return new M_Status_ErrorInfo_CrossModule(c);
    case 50: return new M_Status_ErrorInfo_AttemptedDowngrade(c);
    case 90: return new M_Status_ErrorInfo_RemoteServerFailed(c);
    case 91: return new M_Status_ErrorInfo_SlotUnconnected(c);
    case 93: return new M_Status_ErrorInfo_nCErrno(c);
    default: return null;
    }
  }
}

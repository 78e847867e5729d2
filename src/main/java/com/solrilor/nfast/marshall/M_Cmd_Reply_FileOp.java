/*
 * Holds a file-operation reply whose op word acts as a tag that decides which result body, if any,
 * follows. The class reads that body from an UnmarshallContext, writes it to a MarshallContext and
 * prints it. Ops 1 and 8 to 11 carry a read result, op 12 carries a get-ACL result, and ops 2 to 7
 * and 13 carry no body. Reading and writing both check that op lies in 0..13 before they touch the
 * body.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_FileOp extends M_Cmd_Reply implements Marshallable
 {
  public long op;
  /**
   * Null for ops 2 to 7 and 13, which have no body.
   */
  public M_NVMemOpType_OpRes res; /* M_NVMemOpType_OpRes */
  public M_Cmd_Reply_FileOp() { }
  public M_Cmd_Reply_FileOp(UnmarshallContext __context__)
   throws UnmarshallNoDataLeft, MarshallTypeError
   {
    // op is pulled first because its value decides which body type follows in the stream.
    op = __context__.pullWord();
    // The range check runs before the switch, so op 14 fails with this range message rather than
    // the unrecognised-tag message. Op 0 passes this check but reaches the default case below.
    if(op < 0 || op >= 14) throw new MarshallTypeError("Field op of M_Cmd_Reply_FileOp must be >= 0 and < 14");
    switch((int)op)
     {
      case 1:
      case 8:
      case 9:
      case 10:
      case 11:
       {
        // The same read-result type is used for all five of these op tags.
        res = new M_NVMemOpType_OpRes_Read(__context__);
        break;
       }
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 13:
       {
        // These ops have no body, so nothing more is pulled and res stays null.
        break;
       }
      case 12:
       {
        res = new M_NVMemOpType_OpRes_GetACL(__context__);
        break;
       }
      default:
       {
        // Of the in-range values, only op 0 reaches this case.
        throw new MarshallTypeError("Unrecognised tag " + op + " while unmarshaling variadic type");
       }
     }
   }
  /**
   * The caller must pair op with a matching res: null for ops 2 to 7 and 13, and non-null for the
   * others, or marshall throws.
   */
  public M_Cmd_Reply_FileOp(long arg_op,M_NVMemOpType_OpRes arg_res)
   {
    this();
    op = arg_op;
    res = arg_res;
   }
  public void marshall(MarshallContext __context__) throws MarshallTypeError
   { marshall(__context__,-1); }
  public void marshall(MarshallContext __context__,int __tag__) throws MarshallTypeError
   {
    // When the reply is embedded, 145 is the only accepted tag; -1 comes from the one-argument
    // overload.
    if(__tag__ != -1 && __tag__ != 145)
     throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_FileOp, tag not legal value (got " + __tag__ + ")");
    if(op < 0 || op >= 14) throw new MarshallTypeError("Field op of M_Cmd_Reply_FileOp must be >= 0 and < 14");
    __context__.stuffWord(op);
    // For the empty-body ops, a non-null res is rejected rather than quietly dropped. This matches
    // the reading constructor, which leaves res null for those ops.
    if(op == 4 || op == 7 || op == 5 || op == 6 || op == 3 || op == 13 || op == 2)
     { if(res != null) throw new MarshallTypeError("Field res was expected to be null for the variadic type tag " + op); }
    else
     {
      if(null == res) throw new MarshallTypeError("Field res of M_Cmd_Reply_FileOp must not be null for the variadic type tag " + op); 
      // op is passed on as the tag so that the result type can check it belongs to this op.
      res.marshall(__context__,(int)op);
     }
   }
  public void printout(PrintoutContext __context__)
   {
    // Prints the symbolic name from M_NVMemOpType followed by the raw number.
    __context__.println(".op= " + M_NVMemOpType.toString(op) + " " + op);
    __context__.pushIndent(".res");
    switch((int)op)
     {
      case 1:
      case 8:
      case 9:
      case 10:
      case 11:
       {
        __context__.pushIndent(".read");
        res.printout(__context__);
        __context__.popIndent();
        break;
       }
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 13:
       {
        __context__.println(" empty");
        break;
       }
      case 12:
       {
        __context__.pushIndent(".getacl");
        res.printout(__context__);
        __context__.popIndent();
        break;
       }
      default:
       {
        break;
       }
     }
    __context__.popIndent();
   }
  public boolean equals(Object obj)
   {
    return MarshallContext.equals(this,obj);
   }
  public int hashCode()
   {
    return MarshallContext.hashCode(this);
   }
  public Object clone()
   {
    return MarshallContext.clone(this);
   }
  public static void marshallNull(MarshallContext __context__) throws MarshallTypeError
   {
    throw new NullPointerException();
   }
  public static void printoutNull(PrintoutContext __context__)
   {
    throw new NullPointerException();
   }
 }

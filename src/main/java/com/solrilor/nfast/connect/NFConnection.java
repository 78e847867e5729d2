package com.solrilor.nfast.connect;

import com.solrilor.nfast.NFUtils;
import com.solrilor.nfast.marshall.Debug;
import com.solrilor.nfast.marshall.M_ASCIIString;
import com.solrilor.nfast.marshall.M_ByteBlock;
import com.solrilor.nfast.marshall.M_CertificateList;
import com.solrilor.nfast.marshall.M_CipherText;
import com.solrilor.nfast.marshall.M_ClientID;
import com.solrilor.nfast.marshall.M_Cmd_Args_ChannelOpen;
import com.solrilor.nfast.marshall.M_Cmd_Args_ChannelUpdate;
import com.solrilor.nfast.marshall.M_Cmd_Args_CreateClient;
import com.solrilor.nfast.marshall.M_Cmd_Args_Decrypt;
import com.solrilor.nfast.marshall.M_Cmd_Args_Destroy;
import com.solrilor.nfast.marshall.M_Cmd_Args_Encrypt;
import com.solrilor.nfast.marshall.M_Cmd_Args_ExistingClient;
import com.solrilor.nfast.marshall.M_Cmd_Args_Hash;
import com.solrilor.nfast.marshall.M_Cmd_Args_NewClient;
import com.solrilor.nfast.marshall.M_Cmd_Args_NewEnquiry;
import com.solrilor.nfast.marshall.M_Cmd_Args_NoOp;
import com.solrilor.nfast.marshall.M_Cmd_Args_Sign;
import com.solrilor.nfast.marshall.M_Cmd_Args_Verify;
import com.solrilor.nfast.marshall.M_Cmd_Reply_ChannelOpen;
import com.solrilor.nfast.marshall.M_Cmd_Reply_ChannelUpdate;
import com.solrilor.nfast.marshall.M_Cmd_Reply_CreateClient;
import com.solrilor.nfast.marshall.M_Cmd_Reply_Decrypt;
import com.solrilor.nfast.marshall.M_Cmd_Reply_Encrypt;
import com.solrilor.nfast.marshall.M_Cmd_Reply_Hash;
import com.solrilor.nfast.marshall.M_Cmd_Reply_NewClient;
import com.solrilor.nfast.marshall.M_Cmd_Reply_NewEnquiry;
import com.solrilor.nfast.marshall.M_Cmd_Reply_Sign;
import com.solrilor.nfast.marshall.M_Command;
import com.solrilor.nfast.marshall.M_CreateClientOne;
import com.solrilor.nfast.marshall.M_CreateClientVer_Data_One;
import com.solrilor.nfast.marshall.M_EnqVer_Data_Four;
import com.solrilor.nfast.marshall.M_IV;
import com.solrilor.nfast.marshall.M_KeyID;
import com.solrilor.nfast.marshall.M_Mech_Cipher;
import com.solrilor.nfast.marshall.M_Mech_Cipher_ArcFourpNONE;
import com.solrilor.nfast.marshall.M_Mech_Cipher_Generic128;
import com.solrilor.nfast.marshall.M_Mech_Cipher_Generic128MAC;
import com.solrilor.nfast.marshall.M_Mech_Cipher_Generic64;
import com.solrilor.nfast.marshall.M_Mech_Cipher_Generic64MAC;
import com.solrilor.nfast.marshall.M_Mech_Cipher_HAS160Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_MD5Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_RIPEMD160Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_SHA1Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_SHA224Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_SHA256Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_SHA384Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_SHA512Hash;
import com.solrilor.nfast.marshall.M_Mech_Cipher_TigerHash;
import com.solrilor.nfast.marshall.M_ModuleID;
import com.solrilor.nfast.marshall.M_PlainText;
import com.solrilor.nfast.marshall.M_PlainTextType_Data_Bytes;
import com.solrilor.nfast.marshall.M_Reply;
import com.solrilor.nfast.marshall.M_Tag;
import com.solrilor.nfast.marshall.M_Word;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.PrintoutContext;

import java.lang.reflect.Field;

/**
 * Represents an API connection to the local hardserver.
 * 
 * <p>An application uses an NFConnection object (or one of its subclasses)
 * to issue commands to the hardserver. The default transport is
 * provided by NFConnectionDefaultTransport.
 */

public class NFConnection implements NFTransportCallback {
    protected NFConnTransport trans; /* our transport */
    /* Requests sent to the hardserver that are awaiting replies: */

    
    protected RequestList reql;

    protected int maxCommandSize;
    protected M_ClientID client; /* client ID in use */
    protected boolean clientDone; /* true once a client command has been submitted */

    /** Privileged client */
    public static final int flags_Privileged    = 0x01;

    /** Don't register client */
    public static final int flags_NoClientID    = 0x02;

    /** Raise exception if newClient fails */
    public static final int flags_ForceClientID = 0x04;

    private static PrintoutContext debugPCTX = null;

    /**
     * Shared by all connections in the process.
     */
    private static Debug dbg=new Debug();

    public static Debug getDebug(){return dbg;}


/* INTERNAL SUBMIT MANAGEMENT
 * ==========================
 */

    public boolean handleReply(M_Reply reply) {
        // Diverted-channel replies must be checked first, or they would be delivered as ordinary
        // replies.
        if (divertResponse(reply)) return true;
        return reql.handleReply(reply);
    }

    public void handleListenerDeath(Exception e) {
        reql.wakeTheDead(e);
    }


/* Status and initialisation
 * -------------------------
 */

    private void initState(int flags, NFConnTransport trans) throws ClientException, ConnectionFailed {
        // 1 << 18 = 262144. The same limit is given to the transport, and commands above it reach
        // divertChannel through CommandTooBig.
        maxCommandSize = 1 << 18;
        reql = new RequestList();
        client = null;
        clientDone = false;
        this.trans = trans;
        // The size and callback are set before start, so the first reply already has a handler.
        this.trans.setMaxCommandSize(maxCommandSize);
        this.trans.setCallback(this);

        // Start the transport and wait until it is running.
        try {
            // start and waitUntilRunning run together under the transport's lock.
            synchronized(this.trans) {
                this.trans.start();
                this.trans.waitUntilRunning();
                }
            }
        catch (InterruptedException e)
            {
            dbg.reportDebugMessage(129, "NFJAVA - NFConnection.initState() failed: Interrupted while waiting for transport to start");
            throw new ConnectionFailed("Interrupted while waiting for transport to start");
            }

// Unless asked not to, register a new client.
        if ((flags & flags_NoClientID) == 0) {
            // Without flags_ForceClientID a failed registration is ignored and client stays null.
            try {
                newClient();
            } catch (ClientException e) {
                if ((flags & flags_ForceClientID) != 0)
                    throw e;
            }
        }
    }

    // Returns true if server supports M_Cmd_CreateClient.
    private boolean serverHasCreateClient() {
        M_Command cmd = null;
        M_Reply rep = null;
        boolean support = false;
        M_Cmd_Args_NewEnquiry args = new M_Cmd_Args_NewEnquiry(0L, 4L, new M_ModuleID(0L));
        
        cmd = new M_Command(53L, 0L, args);
        try {
            rep = this.transact(cmd);
            } 
        catch (Exception e) {
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.serverHasCreateClient(): NewEnquiry failed: " + e);
                // Any failure counts as no support, so newClient falls back to NewClient.
                return false;
            }
        
        if (rep.status != 0L) {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.serverHasCreateClient(): NewEnquiry error: " + rep.status);
            return false;
            }
        else {
            M_Cmd_Reply_NewEnquiry ereplyall = (M_Cmd_Reply_NewEnquiry)rep.reply;
            // Only a version-4 enquiry reply is inspected. Any other version leaves support false.
            if (ereplyall.version == 4) {
                M_EnqVer_Data_Four ereply = (M_EnqVer_Data_Four) ereplyall.data;
                // Flag 0x1000000 in the version-four data is the bit taken as CreateClient
                // support.
                support = (ereply.four.flags & 0x1000000L)!=0L;
                dbg.reportDebugMessage(128,"NFJAVA - NFConnection.serverHasCreateClient(): " + support);
                }
            }
        return support;
        }


    /** Creates new client ID and registers it with the hardserver
     *
     * <p>If the hardserver supports CreateClient and NFAST_NOPROCINFO is
     * unset or "0", CreateClient is used, otherwise NewClient.
     *
     * @return Newly registered ClientID object
     *
     * @exception ClientException Error registering client.
     */
    
    public M_ClientID newClient() throws ClientException {
        M_Command nc = new M_Command();
        M_Reply rep = null;

	String temp;
    	String javaspecver = System.getProperty("java.specification.version");

	// On 1.3 and 1.4 the setting is read as a system property, since System.getenv is not usable
	// there.
	if (javaspecver.startsWith("1.4") || javaspecver.startsWith("1.3"))
		temp = System.getProperty("NFAST_NOPROCINFO");
	else
		temp = System.getenv("NFAST_NOPROCINFO");

        // NewClient is used when the server lacks CreateClient or the setting has any value other
        // than exactly "0". serverHasCreateClient costs an extra round trip on every call.
        if (!serverHasCreateClient() || (temp != null && !temp.equals("0"))) {
           
            /*
             * Prepare the args.
             */
            M_Cmd_Args_NewClient args = new M_Cmd_Args_NewClient();

            /*
             * Prepare the command
             */
            nc.cmd = 21L;
            nc.args = args;
            }
        else {
            M_Cmd_Args_CreateClient args = new M_Cmd_Args_CreateClient(
                0L, 1L, new M_CreateClientVer_Data_One(new M_CreateClientOne())
            );
            String pname = this.getClass().getName();

            /* To fill in the name we construct an exception (to get a
             * stacktrace) and take the class of its outermost frame. */
            
            nc.cmd = 195L;
            ((M_CreateClientVer_Data_One)args.data).one.pid = new M_Word(0L);
            ((M_CreateClientVer_Data_One)args.data).one.name = new M_ASCIIString(pname);

            try {
                // The exception is thrown only to obtain a stack trace. The outermost frame is the
                // class where the thread started, and that class name replaces pname as the client
                // name.
                throw new Exception();
                } 
            catch (Exception e) {
                StackTraceElement frame[] = e.getStackTrace();
                String callerClassName = frame[frame.length - 1].getClassName();
                // Only the last 255 characters are kept. For example, a 300-character name loses
                // its first 45 characters and keeps the simple class name.
                if (callerClassName.length() > 255)
                    callerClassName = callerClassName.substring(callerClassName.length() - 255); /* trim front */
                ((M_CreateClientVer_Data_One)args.data).one.name.s = callerClassName;
                
                // The throw always happens, so the args are always assigned here.
                nc.args = args;
                }
            }

        // Make the call.
        try {
            rep = this.transact(nc);
            } 
        catch (Exception e) {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.newClient(): Failed to start new client: " + e);
            throw new ClientException("Failed to start new client: " + e);
            }

        /*
         * If the reply wasn't what we expected, or it's not Status.OK, complain
         */
        if (rep.cmd != nc.cmd || rep.status != 0L) {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.newClient(): Error starting new client, status "
                        + NFUtils.errorString(rep.status, rep.errorinfo));
            throw new ClientException("Error starting new client, status "
                        + NFUtils.errorString(rep.status, rep.errorinfo));
            }
        /*
         * Squirrel away the ID.
         */
        if (nc.cmd == 21L)
            this.client = ((M_Cmd_Reply_NewClient)rep.reply).client;
        else
            this.client = ((M_Cmd_Reply_CreateClient)rep.reply).client;

        return (this.client);
    }


    /** Identify an existing client to the hardserver
     *
     * <p>Does nothing if a client command has already been submitted and
     * the given ID is the one in use.
     *
     * @param id The ClientID
     *
     * @exception ClientException Error (in hardserver) using ClientID
     * @see #newClient
     */

    public void existingClient(M_ClientID id) throws ClientException {
        M_Command ec = new M_Command();
        M_Reply rep = null;

	/*
	 * Prepare the args.
	 */
	M_Cmd_Args_ExistingClient args = new M_Cmd_Args_ExistingClient();

	// The hardserver is asked again unless a client command has already gone out and id matches
	// the one in use.
	if (this.clientDone && this.isClient(id))
	    return;

	/*
	 * Prepare the command
	 */
	ec.cmd = 22L;
	ec.args = args;
	args.client = id;


        // Make the call.
        try 
            {rep = this.transact(ec);} 
        catch (Exception e) {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.existingClient(): Failed to identify with existing client: " + e);
            throw new ClientException("Failed to identify with existing client: " + e);
            }

        /*
         * If the reply wasn't what we expected, or it's not Status.OK, complain
         */
        if (rep.cmd != 22L || rep.status != 0L) {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.existingClient(): Error identifying with existing client, status "
                                + NFUtils.errorString(rep.status, rep.errorinfo));
            throw new ClientException("Error identifying with existing client, status "
                        + NFUtils.errorString(rep.status, rep.errorinfo));
            }
	/*
	 * Squirrel away the ID.
	 */
	this.client = id;
    }


/* Information about ID used
 * -------------------------
 */

    /** Returns ClientID currently in use
     *
     * @return ID, may be null.
     * @see #newClient
     */

    public M_ClientID getClient() {
        return this.client;}


    /** Determines if ClientID matches one of ours
     *
     * @param id ClientID to check. If null, returns true if no client in use
     * @return true if id is used by this connection to identify ourselves
     */

    public boolean isClient(M_ClientID id) {
        M_ClientID us = this.getClient();

        // The reference test covers both being null (true). If only one is null, the method falls
        // through to false.
        if (id == us)
            return (true);
        if (id != null && us != null) {
            if (id.value.length != us.value.length)
                return (false);
            for (int offset = 0; offset < id.value.length; offset++) {
                if (id.value[offset] != us.value[offset])
                    return (false);
            }
            return (true);
        }
        return (false);
    }

/* Close the connection.
 * ---------------------
 */

    /** Close connection to hardserver
     *
     * @param force Terminate even if there are outstanding requests.
     * @exception HaveOutstandingRequests Unable to close since there are
     * outstanding requests.
     */

    public void close(boolean force) throws HaveOutstandingRequests {

        // A close without force refuses while requests are outstanding. With force they are
        // abandoned.
        if (!force) {
            if (!reql.isEmpty()){
                dbg.reportDebugMessage(130,"NFJAVA - NFConnection.close(): " + reql.size() + " requests outstanding");
                throw new HaveOutstandingRequests(reql.size() + " requests outstanding");}
            }

        // Send a NoOp through the channel and wait for it while the transport runs
        trans.stop();
        M_Command noop = new M_Command();
        Object tt=null;
        M_Reply repp=null;

        M_Cmd_Args_NoOp noopArgs = new M_Cmd_Args_NoOp();
        noopArgs.module = new M_ModuleID(0L);
        // The tag is always 0 and command 54 is NoOp.
        noop.tag=new M_Tag(0L);
        noop.cmd=54L;
        noop.args=noopArgs;
        try {
            // The NoOp is submitted only if the transport still reports running after stop. The
            // loop waits 1000 at a time until a reply arrives or the transport stops.
            if (trans.isRunning())
                tt = submit(noop);
            while (trans.isRunning() && repp == null)
                repp = wait(tt, 1000L);
            trans.close();
            }
        catch (Exception e) {}
        client = null;
    }

    public NFConnection(int flags, NFConnTransport trans)
    throws ClientException, ConnectionFailed {
        initState(flags, trans);
    }


    /** Constructor for an API connection
     *
     * Initialises local data structures for this connection and, unless
     * flags_NoClientID is given, registers a new client with the hardserver.
     *
     * @param flags Determines generated ClientID, acceptable values of which
     * are
     *	 flags_NoClientID Don't create a ClientID for this connection.
     *	 flags_Privileged Create a privileged client ID
     *	 for this connection flags_ForceClientID Raise exception if ID can't be
     *	 created
     * @exception ConnectionFailed Error unable to connect to the hardserver.
     * @exception ClientException Error registering client.
     * @see #newClient
     */

    public NFConnection(int flags)
    throws ConnectionFailed, ClientException {
        // Only flags_Privileged affects which transport is obtained. The other bits are read in
        // initState.
        initState(flags, NFConnectionDefaultTransport.getInstance((flags & flags_Privileged) != 0));
        }


    public NFConnection()
        throws ConnectionFailed, ClientException {
            // The default constructor requires a client, so a registration failure throws
            // ClientException.
            this(flags_ForceClientID);
            }


/* Submit methods
 * ==============
 */


/* User submit, submits a command with no waiting
 * ----------------------------------------------
 */
    
    /** User  level submit. Command is sent with no waiting
     *
     * <p>This is the user level version which submits a command to the
     * hardserver without waiting for the reply. Use one of the wait() or
     * transact() methods to receive the reply to this command.
     *
     * @param command The command to send
     * @return An object that can be used with one of the wait methods to
     * return the actual reply
     *
     * @exception MarshallTypeError if the command can't be marshalled
     * @exception ClientException error while trying to send the command
     * @exception CommandTooBig command doesn't fit
     * @exception ConnectionClosed attempt to use an expired connection
     * @see #wait
     * @see #transact
     */
    
    public Object submit(M_Command command) 
            throws MarshallTypeError,CommandTooBig,ClientException,ConnectionClosed {
            return (submit(command, false));
    }
    
    private Object submit(M_Command command, boolean intrapi) 
            throws MarshallTypeError,CommandTooBig,ClientException,ConnectionClosed {
            OutstandingRequest orq;

        // Commands 21, 195 and 22 are NewClient, CreateClient and ExistingClient. clientDone is
        // set even if sending then fails.
        if (
            command.cmd == 21L
            || command.cmd == 195L
            || command.cmd == 22L
        ) {
            this.clientDone = true;
            }

        if (command.cmd == 22L) {
            M_Cmd_Args_ExistingClient eca = (M_Cmd_Args_ExistingClient)command.args;
            // The client is recorded when ExistingClient is submitted, not when it succeeds. So
            // after a failed existingClient, getClient still returns the given id.
            this.client = eca.client;
            }

        // Bits 3 are added to every command, changing the caller's object.
        command.flags |= 3L;

        // The check comes before addToList, so a lost connection leaves no outstanding entry.
        if (!trans.isRunning())
            {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.submit(): Connection to hardserver lost");
            throw new ConnectionClosed("Connection to hardserver lost");
            }

        // intrapi marks requests made by transact. The null means the request belongs to no
        // diverted channel.
        orq = reql.addToList(command, intrapi, null);
        
        sendCommand(command, orq);
        return (orq);
        }


    protected void sendCommand(M_Command command, OutstandingRequest orq)
    throws CommandTooBig,MarshallTypeError,ClientException,ConnectionClosed {

            dbg.reportDebugMessage(130,"NFJAVA_SUBMIT: Client Tag " + orq.their_tag + ", My Tag " + orq.my_tag);
            dbg.printObjectDebug(130,"command", orq.command);

            try {
                // The transport sends my_tag, not the caller's tag, and replies are matched on it.
                trans.sendCommand(command, orq.my_tag);
            } catch (CommandTooBig cx) {
                // If we couldn't send a long command in one go then
                // try to send in multiple chunks (via the channel API)
                if (!divertChannel(command, orq))
                    throw cx;
            }
    }


/* Wait user methods
 * =================
 *
 * These methods record the client ID carried by CreateClient and
 * NewClient replies.
 */



/* Simple wait method
 * ------------------
 */

    /** Listen for replies on the connection and returns reply matching the
     * Object passed in.
     *
     * @param tt The Object to return the reply for. (originally returned by
     * submit())
     * @return The reply corresponding to the command sent.
     *
     * @exception ObjectNotAnOutstandingRequest Argument not recognised
     * @exception ConnectionClosed connection has been closed
     * @exception InterruptedException thread has been interrupted
     * @see #submit
     * @see #transact
     */
    
    public M_Reply wait(Object tt)
        throws ObjectNotAnOutstandingRequest,
                    ConnectionClosed,
            InterruptedException {

            // The untimed wait: false and 0, where the timed variants pass true and tm.
            M_Reply rep = reql.wait(tt, false, 0L, 0);
            if (rep != null) {
                // Every wait variant records the client ID from CreateClient and NewClient
                // replies, so IDs obtained through a plain submit are kept too.
                if (rep.cmd == 195L)
                    this.client = ((M_Cmd_Reply_CreateClient)rep.reply).client;
                else if (rep.cmd == 21L)
                    this.client = ((M_Cmd_Reply_NewClient)rep.reply).client;
                }
            return (rep);
            }



/* Wait method, with time out
 * --------------------------
 */

    /** As wait(Object tt) but with time out option
     *
     * @param tt The Object to return the reply for.
     * @param tm The length of time to allow for the reply.
     * @return The reply corresponding to the command sent.
     *
     * @exception ObjectNotAnOutstandingRequest Argument not recognised
     * @exception InterruptedException Unable to finish operation
     * @exception ConnectionClosed attempt to use an expired connection
     * @see #submit
     * @see #transact
     */
    
    public M_Reply wait (Object tt, long tm)
    throws ObjectNotAnOutstandingRequest,
        InterruptedException,
            ConnectionClosed {

        M_Reply rep = this.reql.wait(tt, true, tm, 0);
        if (rep != null) {
            if (rep.cmd == 195L)
                this.client = ((M_Cmd_Reply_CreateClient)rep.reply).client;
            else if (rep.cmd == 21L)
                this.client = ((M_Cmd_Reply_NewClient)rep.reply).client;
            }
        return (rep);
        }



/* Wait method, with both time out and flags options
 * -------------------------------------------------
 */

    /** As wait(Object tt, long tm) but with a flags option
     *
     * @param tt The Object to return the reply for.
     * @param tm The length of time to allow for the reply.
     * @param flags Flags passed on to the request list
     * @return The reply corresponding to the command sent.
     *
     * @exception ObjectNotAnOutstandingRequest Argument not recognised
     * @exception InterruptedException Unable to finish operation
     * @exception ConnectionClosed connection has been closed
     * @see #submit
     * @see #transact
     */
    
    public M_Reply wait(Object tt, long tm, int flags)
    throws ObjectNotAnOutstandingRequest,
        InterruptedException, ConnectionClosed {
    
            M_Reply rep = reql.wait(tt, true, tm, flags);
            if (rep != null) {
                if (rep.cmd == 195L)
                    this.client = ((M_Cmd_Reply_CreateClient)rep.reply).client;
                else if (rep.cmd == 21L)
                    this.client = ((M_Cmd_Reply_NewClient)rep.reply).client;
                }
            return (rep);
        }


/* User transact method
 * --------------------
 */
    /** Transact method. {@link #submit submit()} a command and
     *  {@link #wait wait()} for the corresponding reply
     *
     * <p>If no reply can be obtained, a reply with a failure status is
     * returned instead.
     *
     * @param command The command to send.
     * @return The reply corresponding to the command sent, or a token for
     * failure.
     *
     * @exception ClientException Error sending command
     * @exception ConnectionClosed connection has been closed
     * @exception MarshallTypeError if the command can't be marshalled
     * @exception CommandTooBig command doesn't fit
     * @see #submit
     * @see #wait
     */
    
    public M_Reply transact(M_Command command) 
        throws MarshallTypeError, CommandTooBig, ClientException, ConnectionClosed {
            M_Reply rep=null;

            String msg = "Abnormal transaction termination\n";

            // Submitting with intrapi true marks the request as internal.
            Object sr = this.submit(command, true);

            try	{
                rep = this.wait(sr);
                if (rep == null)
                    msg = "Unexpected transaction reply\n";
                }

            catch(ObjectNotAnOutstandingRequest e){msg = "CAN'T HAPPEN: transact got ObjectNotAnOutstandingRequest\n"+e;rep = null;}
            catch(InterruptedException e)
                {msg = "Thread Interrupted: transact couldn't complete\n"+e;rep = null;}
            finally{if (rep == null)dbg.reportDebugMessage(129,"NFJAVA - NFConnection.transact(): "+msg);}

            // Every failure path ends here with a built reply: cmd 0, status 16 and the command's
            // tag. Callers see failure only through cmd and status.
            if (rep == null) {
                rep = new M_Reply();
                rep.tag = command.tag;
                rep.cmd = 0L;
                rep.status = 16L;
                }
            return (rep);
            }


/* Accessing the transport's properties
 * ------------------------------------
 */

    public int getMaxCommandSize() {
        return (this.maxCommandSize);
        }


    /** Sets the maximum command size here and on the transport
     * 
     * @param sz max size for command
     */
    public void setMaxCommandSize(int sz) {
        this.maxCommandSize = sz;
        // Changing the size also changes when commands are diverted into channels.
        this.trans.setMaxCommandSize(sz);
        }


/* Diverted transactions for commands which are too long to send in one
 * go. Called from sendCommand(). The command is replayed over a channel
 * in chunks and the reply assembled from the channel output.
 */

    boolean divertChannel(M_Command command, OutstandingRequest orq)
    throws MarshallTypeError,CommandTooBig,ClientException,ConnectionClosed {
        M_IV iv;
        int mech;

        DivertedChannel divchan=null;

        switch ((int)command.cmd) {
            
        case 69: // Hash
            {
            M_Cmd_Args_Hash hashArgs = (M_Cmd_Args_Hash)command.args;
            M_Reply rep;
            M_Cmd_Reply_ChannelOpen openReply;
            M_Reply repp;
            Class mechClass = null;

            // lets check if all right
            mech = (int)hashArgs.mech;
            // A mech of 0 leaves the choice to the server. The real mech is then taken from
            // ChannelOpen's new_iv (or from the given IV) before the output class is looked up.
            if (mech != 0) {
                mechClass = divertCheckMech(mech);
                if (mechClass == null) {
                    return (false); // mech can't be sent down a channel
                }
            }

            if (hashArgs.plain.type != 1L)
                return (false);

            // The mode passed to ChannelOpen depends on the command: Hash and Sign use 3, Verify
            // 4, Encrypt 1, Decrypt 2.
            rep=divertDoChannelOpen(command.certs, null, null, 3L, mech);

            if (rep.status != 0L) {
                divertPostBadReply(orq, rep);
                return true;
            }

            openReply = (M_Cmd_Reply_ChannelOpen)rep.reply;

            if (mech == 0){
                mech = (int)openReply.new_iv.mech;
                mechClass = divertCheckMech(mech);
                if (mechClass == null) {
                    divchanPostDestroy(divchan);
                    dbg.reportDebugMessage(130,"NFJAVA - NFConnection.divertChannel() Case M_Cmd.Hash: Attempt to divchan/Hash got unrecognised mech in response to ChannelOpen (ignoring)");
                    return (false);
                }
            }

            // Hash, Sign, Encrypt and Decrypt send an empty final input. Verify instead sends the
            // signature bytes as its final input.
            divchan=new DivertedChannel(orq, ((M_PlainTextType_Data_Bytes)hashArgs.plain.data).data,
                                openReply.idch, new M_ByteBlock(new byte[] {}));            
            repp =divchan.rep;
            // The built reply carries my_tag, so the request list matches it to the request
            // returned by submit.
            repp.tag.value = orq.my_tag;
            repp.cmd = command.cmd;
            repp.status = 0L;
            
            M_Cmd_Reply_Hash hashReply = new M_Cmd_Reply_Hash();
            repp.reply = hashReply;

            hashReply.sig = new M_CipherText();
            hashReply.sig.mech = mech;
            
            M_Mech_Cipher mechOutput = null;
            try{
                // The output class from divertCheckMech is filled by reflection. Its "h", "mac" or
                // "cipher" field holds a buffer type with a "value" field, and setReplyBuffer
                // tells the channel to write the assembled output there.
                mechOutput = (M_Mech_Cipher)mechClass.newInstance();
                Field bufferField = mechClass.getField("h");
                Class bufferclass = bufferField.getType();

                Object buffer = bufferclass.newInstance();
                bufferField.set(mechOutput,buffer);
                divchan.setReplyBuffer(buffer, bufferclass.getField("value"));
                }
            catch(Exception e) {
                divchanPostDestroy(divchan);
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertChannel() Case M_Cmd.Hash: Reflection failed in divchan/Hash: " + e);
                return (false);
                }

            hashReply.sig.data = mechOutput;
            break;
            }

        case 55: // Sign
            {
            M_Cmd_Args_Sign signArgs = (M_Cmd_Args_Sign)command.args;
            M_Reply rep;
            M_Cmd_Reply_ChannelOpen openReply;
            M_Reply repp;
            Class mechClass = null;

            // lets check if all right
            mech = (int)signArgs.mech;
            if (mech != 0) {
                mechClass = divertCheckMech(mech);
                if (mechClass == null) {
                    return (false); // mech can't be sent down a channel
                }
            }

            if (signArgs.plain.type != 1L)
                return (false);

            rep=divertDoChannelOpen(command.certs, signArgs.given_iv, signArgs.key, 3L, signArgs.mech);

            if (rep.status != 0L) {
                divertPostBadReply(orq, rep);
                return true;
            }

            openReply = (M_Cmd_Reply_ChannelOpen)rep.reply;

            divchan=new DivertedChannel(orq, ((M_PlainTextType_Data_Bytes)signArgs.plain.data).data,
                                openReply.idch, new M_ByteBlock(new byte[] {}));            
            repp =divchan.rep;
            repp.tag.value = orq.my_tag;
            repp.cmd = command.cmd;
            repp.status = 0L;
            
            M_Cmd_Reply_Sign signReply = new M_Cmd_Reply_Sign();
            repp.reply = signReply;

            signReply.sig = new M_CipherText();
            // When bit 1 of the ChannelOpen reply flags is set, the IV comes from new_iv.
            // Otherwise the caller's given_iv is echoed.
            if ((openReply.flags & M_Cmd_Reply_ChannelOpen.flags_new_iv)!=0L)
                signReply.sig.iv = openReply.new_iv.iv;
            else
                signReply.sig.iv = signArgs.given_iv.iv;

            if (mech == 0){
                if (signArgs.given_iv != null)
                    mech = (int)signArgs.given_iv.mech;
                else
                    mech = (int)openReply.new_iv.mech;
                mechClass = divertCheckMech(mech);
                if (mechClass == null) {
                    divchanPostDestroy(divchan);
                    dbg.reportDebugMessage(130,"NFJAVA - NFConnection.divertChannel() Case M_Cmd.Sign: Attempt to divchan/Sign got unrecognised mech in response to ChannelOpen (ignoring)");
                    return (false);
                }
            }
            signReply.sig.mech = mech;
            
            M_Mech_Cipher mechOutput = null;
            try{
                mechOutput = (M_Mech_Cipher)mechClass.newInstance();
                Field bufferField;
                // Outputs of the mechs listed in mechIsHash are in field "h"; those of all other
                // mechs are in "mac".
                if (mechIsHash(mech))
                    bufferField = mechClass.getField("h");
                else
                    bufferField = mechClass.getField("mac");
                Class bufferclass = bufferField.getType();

                Object buffer = bufferclass.newInstance();
                divchan.setReplyBuffer(buffer, bufferclass.getField("value"));
                bufferField.set(mechOutput,buffer);
                }
            catch(Exception e) {
                divchanPostDestroy(divchan);
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertChannel() Case M_Cmd.Sign: Reflection failed in divchan/Sign: " + e);
                return (false);
                }

            signReply.sig.data = mechOutput;
            break;
            }

        case 17: // Verify
            {
            M_Cmd_Args_Verify verifyArgs = (M_Cmd_Args_Verify)command.args;
            M_Reply rep=null;
            M_Cmd_Reply_ChannelOpen openReply = null;
            M_Reply repp=null;

            // lets check if all right
            if (verifyArgs.plain.type != 1L)
                return (false);

            mech = (int)verifyArgs.mech;
            // For Verify, a mech of 0 falls back to the mech recorded in the signature.
            if (mech == 0)
                mech = (int)verifyArgs.sig.mech;

            if (verifyArgs.sig.iv == null) {
                iv=null;
            }
            else {
                iv = new M_IV();
                iv.mech = mech;
                iv.iv = verifyArgs.sig.iv;
            }

            Class mechClass = divertCheckMech(mech);
            if (mechClass == null) {
                return (false); // mech can't be sent down a channel
            }

            rep=divertDoChannelOpen(command.certs, iv, verifyArgs.key, 4L, mech);

            if (rep.status != 0L) {
                divertPostBadReply(orq, rep);
                return true;
            }

            openReply = (M_Cmd_Reply_ChannelOpen)rep.reply;

        	Field mechfield;
            try{
                if (mechIsHash(mech)) {
                    mechfield = mechClass.getField("h");
                }
                else {
                    mechfield = mechClass.getField("mac");
                }
                Object  mechdata = mechfield.get(verifyArgs.sig.data);
                // The signature's raw bytes are read from the "h" or "mac" field and become the
                // channel's final input.
                byte[]  sigdata = (byte[])mechfield.getType().getField("value").get(mechdata);
                divchan=new DivertedChannel(orq, ((M_PlainTextType_Data_Bytes)verifyArgs.plain.data).data,
                                openReply.idch, new M_ByteBlock(sigdata));
                }
            catch(Exception e) {
                divchanPostDestroy(divchan);
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertChannel() Case M_Cmd.Verify: Reflection failed in divchan/Verify: " + e);
                return (false);
                }

            repp =divchan.rep;
            repp.tag.value = orq.my_tag;
            repp.cmd = command.cmd;
            repp.status = 0L;
            break;
            }

        case 15: // Encrypt
            {
            M_Cmd_Args_Encrypt encryptArgs = (M_Cmd_Args_Encrypt)command.args;
            M_Reply rep;
            M_Cmd_Reply_ChannelOpen openReply;
            M_Reply repp;
            Class mechClass = null;

            // lets check if all right
            mech = (int)encryptArgs.mech;
            if (mech != 0) {
                mechClass = divertCheckMech(mech);
                if (mechClass == null) {
                    return (false); // mech can't be sent down a channel
                }
            }

            if (encryptArgs.plain.type != 1L)
                return false;

            rep=divertDoChannelOpen(command.certs, encryptArgs.given_iv, encryptArgs.key, 1L, encryptArgs.mech);

            if (rep.status != 0L) {
                divertPostBadReply(orq, rep);
                return true;
            }

            openReply = (M_Cmd_Reply_ChannelOpen)rep.reply;

            divchan=new DivertedChannel(orq, ((M_PlainTextType_Data_Bytes)encryptArgs.plain.data).data,
                                openReply.idch, new M_ByteBlock(new byte[] {}));            
            repp =divchan.rep;
            repp.tag.value = orq.my_tag;
            repp.cmd = command.cmd;
            repp.status = 0L;
            
            M_Cmd_Reply_Encrypt encryptReply = new M_Cmd_Reply_Encrypt();
            
            repp.reply = encryptReply;

            encryptReply.cipher = new M_CipherText();
            if ((openReply.flags & M_Cmd_Reply_ChannelOpen.flags_new_iv)!=0L)
                encryptReply.cipher.iv = openReply.new_iv.iv;
            else
                encryptReply.cipher.iv = encryptArgs.given_iv.iv;

            if (mech == 0){
                if (encryptArgs.given_iv != null)
                    mech = (int)encryptArgs.given_iv.mech;
                else
                    mech = (int)openReply.new_iv.mech;
                mechClass = divertCheckMech(mech);
                if (mechClass == null) {
                    divchanPostDestroy(divchan);
                    dbg.reportDebugMessage(130,"NFJAVA - NFConnection.divertChannel(): Attempt to divchan/Encrypt got unrecognised mech in response to ChannelOpen (ignoring)");
                    return (false);
                }
            }
            encryptReply.cipher.mech = mech;

            M_Mech_Cipher mechOutput = null;
            try{
                mechOutput = (M_Mech_Cipher)mechClass.newInstance();
                Field bufferField = mechClass.getField("cipher");
                Class bufferclass = bufferField.getType();

                Object buffer = bufferclass.newInstance();
                divchan.setReplyBuffer(buffer, bufferclass.getField("value"));
                bufferField.set(mechOutput,buffer);
                }
            catch(Exception e) {
                divchanPostDestroy(divchan);
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertChannel(): Reflection failed in divchan/Encrypt: " + e);
                return (false);
                }

            encryptReply.cipher.data = mechOutput;
            break;
            }

        case 16: // Decrypt
            {
            M_Cmd_Args_Decrypt decryptArgs = (M_Cmd_Args_Decrypt)command.args;
            M_Reply rep=null;
            M_Cmd_Reply_ChannelOpen openReply = null;
            M_Reply repp = null;
		    M_ByteBlock plainOutput =null;
		    
            // lets check if all right
            if (decryptArgs.reply_type != 1L)
                return (false);

            if (decryptArgs.mech == 0L)
                mech=(int)decryptArgs.cipher.mech;
            else
                mech=(int)decryptArgs.mech;
            

            if (decryptArgs.cipher.iv == null) {
                iv=null;
            }
            else {
                iv = new M_IV();
                iv.mech = mech;
                iv.iv = decryptArgs.cipher.iv;
            }

            Class mechClass = divertCheckMech(mech);
            if (mechClass == null) {
                return (false); // mech can't be sent down a channel
            }

            rep=divertDoChannelOpen(command.certs, iv, decryptArgs.key, 2L, mech);

            if (rep.status != 0L) {
                divertPostBadReply(orq, rep);
                return true;
            }

            openReply = (M_Cmd_Reply_ChannelOpen)rep.reply;

            plainOutput = new M_ByteBlock();
            try {
                Field cipherField = mechClass.getField("cipher");
                // The ciphertext bytes in the "cipher" field of the mech's class are the channel
                // input.
                M_ByteBlock buffer = (M_ByteBlock)cipherField.get(decryptArgs.cipher.data);
				divchan=new DivertedChannel(orq, buffer, openReply.idch, new M_ByteBlock(new byte[] {})); 
				divchan.setReplyBuffer(plainOutput, M_ByteBlock.class.getField("value"));           
                }
            catch(Exception e) {
                divchanPostDestroy(divchan);
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertChannel() Case M_Cmd.Decrypt: Reflection failed in divchan/Decrypt: " + e);
                return (false);
                }
                            
			repp =divchan.rep;
			repp.tag.value = orq.my_tag;
			repp.cmd = command.cmd;
			repp.status = 0L;
            
            M_Cmd_Reply_Decrypt decryptReply = new M_Cmd_Reply_Decrypt();
            
            repp.reply = decryptReply;
            
            decryptReply.plain = new M_PlainText();
            decryptReply.plain.type = 1L;
            M_PlainTextType_Data_Bytes plainBytes = new M_PlainTextType_Data_Bytes();
            decryptReply.plain.data = plainBytes;
            // plainOutput stays empty until the channel output is put into it in divertResponse.
            plainBytes.data = plainOutput;
            break;
            }
    	default:
    		return false;
		}

        // Only the first ChannelUpdate is sent here. divertResponse sends each later one when the
        // previous reply arrives, so a channel never has more than one update in flight.
        divertSendNextBlock(divchan);
        return true;
    }


    /* Called to create diverted channels. */
	
    M_Reply divertDoChannelOpen(M_CertificateList certs, M_IV given_iv, M_KeyID key, long mode, long mech)
    throws MarshallTypeError,CommandTooBig,ClientException,ConnectionClosed {
        M_Command cmd;
        M_Cmd_Args_ChannelOpen args;

        cmd = new M_Command();
        cmd.cmd = 71L;
        if (certs != null) {
            cmd.certs = certs;
			// Command flag bit 4 marks that certificates are attached.
			cmd.flags |= M_Command.flags_certs_present;
        }

        args = new M_Cmd_Args_ChannelOpen();
        cmd.args = args;

        args.module = new M_ModuleID(0L);
        args.type = 1L;
        if (key != null) {
            args.key = key;
			// Argument flag bit 1 marks a key and bit 2 a given IV. Without the bit, the field is
			// not sent as present.
			args.flags |= M_Cmd_Args_ChannelOpen.flags_key;
        }
        if (given_iv != null) {
            args.given_iv = given_iv;
			args.flags |= M_Cmd_Args_ChannelOpen.flags_given_iv;
        }
        args.mode = mode;
        args.mech = mech;
        return transact(cmd);
    }


	
	/**
	 * Builds a failure reply (cmd 0, with status and errorinfo copied from rep) under the original
	 * request's my_tag. It is handed to the request list as if it came from the server, so the
	 * waiter receives the failure.
	 */
	void divertPostBadReply(OutstandingRequest orq, M_Reply rep) {
        M_Reply repp;

        repp = new M_Reply();
        
        repp.cmd = 0L;
        repp.tag.value = orq.my_tag;
        repp.status = rep.status;
        repp.errorinfo = rep.errorinfo;
        reql.handleReply(repp);
        return;
    }


    /**
     * Sends the next ChannelUpdate for a diverted channel. Each call sends at most
     * CHANNEL_CHUNK_SIZE bytes; once nothing remains it sends finalinput with flag bit 1 to mark
     * the last update. For example, 10000 input bytes go as 4096, 4096 and 1808, then a fourth
     * update carries finalinput. Empty input sends only the final update.
     */
    void divertSendNextBlock(DivertedChannel divchan)
    throws MarshallTypeError,CommandTooBig,ConnectionClosed,ClientException {
        M_Command cmd;
        M_Cmd_Args_ChannelUpdate args;
        int   ndata;

        cmd = new M_Command();
        cmd.cmd = 72L;
        args = new M_Cmd_Args_ChannelUpdate();
        cmd.args = args;

        args.idch = divchan.channel;
        args.flags = 0L;
        
        ndata = divchan.bytesRemaining();
        
        // setAllGone is called only when the final update is sent, so isAllGone in divertResponse
        // is true only for the reply to that last update.
        if (ndata==0) {
            args.input = divchan.finalinput;
            args.flags |= M_Cmd_Args_ChannelUpdate.flags_final;
            divchan.setAllGone();
        } else {
            if (ndata > CHANNEL_CHUNK_SIZE)
                ndata = CHANNEL_CHUNK_SIZE;

            
            {
            byte cdata[] = new byte[ndata];
            divchan.nextChunk(cdata, ndata);
            args.input = new M_ByteBlock(cdata);
            }
        }
        if (!trans.isRunning())
            {
            String msg = "Connection to hardserver lost";
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertSendNextBlock(): "+msg);
            throw new ConnectionClosed(msg);
            }
                    
        // The update is registered with divchan so that divertResponse takes its reply instead of
        // the request list.
        sendCommand(cmd, reql.addToList(cmd, true, divchan));
    }

    /** Length of blocks to send over diverted channel */

    public static final int CHANNEL_CHUNK_SIZE = 4096;


    /* Maps a mechanism number to the class holding its output, or null if
     * the mechanism can't be used over a diverted channel. */
    static Class divertCheckMech(int mech) {
        // Returns the class that holds this mech's output, or null when the mech can't be used
        // over a diverted channel. A mech added here must also be added to mechIsHash if its
        // output is in an "h" field.
        Class mechClass=null;
        switch (mech) 
        {
        case 1:
        case 7:
        case 19:
        case 20:
        case 22:
        case 24:
        case 29:
        case 32:
        case 34:
        case 37:
        case 38:
        case 40:
        case 41:
        case 88:
        case 89:
        case 90:
        case 91:
        case 113:
        case 114:
        case 115:
        case 117:
			mechClass = M_Mech_Cipher_Generic64.class;
            break;
            
        case 11:
            mechClass = M_Mech_Cipher_ArcFourpNONE.class;
            break;

        case 17:
        case 21:
        case 35:
        case 39:
        case 92:
        case 116:
        case 130:
        case 131:
        case 132:
        case 134:
        case 135:
            mechClass=M_Mech_Cipher_Generic64MAC.class;
            break;

        case 44:
        case 55:
            mechClass=M_Mech_Cipher_SHA1Hash.class;
            break;

        case 45:
        case 54:
            mechClass=M_Mech_Cipher_MD5Hash.class;
            break;

        case 52:
        case 56:
            mechClass=M_Mech_Cipher_RIPEMD160Hash.class;
            break;

        case 68:
        case 69:
        case 70:
        case 71:
        case 73:
        case 74:
        case 75:
        case 76:
        case 78:
        case 79:
        case 80:
        case 81:
        case 83:
        case 84:
        case 85:
        case 86:
        case 119:
        case 120:
        case 121:
        case 122:
        case 175:
        case 176:
        case 188:
        case 189:
            mechClass=M_Mech_Cipher_Generic128.class;
            break;

        case 72:
        case 77:
        case 82:
        case 87:
        case 123:
        case 136:
        case 137:
        case 138:
        case 139:
        case 140:
        case 177:
            mechClass=M_Mech_Cipher_Generic128MAC.class;
            break;

        case 93:
        case 97:
            mechClass=M_Mech_Cipher_SHA256Hash.class;
            break;

        case 94:
        case 98:
            mechClass=M_Mech_Cipher_SHA384Hash.class;
            break;

        case 95:
        case 99:
            mechClass=M_Mech_Cipher_SHA512Hash.class;
            break;

        case 96:
        case 100:
            mechClass=M_Mech_Cipher_TigerHash.class;
            break;

        case 109:
            mechClass=M_Mech_Cipher_HAS160Hash.class;
            break;

        case 167:
        case 168:
            mechClass=M_Mech_Cipher_SHA224Hash.class;
            break;
        }
        
        return (mechClass);
    }


    /**
     * Replies to updates and destroys registered with a DivertedChannel are consumed here and
     * never reach a waiting caller. Any other reply returns false and is handled by the request
     * list.
     */
    boolean divertResponse(M_Reply reply) {
        OutstandingRequest orq = reql.findReply(reply);
        DivertedChannel divchan = orq.internalChannel;

        if (divchan == null)
            return (false); // not a reply on a diverted channel
        
        reql.removeFromQueue(orq);
        dbg.reportDebugMessage(130,"NFJAVA_REPLY (Internal): Client Tag " + orq.their_tag + ", My Tag " + orq.my_tag);
        dbg.printObjectDebug(130,"reply",orq.reply);
                   
          
        // The reply to a channel Destroy (command 14, sent by divchanPostDestroy) only needs to be
        // swallowed.
        if (reply.cmd == 14L)
            return (true);
        
        // A failed update ends the whole diverted request. The original caller gets the failure
        // status and the channel is destroyed.
        if (reply.status != 0L) {
            divertPostBadReply(divchan.orq, reply);
            divchanPostDestroy(divchan);
            return (true);
        }
        
        M_Cmd_Reply_ChannelUpdate cdr = (M_Cmd_Reply_ChannelUpdate)reply.reply;
        divchan.appendOutput(cdr.output.value);
        // After the final update, the collected output is put into the buffer set with
        // setReplyBuffer, and the prebuilt reply is delivered under the original request's tag.
        if (divchan.isAllGone()) {
            try {
                divchan.glueTogetherOutput();
                reql.handleReply(divchan.rep);
                } 
            catch (Exception e) {
                dbg.reportDebugMessage(130,"NFJAVA - NFConnection.divertResponse(): Reflection failure while assembling output block: " + e);
                M_Reply rep = new M_Reply();
                // Status 16 is the same failure value that transact uses for a reply it builds
                // itself.
                rep.status = 16L;
                divertPostBadReply(divchan.orq, rep);
                }
            divchanPostDestroy(divchan);
            return (true);
            }
        
        // We know there is more data to go, so send next block:
        try {
            divertSendNextBlock(divchan);
            }
        catch (Exception e) {
            dbg.reportDebugMessage(130,"NFJAVA - NFConnection.divertResponse(): Could not send next input block down channel: " + e);
            M_Reply rep = new M_Reply();
            rep.status = 16L;
            divertPostBadReply(divchan.orq, rep);
            divchanPostDestroy(divchan);
            }
        return (true);
        }

    /**
     * Accepts null, so failure paths can call it before a channel exists. Send errors are only
     * logged.
     */
    void divchanPostDestroy(DivertedChannel divchan) {
        if (divchan == null) return;

        M_Command cmd = new M_Command();
        cmd.cmd = 14L;
        M_Cmd_Args_Destroy args = new M_Cmd_Args_Destroy();
        cmd.args = args;
        args.key = divchan.channel;

        try {
            if (!trans.isRunning()) {
                String msg = "Connection to hardserver lost";
                dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertPostDestroy(): "+msg);
                throw new ConnectionClosed(msg);
                }
            // The Destroy is registered with divchan so that divertResponse drops its reply.
            sendCommand(cmd, reql.addToList(cmd, true, divchan));
            }
        catch (Exception e) {
            dbg.reportDebugMessage(129,"NFJAVA - NFConnection.divertPostDestroy(): Caught error while destroying channel: " + e);
            }
        }

    /**
     * Lists the mechs whose output field is "h" for Sign and Verify. Each value here maps to a
     * Hash class in divertCheckMech.
     */
    static boolean mechIsHash(int mech) {
        switch (mech)
        {
        case 54:
        case 55:
        case 56:
        case 97:
        case 98:
        case 99:
        case 100:
        case 168:
            return true;
        default:
            return false;
        }
    }
}

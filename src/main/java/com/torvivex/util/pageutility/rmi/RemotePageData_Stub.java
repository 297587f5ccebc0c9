/*
 * Client-side RMI stub for IRemotePageData that forwards retrieve to a remote object through its
 * RemoteRef. The two int bounds are boxed into the argument array. Runtime, remote and range
 * exceptions are rethrown unchanged, and any other checked exception is wrapped.
 */
package com.torvivex.util.pageutility.rmi;

import com.torvivex.util.pageutility.InvalidRangeException;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RemotePageData_Stub
    extends RemoteStub
    implements IRemotePageData, Remote
{
    private static final long serialVersionUID = 2;
    
    private static Method $method_retrieve_0;

    static {
	try {
	    // The Method is looked up once at class load. If it is missing, class initialization fails
	    // with NoSuchMethodError.
	    $method_retrieve_0 = IRemotePageData.class.getMethod("retrieve", new Class[] {int.class, int.class});
	} catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    // constructors
    public RemotePageData_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of retrieve(int, int)
    public Object[] retrieve(int $param_int_1, int $param_int_2)
	throws InvalidRangeException, RemoteException
    {
	try {
	    // The long constant is the method hash that the RMI runtime sends to select retrieve on
	    // the server, so it must match there.
	    Object $result = ref.invoke(this, $method_retrieve_0,
					new java.lang.Object[] {new java.lang.Integer($param_int_1), new java.lang.Integer($param_int_2)},
					3909610205105617159L);
	    return ((Object[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (InvalidRangeException e) {
	    throw e;
	} catch (Exception e) {
	    // Checked exceptions not declared by retrieve are wrapped so that callers see only the
	    // declared types.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
